/*
 * Sends package, coupon, payment and contact requests through FanRepository and publishes each
 * result on its own LiveData. Each public method builds its parameters, launches a coroutine on a
 * scope this view model owns, and awaits one repository call. A successful response body is posted
 * to the matching private MutableLiveData. An unsuccessful response goes to parseError, and a
 * thrown exception goes to catchException, both inherited from BaseViewModel. The methods share
 * only the scope and the job field, so they can run at the same time and finish in any order until
 * onCleared cancels them.
 */
package com.app.trigerexam.exam.ui.package_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import com.app.trigerexam.exam.ui.home.ContactInfoResponseModel
import com.app.trigerexam.exam.ui.package_details.coupon.CouponDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PackageDetailViewModel (private val fanRepository: FanRepository) : BaseViewModel() {

    /**
     * Each private MutableLiveData is written only inside this class and exposed through the
     * read-only LiveData below it, so observers cannot post values.
     */
    private val _packageDetailsResponse = MutableLiveData<PackageDetailModel>().apply {}
    val packageDetailsResponse: LiveData<PackageDetailModel> = _packageDetailsResponse

    private val _checkCouponResponse = MutableLiveData<CouponDataModel>().apply {}
    val checkCouponResponse: LiveData<CouponDataModel> = _checkCouponResponse

    private val _paymentOrderIdResponse = MutableLiveData<PaymentOrderIdResponseModel>().apply {}
    val paymentOrderIdResponse: LiveData<PaymentOrderIdResponseModel> = _paymentOrderIdResponse

    private val _paymentStatusResponse = MutableLiveData<CheckPackageAddedModel>().apply {}
    val paymentStatusResponse: LiveData<CheckPackageAddedModel> = _paymentStatusResponse

    private val _razorPayPaymentStatusResponse = MutableLiveData<RazorpayPaymentResponseModel>().apply {}
    val razorPayPaymentStatusResponse: LiveData<RazorpayPaymentResponseModel> = _razorPayPaymentStatusResponse

    private val _whatsappResponse = MutableLiveData<ContactInfoResponseModel>().apply {}
    val whatsappResponse: LiveData<ContactInfoResponseModel> = _whatsappResponse

    /**
     * Holds only the most recently launched coroutine, because every method overwrites it; earlier
     * coroutines stay reachable only through scope.
     */
    private var job: Job? = null
    /**
     * This scope is not tied to a lifecycle, so its coroutines run on IO threads until onCleared
     * cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    //: The below method used for get available packages of user:
    fun getPackageDetails(packageId: String) {
        // The block runs on an IO thread, so results go out with postValue, which hands them to
        // the main thread; several posts before delivery collapse to the last one.
        job = scope.launch {

            try {
                val response = fanRepository.getPackageList(packageId)

                if (response.isSuccessful) {
                    _packageDetailsResponse.postValue(response.body())
                } else {
                    if (!response.isSuccessful) {
                        // A failed response updates no LiveData, so observers of
                        // packageDetailsResponse see nothing new for this call.
                        parseError(response.errorBody())
                    }
                }
            } catch (e: java.lang.Exception) {
                // Network and parsing failures land here; a CancellationException raised by
                // onCleared is also an Exception and is passed on too.
                catchException(e)
            }
        }
    }

    //: The below method used for apply coupon:
    fun checkAndApplyCoupon(strCoupon: String) {

        val params = HashMap<String, String>()
        // The coupon is sent under the key coupon; an empty string is sent as is.
        params["coupon"] = strCoupon

        job = scope.launch {

            try {
                val response = fanRepository.applyCoupon(params)

                if (response.isSuccessful) {
                    _checkCouponResponse.postValue(response.body())
                } else {
                    if (!response.isSuccessful) {
                        parseError(response.errorBody())
                    }
                }
            } catch (e: java.lang.Exception) {
                catchException(e)
            }
        }
    }

    //: The below method used to get payment order id:
    fun getPaymentOrderId(strCoupon: String, packageId: String) {

        // Both values travel in one request map, and an empty coupon is still included under its
        // key.
        val params = HashMap<String, String>()
        params["coupon"] = strCoupon
        params["package_id"] = packageId

        job = scope.launch {

            try {
                val response = fanRepository.paymentOrderId(params)

                if (response.isSuccessful) {
                    _paymentOrderIdResponse.postValue(response.body())
                } else {
                    if (!response.isSuccessful) {
                        parseError(response.errorBody())
                    }
                }
            } catch (e: java.lang.Exception) {
                catchException(e)
            }
        }
    }

    //: The below method is used to check payment is done or not:
    fun getCheckPackageAdded(packageId: String, orderId: String) {

        job = scope.launch {

            try {
                // The two ids are passed as separate arguments rather than a map, so the
                // repository method decides how they are sent.
                val response = fanRepository.getCheckPackageAdded(packageId, orderId)

                if (response.isSuccessful) {
                    _paymentStatusResponse.postValue(response.body())
                } else {
                    if (!response.isSuccessful) {
                        parseError(response.errorBody())
                    }
                }
            } catch (e: java.lang.Exception) {
                catchException(e)
            }
        }
    }

    //: The below method is used to check razorpay payment status:
    fun sendRazorpayPaymentStatus(paymentId: String, orderId: String, paymentSignature: String) {

        // The keys use Razorpay's field names, and all three values must come from the same
        // payment, since the signature covers that order and payment id pair.
        val params = HashMap<String, String>()
        params["razorpay_payment_id"] = paymentId
        params["razorpay_order_id"] = orderId
        params["razorpay_signature"] = paymentSignature

        job = scope.launch {

            try {
                val response = fanRepository.checkRazorpayPaymentStatus(params)

                if (response.isSuccessful) {
                    _razorPayPaymentStatusResponse.postValue(response.body())
                } else {
                    if (!response.isSuccessful) {
                        parseError(response.errorBody())
                    }
                }
            } catch (e: java.lang.Exception) {
                catchException(e)
            }
        }
    }

    //: The below method is used to get contact info:
    fun getWhatsapp() {

        // Takes no input; each call starts a new request even if one is still running, and the
        // latest post wins.
        job = scope.launch {

            try {
                val response = fanRepository.getContactInfo()

                if (response.isSuccessful) {
                    _whatsappResponse.postValue(response.body())
                } else {
                    if (!response.isSuccessful) {
                        parseError(response.errorBody())
                    }
                }
            } catch (e: java.lang.Exception) {
                catchException(e)
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Cancelling job stops only the last launched coroutine; cancelling the scope's context
        // then abandons every other request this view model started.
        job?.cancel()
        scope.coroutineContext.cancel()
    }

}
