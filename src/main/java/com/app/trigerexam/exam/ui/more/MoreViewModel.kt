/*
 * Loads the course list from FanRepository on an IO coroutine and publishes the response body
 * through courseListResponse. Failed HTTP responses go to parseError and thrown exceptions go to
 * catchException, both inherited from BaseViewModel.
 */
package com.app.trigerexam.exam.ui.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import com.app.trigerexam.exam.ui.coaching.GetCoursesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MoreViewModel(private val fanRepository: FanRepository) : BaseViewModel() {
    /**
     * This is a private scope rather than a lifecycle one, so it has to be cancelled by hand in
     * onCleared.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var job: Job? = null
    private val _courseListResponse = MutableLiveData<GetCoursesModel>()
    val courseListResponse: LiveData<GetCoursesModel>
        get() = _courseListResponse

    fun getCoursesList() {
        // Only the latest launch is kept here; a second call replaces the reference without
        // cancelling the earlier job.
        job = scope.launch {
            try {
                val response = fanRepository.getCourseList()
                if (response.isSuccessful) {
                    // postValue is needed because this runs off the main thread.
                    _courseListResponse.postValue(response.body())
                } else {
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
        // Cancelling the scope's context also stops any earlier jobs that are no longer
        // referenced.
        scope.coroutineContext.cancel()
    }

}
