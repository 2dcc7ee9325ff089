/*
 * Fetches a package's live videos and live tests as two independent coroutines on one IO scope,
 * each posting its body to its own LiveData. The results can arrive in either order, and one
 * request can fail while the other succeeds. Failures go through parseError or catchException from
 * BaseViewModel. Cancelling the scope in onCleared stops whichever request is still running.
 */
package com.app.trigerexam.exam.ui.package_live_video_and_test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import com.app.trigerexam.exam.ui.package_live_test.LiveTestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Loads a package's live videos and live tests; the two requests run side by side.
 */
class PackageVideoTestViewModel(
    private val fanRepository: FanRepository
) : BaseViewModel() {
    private val _liveVideoListResponse = MutableLiveData<LiveVideoModel>()
    val liveVideoListResponse: LiveData<LiveVideoModel>
        get() = _liveVideoListResponse

    private val _liveTestListResponse = MutableLiveData<LiveTestModel>()
    val liveTestListResponse: LiveData<LiveTestModel>
        get() = _liveTestListResponse

    /**
     * No Job is kept, so the scope itself is the only handle for cancellation.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun getLiveVideoList(packageId: String) {
        scope.launch {
            try {
                val response = fanRepository.getLiveVideo(packageId)
                if (response.isSuccessful) {
                    _liveVideoListResponse.postValue(response.body())
                } else {
                    parseError(response.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    /**
     * Calls the same repository method as PackageLiveTestViewModel.getLiveTestList, but posts to
     * this view model's own field.
     */
    fun getLiveTestList(packageId: String) {
        scope.launch {
            try {
                val response = fanRepository.getLiveTest(packageId)
                if (response.isSuccessful) {
                    _liveTestListResponse.postValue(response.body())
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
        scope.coroutineContext.cancel()
    }
}
