/*
 * Fetches a test's score overview from FanRepository on an IO coroutine and publishes the body
 * through scoreOverviewResponse. A failed HTTP status goes to parseError and a thrown exception to
 * catchException, both from BaseViewModel. Observers only read the LiveData, and the private scope
 * lives until onCleared cancels it.
 */
package com.app.trigerexam.exam.ui.questionnaire_report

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
 * Loads the score report of a submitted test.
 */
class ReportViewModel(
    private val fanRepository: FanRepository
) : BaseViewModel() {
    private val _scoreOverviewResponse = MutableLiveData<ScoreOverViewDataModel>()
    val scoreOverviewResponse: LiveData<ScoreOverViewDataModel>
        get() = _scoreOverviewResponse

    private var job: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    fun getScoreOverviewReport(testId: String) {
        // Each call replaces job, so onCleared cancels only the newest request through it; earlier
        // ones still stop because the whole scope is cancelled after.
        job = scope.launch {
            try {
                val response = fanRepository.getScoreOverview(testId)
                if (response.isSuccessful) {
                    // postValue is used because this runs on an IO thread; it hands the value to
                    // the main thread for observers.
                    _scoreOverviewResponse.postValue(response.body())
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
        // Cancelling the scope's context stops any request still running, so no result is posted
        // after the view model is cleared.
        scope.coroutineContext.cancel()
    }
}
