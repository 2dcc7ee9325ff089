/*
 * Sends a test's remaining time, id and submitted flag through FanRepository on an IO coroutine,
 * then publishes the reply body in submitResponse. A failed reply goes to parseError and a thrown
 * exception to catchException, both from BaseViewModel.
 */
package com.app.trigerexam.exam.ui.questionnaire.test_summary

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
 * Submits a test from its summary screen.
 */
class SummaryViewModel(
    private val fanRepository: FanRepository
) : BaseViewModel() {
    private val _submitResponse = MutableLiveData<SummaryDataModel>()
    val submitResponse: LiveData<SummaryDataModel>
        get() = _submitResponse

    private var job: Job? = null
    /**
     * The view model has its own scope rather than viewModelScope, so onCleared must cancel it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * isSubmit "Yes" ends the test; the keys are those of every other submit.
     */
    fun submitTest(remainingTime: String, testId: String, isSubmit: String) {
        val map = HashMap<String, String>()
        map["remaining_time"] = remainingTime
        map["test_id"] = testId
        map["submitted"] = isSubmit

        // Only the latest job is kept; a new submit does not cancel an earlier one that is still
        // running.
        job = scope.launch {
            try {
                val response = fanRepository.submitTest(map)
                if (response.isSuccessful) {
                    // postValue is used because this runs off the main thread. A null body is
                    // posted as null.
                    _submitResponse.postValue(response.body())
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
        // Cancelling the scope also stops earlier jobs no longer held in job.
        scope.coroutineContext.cancel()
    }
}
