/*
 * Holds questionnaire screen state. Test timer text and subject time left pass through shared
 * flows that replay their latest value, and a submit call posts the returned summary to LiveData.
 * Submission runs on an IO-dispatcher scope owned by this class, separate from viewModelScope.
 * Error bodies and exceptions go to the BaseViewModel handlers, and in those cases the LiveData
 * receives nothing.
 */
package com.app.trigerexam.exam.ui.questionnaire

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import com.app.trigerexam.exam.ui.questionnaire.test_summary.SummaryDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class QuestionnaireViewModel(private val fanRepository: FanRepository) : BaseViewModel() {
    private var job: Job? = null

    private val _messageSharedFlow = MutableSharedFlow<String>(replay = 1) // Holds the last message
    private val _subjectTimeLeft = MutableSharedFlow<Long>(replay = 1) // Holds the last value
    private val _submitResponse = MutableLiveData<SummaryDataModel>()
    val messageFlow: SharedFlow<String> = _messageSharedFlow
    val subjectTimeLeft: SharedFlow<Long> = _subjectTimeLeft
    val submitResponse: LiveData<SummaryDataModel> = _submitResponse


    /**
     * Nothing cancels this scope except onCleared.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun setTestTimer(value: String) {
        viewModelScope.launch {
            _messageSharedFlow.emit(value)
        }
    }

    /**
     * Each call replaces the replayed value, so a new collector sees only the latest time.
     */
    fun setSubjectLeftTime(value: Long) {
        viewModelScope.launch {
            _subjectTimeLeft.emit(value)
        }
    }

    fun submitTest(
        remainingTime: String,
        testId: String,
        isSubmitted: String,
        subjectRemainingTime: String,
        subjectId: String,
        isSubjectWiseTime: String
    ) {
        // All values are sent as strings under these request keys.
        val map = HashMap<String, String>()
        map["remaining_time"] = remainingTime
        map["test_id"] = testId
        map["submitted"] = isSubmitted
        map["subject_id"] = subjectId
        map["subject_remaining_time"] = subjectRemainingTime
        map["subject_time"] = isSubjectWiseTime

        // Only the latest job is kept, so an earlier submit that is still running is not cancelled
        // here.
        job = scope.launch {
            try {
                val response = fanRepository.submitTest(map)
                if (response.isSuccessful) {
                    // postValue is used because this runs on an IO thread.
                    _submitResponse.postValue(response.body())
                } else parseError(response.errorBody())
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancels the whole scope, which also covers any launch not held in job.
        scope.coroutineContext.cancel()
    }
}
