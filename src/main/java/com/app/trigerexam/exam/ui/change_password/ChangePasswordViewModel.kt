/*
 * Checks a password-change form and, if every check passes, sends the three fields as a map to
 * FanRepository.changePassword on an IO coroutine. A failed check posts a string resource id on
 * errorValidation. A successful response body goes to changePasswordResponse, while error bodies
 * go to parseError and thrown exceptions go to catchException, both from BaseViewModel. onCleared
 * cancels the pending job and the scope.
 */
package com.app.trigerexam.exam.ui.change_password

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
import retrofit2.Response

class ChangePasswordViewModel(private val fanRepository: FanRepository) : BaseViewModel() {

    /**
     * A standalone IO scope that is not tied to the ViewModel lifecycle, which is why onCleared
     * has to cancel it itself.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val _errorValidation = MutableLiveData<Int>()
    val errorValidation: LiveData<Int> = _errorValidation

    /**
     * Holds the most recently launched request; as a lateinit it stays unset until the first
     * submission that passes validation.
     */
    private lateinit var job: Job

    private val _changePasswordResponse = MutableLiveData<DefaultModel>()
    val changePasswordResponse: LiveData<DefaultModel> get() = _changePasswordResponse

    fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String) {

        if (isValidCredentials(currentPassword, newPassword, confirmPassword)) {
            val queryMap = HashMap<String, String>()
            queryMap["current_password"] = currentPassword
            queryMap["new_password"] = newPassword
            queryMap["confirm_password"] = confirmPassword

            // Results are published with postValue because this block runs on an IO thread, not
            // the main thread.
            job = scope.launch {
                try {
                    val response: Response<DefaultModel> = fanRepository.changePassword(queryMap)
                    if (response.isSuccessful) {
                        // Retrofit's body() is nullable, so a null can be posted even when the
                        // response is successful.
                        _changePasswordResponse.postValue(response.body())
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
     * Checks run in order and stop at the first failure, posting exactly one message id. For
     * example, a new password "abc12" (5 characters) fails the length check before the confirm
     * field is looked at.
     */
    private fun isValidCredentials(currentPassword: String, newPassword: String, confirmPassword: String): Boolean {

        if (currentPassword.isEmpty()) {
            _errorValidation.postValue(R.string.error_empty_current_password)
            return false
        }

        if (newPassword.isEmpty()) {
            _errorValidation.postValue(R.string.error_empty_new_password)
            return false
        }
        if (newPassword.length < 6) {
            _errorValidation.postValue(R.string.str_error_invalid_password)
            return false
        }
        if (confirmPassword.isEmpty()) {
            _errorValidation.postValue(R.string.str_error_empty_confirm_passowrd)
            return false
        }
        if (confirmPassword != newPassword) {
            _errorValidation.postValue(R.string.str_error_confirm_password_not_match)
            return false
        }
        return true
    }

    override fun onCleared() {
        super.onCleared()
        // The isInitialized guard prevents an UninitializedPropertyAccessException when no request
        // was ever launched, such as when every submission failed validation.
        if (::job.isInitialized) job.cancel()
        scope.cancel()
    }

}
