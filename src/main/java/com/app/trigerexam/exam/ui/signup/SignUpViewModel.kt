/*
 * Runs the sign-up screen: getCustomFields asks the repository for the custom field flags, and
 * signUp checks the input locally before sending a multipart request. Both run on a private IO
 * coroutine scope and publish through LiveData with postValue, since they run off the main thread.
 * A non-success response goes to parseError and a thrown exception goes to catchException, both
 * from the base class. A failed check publishes a string resource id and makes no network call.
 * onCleared cancels the last job and then the whole scope.
 */
package com.app.trigerexam.exam.ui.signup

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SignUpViewModel(private val fanRepository: FanRepository) : BaseViewModel() {

    /**
     * Holds the string resource id of the first rule that failed in isValidCredentials.
     */
    private val _errorValidation = MutableLiveData<Int>()
    val errorValidation: LiveData<Int>
        get() = _errorValidation

    private val _signUpResponse = MutableLiveData<SignupModel?>()
    val signUpResponse : LiveData<SignupModel?> = _signUpResponse

    /**
     * Can hold null when the body or its data is missing, so observers must handle null.
     */
    private val _signUpCustomFields = MutableLiveData<SignUpCustomFieldResponseModel.Data.RegFormOption?>()
    val signUpCustomFields : LiveData<SignUpCustomFieldResponseModel.Data.RegFormOption?> = _signUpCustomFields

    /**
     * Keeps only the most recently launched job, because each call overwrites it; cancelling the
     * scope in onCleared still stops earlier jobs.
     */
    private var job : Job? = null

    /**
     * Not viewModelScope, so its lifetime must be ended by hand in onCleared.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun getCustomFields()
    {
        job = scope.launch {
            try {
                val response = fanRepository.getSignUpCustomFields()
                if (response.isSuccessful){
                    val model : SignUpCustomFieldResponseModel? = response.body()
                    // Posts null if the body is null or has no data.
                    _signUpCustomFields.postValue(model?.data?.regFormOption)
                }else {
                    parseError(response.errorBody())
                }
            }
            catch (e: Exception) {
                catchException(e)
            }
        }
    }

    /**
     * sign up api call
     */
    fun signUp(firstName: String, lastName: String, mobileNo: String, emailId: String, password: String,
        confirmPassword: String, profileImage: String, country: String,city: String, designation: String,
        division: String, station: String, zone: String
    ) {
        // When a check fails, nothing is built, sent or launched.
        if (isValidCredentials(firstName, lastName, mobileNo, emailId, password, confirmPassword, country)) {
            // Every field goes as a text/plain part, even empty ones such as city or zone, since
            // only the fields passed to isValidCredentials are checked.
            val partMap = HashMap<String, RequestBody>()
            partMap["firstname"] = firstName.toRequestBody("text/plain".toMediaTypeOrNull())
            partMap["lastname"] = lastName.toRequestBody("text/plain".toMediaTypeOrNull())
            partMap["email"] = emailId.toRequestBody("text/plain".toMediaTypeOrNull())
            partMap["mobile"] = mobileNo.toRequestBody("text/plain".toMediaTypeOrNull())
            partMap["password"] = password.toRequestBody("text/plain".toMediaTypeOrNull())
            partMap["confirm_password"] = confirmPassword.toRequestBody("text/plain".toMediaTypeOrNull())
            partMap["country"] = country.toRequestBody("text/plain".toMediaTypeOrNull())
            partMap["city"] = city.toRequestBody("text/plain".toMediaTypeOrNull())
            partMap["designation"] = designation.toRequestBody("text/plain".toMediaTypeOrNull())
            partMap["division"] = division.toRequestBody("text/plain".toMediaTypeOrNull())
            partMap["station"] = station.toRequestBody("text/plain".toMediaTypeOrNull())
            partMap["zone"] = zone.toRequestBody("text/plain".toMediaTypeOrNull())

            var profileImagePart: MultipartBody.Part? = null
            // An empty path means no picture, and null is then passed as the image part.
            if (profileImage!=""){
                val file = File(profileImage)
                // The type is guessed from the file extension, so "photo.jpg" gives "image/jpeg";
                // an unknown extension gives null and the part is sent with no content type.
                val mediaType = URLConnection.guessContentTypeFromName(File(profileImage).name)
                // create RequestBody instance from file
                val requestFile: RequestBody = file.asRequestBody(mediaType?.toMediaTypeOrNull())
                profileImagePart = createFormData("profile_pic", File(profileImage).name, requestFile)
            }

            // The image file is read only when OkHttp writes the request body, which happens
            // inside this IO coroutine.
            job = scope.launch {
                try {
                    val response = fanRepository.signUp(partMap, profileImagePart)
                    if (response.isSuccessful) {
                        _signUpResponse.postValue(response.body())
                    } else {
                        parseError(response.errorBody())
                    }
                }catch (e: Exception) {
                    catchException(e)
                }
            }
        }
    }

    /**
     * Rules run in order and only the first failure is reported; for example, an empty last name
     * together with a bad email reports only the last-name error.
     */
    private fun isValidCredentials(firstName: String, lastName: String, mobileNo: String, emailId: String, password: String,
                                   confirmPassword: String,country: String) : Boolean {
        if (firstName.isEmpty()) {
            _errorValidation.postValue(R.string.str_error_first_name)
            return false
        } else if (lastName.isEmpty()) {
            _errorValidation.postValue(R.string.str_error_last_name)
            return false
        } else if (mobileNo.isEmpty()) {
            _errorValidation.postValue(R.string.error_empty_mobile_number)
            return false
        } else if (country == "India" && mobileNo.length != 10) {
            _errorValidation.postValue(R.string.error_please_enter_a_valid_mobile_number)
            return false
        } else if (emailId.isEmpty()) {
            _errorValidation.postValue(R.string.str_error_email_id)
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
            _errorValidation.postValue(R.string.str_error_invalid_email_id)
            return false
        } else if (password.isEmpty()) {
            _errorValidation.postValue(R.string.str_error_empty_password)
            return false
        } else if (password.length < 6) {
            _errorValidation.postValue(R.string.str_error_invalid_password)
            return false
        } else if (confirmPassword.isEmpty()) {
            _errorValidation.postValue(R.string.str_error_empty_confirm_passowrd)
            return false
        } else if (confirmPassword != password) {
            _errorValidation.postValue(R.string.str_error_confirm_password_not_match)
            return false
        }
        return true
    }

    override fun onCleared() {
        super.onCleared()
        // The job is cancelled first, then the scope itself, so any other coroutine still running
        // on the scope is cancelled too.
        job?.cancel()
        scope.coroutineContext.cancel()
    }
}
