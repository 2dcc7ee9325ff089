/*
 * Loads, edits and uploads the user's profile through FanRepository, and publishes each outcome
 * through read-only LiveData backed by private mutable fields. Every request runs as a coroutine
 * in a private IO scope, so results are delivered with postValue from a background thread. Edits
 * go through updateProfile, which first compares the form with the last server data and stops with
 * a validation message when nothing differs; updateProfileWithoutMatch skips that check.
 * Non-success responses go to parseError and thrown exceptions to catchException, both inherited
 * from BaseViewModel. onCleared cancels the scope, which ends any request still running.
 */
package com.app.trigerexam.exam.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.helper.toMultiPartBodyGuessType
import com.app.trigerexam.exam.model.DefaultModel
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import com.app.trigerexam.exam.ui.questionnaire.subjective.ImageDataModel

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ProfileViewModel(private val fanRepository: FanRepository) : BaseViewModel() {
    /**
     * Holds only the most recently launched request, because each new call overwrites it.
     */
    private var job: Job? = null

    private val _getProfileResponse = MutableLiveData<ProfileResponseModel>()
    val getProfileResponse: LiveData<ProfileResponseModel>
        get() = _getProfileResponse

    private val _errorValidation = MutableLiveData<Int>()
    val errorValidation: LiveData<Int>
        get() = _errorValidation

    private val _uploadImageResponse = MutableLiveData<ImageDataModel>()
    val uploadImageResponse: LiveData<ImageDataModel>
        get() = _uploadImageResponse

    private val _loader = MutableLiveData<Int>()
    val loader: LiveData<Int>
        get() = _loader

    private val _updateProfileResponse = MutableLiveData<DefaultModel>()
    val updateProfileResponse: LiveData<DefaultModel>
        get() = _updateProfileResponse

    /**
     * This scope is tied to no lifecycle, so it lives until onCleared cancels its context.
     */
    private val scope = CoroutineScope(Dispatchers.IO )

    fun fetchProfile() {
        job = scope.launch {
            try {
                val response = fanRepository.getProfileData()
                if (response.isSuccessful) {
                    _getProfileResponse.postValue(response.body())
                } else {
                    parseError(response.errorBody())
                }

            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    fun updateProfile(
        strProfilePic: String,
        strFirstName: String,
        strLastName: String,
        strEmail: String,
        strMobile: String,
        serverData: ProfileResponseModel.Data
    ) {
        // The request is sent only when at least one field differs from serverData.
        if (checkUpdate(strProfilePic, strFirstName, strLastName, strEmail, strMobile, serverData))
            sendDataForUpdate(
                strProfilePic,
                strFirstName,
                strLastName,
                strEmail,
                strMobile
            )
    }

    private fun checkUpdate(
        strProfilePic: String,
        strFirstName: String,
        strLastName: String,
        strEmail: String,
        strMobile: String,
        serverData: ProfileResponseModel.Data
    ): Boolean {
        // Example: if all five fields equal the server's values, error_no_data_change is posted
        // and nothing is sent. A null server profile_pic never equals the non-null strProfilePic,
        // so a profile without a picture always counts as changed.
        if (strProfilePic == serverData.profile_pic &&
            strFirstName == serverData.firstname &&
            strLastName == serverData.lastname &&
            strEmail == serverData.email &&
            strMobile == serverData.mobile
        ) {
            _errorValidation.postValue(R.string.error_no_data_change)
            return false
        }
        return true
    }
    fun updateProfileWithoutMatch(
        strProfilePic: String,
        strFirstName: String,
        strLastName: String,
        strEmail: String,
        strMobile: String
    ) {
      // Sends the request whether or not anything changed.
      sendDataForUpdate(strProfilePic, strFirstName, strLastName, strEmail, strMobile)

    }


    private fun sendDataForUpdate(
        strProfilePic: String,
        strFirstName: String,
        strLastName: String,
        strEmail: String,
        strMobile: String
    ) {
        // Keys match the field names of ProfileResponseModel.Data, and values, including empty
        // strings, are sent without checks.
        val map = HashMap<String, String>()
        map["firstname"] = strFirstName
        map["lastname"] = strLastName
        map["profile_pic"] = strProfilePic
        map["email"] = strEmail
        map["mobile"] = strMobile

        job = scope.launch {
            try {
                val response =
                    fanRepository.updateProfile(map)
                if (response.isSuccessful) {
                    _updateProfileResponse.postValue(response.body())
                } else {
                    parseError(response.errorBody())
                }

            } catch (e: Exception) {
                catchException(e)
            }
        }
    }


    fun uploadImage(imageDoc: String) {
        if (imageDoc.isEmpty()) {
            // An empty path posts 201 and returns without making any request.
            _loader.postValue(201)
            return
        }
        _loader.postValue(200)
        // The multipart body is built on the calling thread before the coroutine starts, with the
        // part named file.
        val fileProfile = (File(imageDoc)).toMultiPartBodyGuessType("file")
        job = scope.launch {
            try {
                val response = fanRepository.uploadImage(fileProfile)
                if (response.isSuccessful) {
                    // On success the loader gets 201 before the image result is posted.
                    _loader.postValue(201)
                    _uploadImageResponse.postValue(response.body())
                } else {
                    _loader.postValue(201)
                    parseError(response.errorBody())
                }

            } catch (e: Exception) {
                _loader.postValue(201)
                catchException(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        job?.cancel()
        // Cancelling the context also stops earlier requests whose Job reference was overwritten.
        scope.coroutineContext.cancel()
    }
}
