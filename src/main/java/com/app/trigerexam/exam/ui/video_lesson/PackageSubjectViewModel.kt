/*
 * Fetches one package's subject and video details on an IO-thread coroutine and exposes the body
 * through read-only LiveData. A successful response's body is posted to observers. Error bodies go
 * to parseError and thrown exceptions to catchException. Clearing the view model cancels the work.
 */
package com.app.trigerexam.exam.ui.video_lesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PackageSubjectViewModel(private val fanRepository: FanRepository) : BaseViewModel() {
    private val _packageVideoLessonResponse = MutableLiveData<PackageSubjectModel>()
    val packageVideoLessonResponse: LiveData<PackageSubjectModel>
        get() = _packageVideoLessonResponse

    /**
     * Holds only the latest launch; an earlier request keeps running until onCleared cancels the
     * whole scope.
     */
    private var job: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO)
    fun getVideoLessons(packageId: String) {
        job = scope.launch {
            try {
                val response = fanRepository.getMyPackageDetails(packageId)
                if (response.isSuccessful) {
                    // postValue is required because this runs off the main thread; a null body is
                    // posted as is.
                    _packageVideoLessonResponse.postValue(response.body())
                }
                if (!response.isSuccessful) {
                    parseError(response.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancelling the scope also stops jobs whose reference was overwritten in job.
        scope.coroutineContext.cancel()
    }
}
