/*
 * Checks a new password pair and, if it is valid, sends it with the mobile number to the
 * repository on an IO coroutine. Validation failures go out as string resource ids on
 * errorValidation, and a successful HTTP reply posts its body on resetPasswordResponse. Error
 * bodies go to parseError and thrown exceptions to catchException, both inherited from
 * BaseViewModel. postValue is used throughout because results arrive off the main thread, and
 * onCleared cancels the job and then the scope.
 */
package com.app.trigerexam.exam.ui.reset_password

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

class ResetPasswordViewModel(private val fanRepository: FanRepository) : BaseViewModel() {
    /**
     * Holds only the most recent launch. A second request overwrites it, but cancelling the scope
     * in onCleared still stops every launched request.
     */
    private var job: Job? = null

    private val _errorValidation = MutableLiveData<Int>()
    val errorValidation: LiveData<Int> get() = _errorValidation
    private val _resetPasswordResponse = MutableLiveData<DefaultModel>()
    val resetPasswordResponse: LiveData<DefaultModel> get() = _resetPasswordResponse

    /**
     * Runs on Dispatchers.IO and is not tied to the view model's lifecycle, so it lives until
     * onCleared cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun resetPassword(
        strMobile: String,
        strPassword: String,
        strConfirmPassword: String
    ) {
        if (isValidCredentials(strPassword, strConfirmPassword)) {
            // The keys "mobile", "password" and "confirm_password" are the form fields handed to
            // the repository call.
            val requestParam = hashMapOf<String, String>().apply {
                put("mobile", strMobile)
                put("password", strPassword)
                put("confirm_password", strConfirmPassword)
            }
            job = scope.launch {
                try {
                    val response =
                        fanRepository.resetPassword(requestParam)
                    if (response.isSuccessful) {
                        _resetPasswordResponse.postValue(response.body())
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
     * The checks run in order and stop at the first failure, so only one message is posted. For
     * example, password "abc" with an empty confirmation reports the too-short error, not the
     * empty-confirm one. A password of exactly 6 characters passes the length check.
     */
    private fun isValidCredentials(strPassword: String, strConfirmPassword: String): Boolean {
        return if (strPassword.isEmpty()) {
            _errorValidation.postValue(R.string.str_error_empty_password)
            false
        } else if (strPassword.length < 6) {
            _errorValidation.postValue(R.string.str_error_invalid_password)
            false
        } else if (strConfirmPassword.isEmpty()) {
            _errorValidation.postValue(R.string.str_error_empty_confirm_passowrd)
            false
        } else if (strConfirmPassword != strPassword) {
            _errorValidation.postValue(R.string.str_error_confirm_password_not_match)
            false
        } else {
            true
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        scope.coroutineContext.cancel()
    }
}
