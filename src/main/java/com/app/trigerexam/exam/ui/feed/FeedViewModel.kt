/*
 * Loads one page of feed entries on an IO coroutine and publishes the reply body through
 * feedResponse. Failed HTTP replies go to parseError and thrown exceptions go to catchException.
 */
package com.app.trigerexam.exam.ui.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FeedViewModel (private val fanRepository: FanRepository) : BaseViewModel() {

    private val _feedResponse = MutableLiveData<FeedResponseModel?>()
    val feedResponse: LiveData<FeedResponseModel?> = _feedResponse

    //Background task handler
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds the most recently launched load so that onCleared can cancel it.
     */
    private var job: Job? = null

    fun getFeeds(pageNo: String) {
        job = scope.launch {
            try {
                fanRepository.getFeeds(pageNo).let {
                    if (it.isSuccessful) {
                        // postValue is needed because this runs off the main thread; a null body
                        // is posted as null.
                        _feedResponse.postValue(it.body())
                    } else {
                        parseError(it.errorBody())
                    }
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancelling the scope's context also stops any earlier loads that job no longer
        // references.
        scope.coroutineContext.cancel()
    }
}
