/*
 * Validates a mobile number, sends it to the repository in an IO coroutine and reports the outcome
 * through LiveData. A failed check posts a string resource id to errorValidation. A successful
 * HTTP response posts its body to loginResponse. Error bodies and thrown exceptions go to the base
 * class handlers. The screen clears loginResponse once it has handled it, and onCleared cancels
 * the work.
 */
package com.app.trigerexam.exam.ui.login.login_with_otp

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

class LogInWithOtpViewModel(private val fanRepository: FanRepository) : BaseViewModel() {

    private var job: Job? = null

    private val _errorValidation = MutableLiveData<Int>()
    val errorValidation: LiveData<Int> = _errorValidation

    private val _loginResponse = MutableLiveData<SendLoginOtpResponseModel>()
    val loginResponse: LiveData<SendLoginOtpResponseModel> = _loginResponse

    /** Clears the handled response, so a recreated screen is not handed it again. */
    fun loginResponseHandled() {
        _loginResponse.value = null
    }

    private val scope = CoroutineScope(Dispatchers.IO)

    fun sendLoginCode(mobileNumber: String) {
        if (isValidCredentials(mobileNumber)) {
            val map = HashMap<String, String>()
            map["username"] = mobileNumber
            // This runs off the main thread, so results are delivered with postValue rather than
            // by setting value.
            job = scope.launch {
                try {
                    val response = fanRepository.sendLoginCode(map)
                    if (response.isSuccessful) {
                        _loginResponse.postValue(response.body())
                    } else {
                        parseError(response.errorBody())
                    }
                } catch (exception: Exception) {
                    catchException(exception)
                }
            }
        }
    }

    private fun isValidCredentials(mobileNumber: String): Boolean {
        if (mobileNumber.isEmpty()) {
            _errorValidation.postValue(R.string.error_empty_mobile_number)
            return false
        } else if (mobileNumber.length < 10) {
            _errorValidation.postValue(R.string.error_invalid_number)
            return false
        }
        return true
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancelling the scope also stops coroutines from earlier calls, because job holds only
        // the latest one.
        scope.coroutineContext.cancel()
    }
}
