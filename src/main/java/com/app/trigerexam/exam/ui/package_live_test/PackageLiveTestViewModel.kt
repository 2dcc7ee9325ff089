/*
 * Fetches a package's live tests and deletes a test report, each on a coroutine in this view
 * model's IO scope. Because the coroutines run off the main thread, results reach the two LiveData
 * fields through postValue. Error bodies go to parseError and exceptions to catchException from
 * BaseViewModel. onCleared cancels the scope, which ends any request still running.
 */
package com.app.trigerexam.exam.ui.package_live_test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.model.DefaultModel
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Loads a package's live tests and deletes a test's report.
 */
class PackageLiveTestViewModel(
    private val fanRepository: FanRepository
) : BaseViewModel() {
    /**
     * Holds the latest list. postValue delivers it on the main thread, and a newly attached
     * observer receives the last value posted.
     */
    private val _liveTestListResponse = MutableLiveData<LiveTestModel>()
    val liveTestListResponse: LiveData<LiveTestModel>
        get() = _liveTestListResponse

    private val _deleteTestResponse = MutableLiveData<DefaultModel>()
    val deleteTestResponse: LiveData<DefaultModel>
        get() = _deleteTestResponse

    /**
     * Each launch overwrites this, so it refers only to the newest of the two requests.
     */
    private var job: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    fun getLiveTestList(packageId: String) {
        job = scope.launch {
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

    /**
     * The server deletes a report by the test's id alone; the series id is not sent.
     */
    fun deleteTestReport(testSeriesId: String, testId: String) {
        job = scope.launch {
            try {
                val response = fanRepository.deleteTestReport(testId)
                if (response.isSuccessful) {
                    _deleteTestResponse.postValue(response.body())
                } else {
                    parseError(response.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    /**
     * Cancelling the scope's context cancels every coroutine it launched, including any that job
     * no longer points to.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        scope.coroutineContext.cancel()
    }
}
