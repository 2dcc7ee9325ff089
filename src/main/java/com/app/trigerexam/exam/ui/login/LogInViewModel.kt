/*
 * Validates login input, sends login and auth-settings requests through FanRepository on a private
 * IO coroutine scope, and publishes the results through read-only LiveData. The UI submits
 * credentials via login, and settings via authSettings, then observes errorValidation,
 * loginResponse and authSettingResponse. Failed HTTP responses go to the inherited parseError, and
 * thrown exceptions go to catchException. Every launch overwrites the single job field, and
 * onCleared cancels both that job and the whole scope.
 */
package com.app.trigerexam.exam.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LogInViewModel
    (private val fanRepository: FanRepository) : BaseViewModel() {
    // Holds only the most recently launched request, because each call to login or authSettings
    // replaces it.
    private var job: Job? = null

    // Validation Error Handling LiveData
    private val _errorValidation = MutableLiveData<Int>()
    // Emits a string resource id rather than text, so the view must resolve it.
    val errorValidation: LiveData<Int> = _errorValidation

    // Response LiveData
    private val _loginResponse = MutableLiveData<LoginResponseModel>()
    val loginResponse: LiveData<LoginResponseModel> = _loginResponse

    private val _authSettingResponse = MutableLiveData<AuthSettingsResponseModel>()
    val authSettingResponse: LiveData<AuthSettingsResponseModel> = _authSettingResponse

    // CoroutineScope for handling background tasks
    private val scope = CoroutineScope(Dispatchers.IO)

    fun login(mobileNumber: String, password: String, fcmToken: String, deviceId: String) {
        // Invalid input posts its own error and returns before any request is built or launched.
        if (!isValidCredentials(mobileNumber, password)) return
        val paramObject = HashMap<String, String>()
        paramObject["username"] = mobileNumber
        paramObject["password"] = password
        paramObject["fcmtoken"] = fcmToken
        paramObject["deviceType"] = "android"
        paramObject["device_id"] = deviceId
        job = scope.launch {
            try {
                val response = fanRepository.login(paramObject)
                if (response.isSuccessful) {
                    // postValue is required because this runs on an IO thread; a null body is
                    // posted unchanged.
                    _loginResponse.postValue(response.body())
                } else {
                    parseError(response.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    fun authSettings() {
        job = scope.launch {
            try {
                val response = fanRepository.authSettings()
                if (response.isSuccessful) {
                    _authSettingResponse.postValue(response.body())
                } else {
                    parseError(response.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    // Checks run in order and report only the first failure: "12345" fails the length rule (5 <
    // 10), so the password is never checked.
    private fun isValidCredentials(mobile: String, password: String): Boolean {
        if (mobile.isEmpty()) {
            _errorValidation.postValue(R.string.error_empty_mobile_number)
            return false
        } else if (mobile.length < 10) {
            _errorValidation.postValue(R.string.error_invalid_number)
            return false
        } else if (password.isEmpty()) {
            _errorValidation.postValue(R.string.error_empty_password)
            return false
        }
        return true
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancelling the scope also stops requests whose Job was overwritten in the job field.
        scope.coroutineContext.cancel()
    }
}
