/*
 * Sends OTP verification and OTP resend requests through the repository on its own IO coroutine
 * scope, and exposes successful reply bodies as read-only LiveData for observers. Each call builds
 * a field map, launches a coroutine, and either posts the body or passes the error body or
 * exception to the base class handlers.
 */
package com.app.trigerexam.exam.ui.otp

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

class OtpVerificationViewModel(private val fanRepository: FanRepository) :
    BaseViewModel() {

    /**
     * Each call overwrites this, so it refers only to the most recently launched request.
     */
    private var job: Job? = null
    private val _otpResponse = MutableLiveData<OtpResponseModel>()
    val otpResponse: LiveData<OtpResponseModel> = _otpResponse
    private val _resendOtp = MutableLiveData<DefaultModel>()
    val resendOtp: LiveData<DefaultModel> = _resendOtp
    /**
     * Coroutines run off the main thread, which is why results go out through postValue rather
     * than setValue.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun verifyOtp(
        strOtp: String,
        fcmToken: String,
        studentId: String,
        deviceId: String
    ) {
        val map = hashMapOf(
            "code" to strOtp,
            "student_id" to studentId,
            "fcmtoken" to fcmToken,
            "device_id" to deviceId
        )
        job = scope.launch {
            try {
                val jsonResponse = fanRepository.verifyOtp(map)
                if (jsonResponse.isSuccessful) {
                    // body() can be null on a success with an empty body, and that null would be
                    // posted.
                    _otpResponse.postValue(jsonResponse.body())
                } else {
                    // Failed responses leave otpResponse unchanged.
                    parseError(jsonResponse.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    fun resendOtp(
        studentId: String
    ) {
        val map = hashMapOf(
            "student_id" to studentId
        )
        job = scope.launch {
            try {
                val jsonResponse = fanRepository.resendOtp(map)
                if (jsonResponse.isSuccessful) {
                    _resendOtp.postValue(jsonResponse.body())
                } else {
                    parseError(jsonResponse.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancelling the scope also stops earlier requests whose Job was overwritten in job.
        scope.coroutineContext.cancel()
    }
}
