/*
 * Sends live-viewer join and leave calls and play-time saves to FanRepository on background
 * coroutines, then exposes the replies as LiveData. Joining and leaving both post into the same
 * userCount stream, so the value alone does not show which call produced it. Saved play times
 * arrive through savePlayTime. Unsuccessful responses hand their error body to parseError, and
 * thrown exceptions go to catchException, both inherited from BaseViewModel.
 */
package com.app.trigerexam.exam.ui.video_view.youtube

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.model.DefaultModel
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class YoutubePlayerViewModel(private val fanRepository: FanRepository):BaseViewModel() {
    private val _userCount = MutableLiveData<DefaultModel>()
    val userCount : LiveData<DefaultModel>
        get() = _userCount

    private val _savePlayTime = MutableLiveData<YoutubePlayTimeModel>()
    val savePlayTime : LiveData<YoutubePlayTimeModel>
        get() = _savePlayTime

    /**
     * Keeps only the most recently launched coroutine; each call overwrites the reference to the
     * previous one.
     */
    private var job : Job?=null
    /**
     * Every request runs on Dispatchers.IO, so results are delivered with postValue, the LiveData
     * setter that works off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun setLiveUserCount(videoId : String){
        job = scope.launch {
            try {
                val response = fanRepository.setLiveUserCount(videoId)
                if (response.isSuccessful)
                    // A successful response can still carry a null body, which is posted
                    // unchanged.
                    _userCount.postValue(response.body())
                else
                    parseError(response.errorBody())
            }catch (ex:Exception){
                catchException(ex)
            }
        }
    }

    fun removeLiveUserCount(videoId : String){
        job = scope.launch {
            try {
                val response = fanRepository.removeUserCount(videoId)
                if (response.isSuccessful)
                    _userCount.postValue(response.body())
                else
                    parseError(response.errorBody())
            }catch (ex:Exception){
                catchException(ex)
            }
        }
    }

    fun saveVideoPlayTime(videoId: String,playTime:String,resumeTime:String,packageId:String){
        job = scope.launch {
            try {
                // The four strings are forwarded as given, with no parsing or validation here.
                val response = fanRepository.savePlayTime(videoId,playTime,resumeTime,packageId)
                if (response.isSuccessful)
                    _savePlayTime.postValue(response.body())
                else
                    parseError(response.errorBody())
            }catch (ex:Exception){
                catchException(ex)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
