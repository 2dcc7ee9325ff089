/*
 * Loads the tests of a package and deletes test reports through FanRepository, each call running
 * in a coroutine on the IO dispatcher. Successful response bodies are posted to LiveData for the
 * UI to observe, and failures are passed to the base class's parseError or catchException.
 * Clearing the ViewModel cancels all outstanding work.
 */
package com.app.trigerexam.exam.ui.package_test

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

class PackageTestViewModel(
    private val fanRepository: FanRepository
) : BaseViewModel() {
    private val _packageTestListResponse = MutableLiveData<PackageTestModel>()
    val packageTestListResponse: LiveData<PackageTestModel>
        get() = _packageTestListResponse

    private val _deleteTestResponse = MutableLiveData<DefaultModel>()
    val deleteTestResponse: LiveData<DefaultModel>
        get() = _deleteTestResponse

    /**
     * Holds only the most recently launched request, because each call overwrites it.
     */
    private var job: Job? = null

    /**
     * This scope is not tied to the ViewModel lifecycle, so onCleared must cancel it by hand.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun getPackageTestList(packageId: String) {
        job = scope.launch {
            try {
                val response = fanRepository.getTestPackage(packageId)
                if (response.isSuccessful) {
                    // postValue is required because this runs on an IO thread, not the main
                    // thread.
                    _packageTestListResponse.postValue(response.body())
                } else {
                    // Non-success HTTP responses go to parseError, while thrown exceptions go to
                    // catchException below.
                    parseError(response.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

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


    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancelling the scope also stops coroutines whose Job was overwritten in the job field.
        scope.coroutineContext.cancel()
    }
}
