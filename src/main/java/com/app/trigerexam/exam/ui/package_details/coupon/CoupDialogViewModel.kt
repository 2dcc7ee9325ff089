/*
 * Coupon dialog view model that extends BaseViewModel and receives a FanRepository through its
 * constructor.
 */
package com.app.trigerexam.exam.ui.package_details.coupon

import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository

class CoupDialogViewModel( private val fanRepository: FanRepository ) : BaseViewModel() {

}
