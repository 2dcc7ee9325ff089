/*
 * Fetches a test's solutions on an IO coroutine and publishes them as LiveData that
 * SolutionsActivity observes. A successful response posts its body, which may be null. A
 * non-success response passes its error body to parseError, and a thrown exception goes to
 * catchException. The coroutine scope is owned here and cancelled in onCleared.
 */
package com.app.trigerexam.exam.ui.questionnaire_solution

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SolutionsViewModel(
    private val fanRepository: FanRepository
) : BaseViewModel() {

    private var job: Job? = null
    private val _solutionResponse = MutableLiveData<SolutionDataModel?>()
    val solutionResponse: LiveData<SolutionDataModel?> = _solutionResponse
    /**
     * This scope is not tied to the view model's lifecycle, so onCleared cancels it by hand.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun getSolutions(testId: String) {
        job = scope.launch {
            try {
                val response = fanRepository.getSolutions(testId)
                if (response.isSuccessful){
                    // postValue is used because this runs on an IO thread. A successful response
                    // with no body posts null, which the activity ignores.
                    _solutionResponse.postValue(response.body())
                }else{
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
        scope.coroutineContext.cancel()
    }
}
