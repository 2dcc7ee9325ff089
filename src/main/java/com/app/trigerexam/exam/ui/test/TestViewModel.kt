/*
 * Loads a test's questions and submits a finished test through the repository, each on an IO
 * coroutine, and publishes successful response bodies to LiveData for the screen to observe.
 * Failed responses go to parseError, and thrown exceptions go to catchException. onCleared cancels
 * the latest job and then the whole scope.
 */
package com.app.trigerexam.exam.ui.test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import com.app.trigerexam.exam.ui.questionnaire.test_summary.SummaryDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class TestViewModel(private val fanRepository: FanRepository) : BaseViewModel() {

    /**
     * Holds only the most recently launched call; a later call replaces the reference without
     * cancelling the earlier one.
     */
    private var job: Job? = null

    private val _testQuestionnaireResponse = MutableLiveData<TestAndQuestionnaireModel>()
    val testQuestionnaireResponse: LiveData<TestAndQuestionnaireModel>
        get() = _testQuestionnaireResponse

    private val _submitResponse = MutableLiveData<SummaryDataModel>()
    val submitResponse: LiveData<SummaryDataModel>
        get() = _submitResponse

    private val scope = CoroutineScope(Dispatchers.IO)

    fun getTestQuestionnaire(packageId: String, seriesId: String, testId: String) {

        job = scope.launch {
            try {
                val response = fanRepository.getTestDetails(packageId, seriesId, testId)
                if (response.isSuccessful) {
                    // postValue is used rather than setValue because this runs on an IO thread,
                    // not the main thread.
                    _testQuestionnaireResponse.postValue(response.body())
                } else {
                    parseError(response.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    fun submitTest(remainingTime: String, testId: String, isSubmitted: String) {
        // These keys name the values handed to the repository's submit call.
        val hashMap = HashMap<String, String>()
        hashMap["remaining_time"] = remainingTime
        hashMap["test_id"] = testId
        hashMap["submitted"] = isSubmitted

        job = scope.launch {
            try {
                val response = fanRepository.submitTest(hashMap)
                if (response.isSuccessful) {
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
        // Cancelling the scope's context also stops coroutines whose job reference was
        // overwritten.
        scope.coroutineContext.cancel()
    }
}
