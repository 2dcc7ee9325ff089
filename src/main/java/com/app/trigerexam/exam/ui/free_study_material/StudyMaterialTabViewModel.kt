/*
 * Fetches one page of free study material for a course and type on an IO coroutine scope. A
 * successful body is posted to studyMaterialResponse. An error response goes to BaseViewModel's
 * parseError, and a thrown exception goes to catchException. The scope is cancelled when the view
 * model is cleared.
 */
package com.app.trigerexam.exam.ui.free_study_material

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class StudyMaterialTabViewModel(private val fanRepository: FanRepository) : BaseViewModel() {

    private val _studyMaterialResponse = MutableLiveData<StudyMaterialResponseModel>()
    val studyMaterialResponse: LiveData<StudyMaterialResponseModel> = _studyMaterialResponse

    private val scope = CoroutineScope(Dispatchers.IO)
    private var job: Job? = null

    /**
     * Each call launches its own request, and job keeps only the most recent one. Cancelling the
     * scope in onCleared stops all of them.
     */
    fun getFreeStudyMaterial(page: String, type: String, courseId: String) {
        job = scope.launch {
            try {
                val response = fanRepository.getFreeStudyMaterial(page, type, courseId)
                if (response.isSuccessful)
                    _studyMaterialResponse.postValue(response.body())
                else
                    parseError(response.errorBody())
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        scope.coroutineContext.cancel()
    }
}
