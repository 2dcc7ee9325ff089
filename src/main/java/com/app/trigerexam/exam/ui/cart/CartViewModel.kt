/*
 * Fetches the purchased-package library on its own IO coroutine and posts the reply to
 * packageListResponse, leaving failed replies and exceptions to BaseViewModel's LiveData.
 */
package com.app.trigerexam.exam.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import com.app.trigerexam.exam.ui.coaching.GetPackageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Loads the packages the student has bought, for the library tab.
 */
class CartViewModel(
    private val fanRepository: FanRepository
) : BaseViewModel() {
    private val _packageListResponse = MutableLiveData<GetPackageModel>()
    val packageListResponse: LiveData<GetPackageModel>
        get() = _packageListResponse

    private var job: Job? = null
    /**
     * A private scope, not viewModelScope, so nothing but onCleared cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun getPurchasePackageList() {
        job = scope.launch {
            try {
                val response = fanRepository.getPurchasePackageLibrary()
                if (response.isSuccessful) {
                    // Uses postValue because this runs on an IO thread. The body may be null and
                    // is posted as it is.
                    _packageListResponse.postValue(response.body())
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
        // Cancelling the scope's context also stops any coroutine launched here that job no longer
        // refers to.
        scope.coroutineContext.cancel()
    }
}
