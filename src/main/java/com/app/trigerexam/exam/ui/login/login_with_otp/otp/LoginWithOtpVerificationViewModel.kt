/*
 * Sends OTP login and OTP resend requests through FanRepository on an IO coroutine scope and
 * publishes successful reply bodies to LiveData for the UI. Error bodies go to parseError and
 * exceptions to catchException, so observers only receive parsed bodies.
 */
package com.app.trigerexam.exam.ui.login.login_with_otp.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.trigerexam.exam.model.DefaultModel
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LoginWithOtpVerificationViewModel(private val fanRepository: FanRepository) : BaseViewModel() {
    /**
     * Refers only to the most recently launched request; earlier ones are stopped by cancelling
     * the whole scope in onCleared.
     */
    private var job: Job? = null

    private val _otpResponse = MutableLiveData<LoginWithOtpVerificationResponseModel?>()
    val otpResponse: LiveData<LoginWithOtpVerificationResponseModel?> = _otpResponse

    private val _resendOtp = MutableLiveData<DefaultModel?>()
    val resendOtp: LiveData<DefaultModel?> = _resendOtp

    /**
     * Work runs on IO threads, which is why results are published with postValue rather than
     * setValue.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    fun verifyOtp(strOtp: String, fcmToken: String, studentMobile: String, deviceId: String) {

        // Form fields for loginWithOTP; the student's mobile number is sent under the username
        // key.
        val body = HashMap<String, String>()
        body["otp"] = strOtp
        body["username"] = studentMobile
        body["fcmtoken"] = fcmToken
        body["device_id"] = deviceId

        job = scope.launch {
            try {
                val response = fanRepository.loginWithOTP(body)
                if (response.isSuccessful) {
                    // Retrofit's body() can be null, and the nullable LiveData type lets that
                    // value through.
                    _otpResponse.postValue(response.body())
                } else {
                    parseError(response.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }

        }
    }


    fun resendOtp(studentId: String) {

        val map = HashMap<String, String>()
        map["student_id"] = studentId

        job = scope.launch {
            try {
                val response = fanRepository.resendOtp(map)
                if (response.isSuccessful) {
                    _resendOtp.postValue(response.body())
                } else {
                    parseError(response.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }

    }



    override fun onCleared() {
        super.onCleared()
        if (job != null)
            job!!.cancel()
        // Cancelling the scope's context stops any request still running after the ViewModel is
        // gone, not just the one held in job.
        scope.coroutineContext.cancel()
    }
}
