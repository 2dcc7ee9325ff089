/*
 * Fetches the notification list from the repository on an IO coroutine and exposes the response
 * body through LiveData, while failures go to the base class's error handlers. Only the latest
 * launched job is kept in the job field. Clearing the view model cancels that job and then the
 * whole scope, which stops any earlier calls still running.
 */
package com.app.trigerexam.exam.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val fanRepository: FanRepository
) : BaseViewModel() {

    private var job: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO)
    private val _notificationResponse = MutableLiveData<NotificationResponseModel>()
    val notificationResponse: LiveData<NotificationResponseModel> = _notificationResponse

    fun getNotification() {
        job = scope.launch {
            try {
                val response =
                    fanRepository.getNotificationList()
                if (response.isSuccessful) {
                    // postValue is used because this runs on an IO thread; a null body() is posted
                    // as is.
                    _notificationResponse.postValue(response.body())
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
        scope.coroutineContext.cancel()
    }
}
