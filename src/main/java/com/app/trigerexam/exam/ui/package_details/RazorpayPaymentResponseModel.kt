/*
 * Holds a payment result: message, status flag, status code and optional payment mode.
 */
package com.app.trigerexam.exam.ui.package_details

data class RazorpayPaymentResponseModel(
    val msg: String,
    val payment_mode: String?,
    val status: Boolean,
    val status_code: Int
)
