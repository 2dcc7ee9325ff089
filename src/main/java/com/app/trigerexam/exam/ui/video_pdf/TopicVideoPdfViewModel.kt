/*
 * Loads a topic's videos and PDFs for a package through FanRepository.getLoadResources on an IO
 * coroutine and publishes the body on topicContentResponse. HTTP errors go to parseError and
 * exceptions to catchException. The private scope ends in onCleared.
 */
package com.app.trigerexam.exam.ui.video_pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Loads the videos and PDFs of one topic (vsid) of a package.
 */
class TopicVideoPdfViewModel(
    private val fanRepository: FanRepository
) : BaseViewModel() {
    private val _topicContentResponse = MutableLiveData<TopicVideoPdfModel>()
    val topicContentResponse: LiveData<TopicVideoPdfModel>
        get() = _topicContentResponse

    private var job: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    fun getTopicVideosPdfs(vsid: String, packageId: String) {
        // Each call starts a new coroutine and keeps only the newest in job; any earlier one is
        // still stopped by the scope cancel in onCleared.
        job = scope.launch {
            try {
                val response = fanRepository.getLoadResources(vsid, packageId)
                if (response.isSuccessful) {
                    // postValue moves the result to the main thread, since this code runs on
                    // Dispatchers.IO.
                    _topicContentResponse.postValue(response.body())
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
        // Cancels everything in the scope, including requests that job no longer points to.
        scope.coroutineContext.cancel()
    }
}
