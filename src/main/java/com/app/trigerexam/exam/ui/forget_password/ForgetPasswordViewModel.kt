/*
 * Runs a two-step forgotten-password flow: forgotPassword sends a mobile number, then verifyOtp
 * sends that number with an OTP. Each call first checks its input locally. On the first failed
 * check it posts a string resource id to errorValidation and stops. Input that passes goes to
 * FanRepository in a coroutine on an IO-dispatched scope. A successful body is posted to
 * forgotPassword or verifyForgotOtp, while error bodies and thrown exceptions go to the
 * BaseViewModel handlers. Both the scope and the last job are cancelled when the ViewModel is
 * cleared.
 */
package com.app.trigerexam.exam.ui.forget_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.model.DefaultModel
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(private val fanRepository: FanRepository) : BaseViewModel() {

    private val _errorValidation = MutableLiveData<Int>()
    val errorValidation: LiveData<Int> get() = _errorValidation

    private val _forgotPassword = MutableLiveData<DefaultModel>()
    val forgotPassword: LiveData<DefaultModel> get() = _forgotPassword

    private val _verifyForgotOtp = MutableLiveData<VerifyForgotOTPModel>()
    val verifyForgotOtp: LiveData<VerifyForgotOTPModel> get() = _verifyForgotOtp

    /**
     * Holds only the most recently launched request; an earlier one still running can be reached
     * only through scope.
     */
    private var job: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    fun forgotPassword(strMobileNumber: String) {

        if (isValidCredentials(strMobileNumber)) {

            val params = hashMapOf<String, String>()
            params["mobile"] = strMobileNumber

            job = scope.launch {

                try {

                    val response = fanRepository.forgetPassword(params)

                    if (response.isSuccessful) {

                        // postValue is used because this runs on an IO thread, where setValue
                        // cannot be called; a null body() is posted as is.
                        _forgotPassword.postValue(response.body())

                    } else {
                        parseError(response.errorBody())
                    }
                } catch (e: Exception) {

                    catchException(e)
                }
            }
        }
    }

    fun verifyOtp(strMobile: String, strOtp: String) {

        if (isValidOtpCredentials(strMobile, strOtp)) {

            val params = hashMapOf<String, String>()
            params["mobile"] = strMobile
            params["otp"] = strOtp

            job = scope.launch {

                try {

                    val response = fanRepository.verifyForgetOtp(params)

                    if (response.isSuccessful) {

                        _verifyForgotOtp.postValue(response.body())

                    } else {
                        parseError(response.errorBody())
                    }
                } catch (e: Exception) {

                    catchException(e)
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one error is posted: mobile
     * "12345" with an empty OTP reports error_invalid_number, not error_empty_otp.
     */
    private fun isValidOtpCredentials(strMobile: String, strOtp: String): Boolean {

        return when {

            strMobile.isEmpty() -> {
                _errorValidation.postValue(R.string.error_empty_mobile_number)
                false
            }

            strMobile.length < 10 -> {
                _errorValidation.postValue(R.string.error_invalid_number)
                false
            }

            strOtp.isEmpty() -> {
                _errorValidation.postValue(R.string.error_empty_otp)
                false
            }

            strOtp.length < 6 -> {
                _errorValidation.postValue(R.string.error_invalid_otp)
                false
            }

            else -> true
        }
    }

    /**
     * Uses the same mobile checks as isValidOtpCredentials, so a 10-character number passes and a
     * 9-character one does not.
     */
    private fun isValidCredentials(strMobileNumber: String): Boolean {

        return when {

            strMobileNumber.isEmpty() -> {
                _errorValidation.postValue(R.string.error_empty_mobile_number)
                false
            }

            strMobileNumber.length < 10 -> {
                _errorValidation.postValue(R.string.error_invalid_number)
                false
            }

            else -> true
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancelling the scope's context also stops any request launched before the one held in
        // job.
        scope.coroutineContext.cancel()
    }
}
