package com.app.trigerexam.exam.ui.home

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
 * Holds three independent API calls; each posts its result to its own LiveData from a background
 * scope that lives until onCleared.
 */
class HomeViewModel(private val fanRepository: FanRepository) : BaseViewModel() {
    /** on below line we are creating
    variable for our job. */
    private var job: Job? = null

    /** on below line we are creating
    variable for our live data. */
    private val logoutResponseLiveData = MutableLiveData<LogoutResponseModel>()
    /**
     * Exposed as read-only LiveData so only this class can post logout results.
     */
    val logoutResponse: LiveData<LogoutResponseModel>
        get() = logoutResponseLiveData

    /** on below line we are creating
    variable for our live data. */
    private val appInfoResponseLiveData = MutableLiveData<AppInfoResponseModel>()
    val appInfoResponse: LiveData<AppInfoResponseModel>
        get() = appInfoResponseLiveData

    /** on below line we are creating
    variable for our live data. */
    private val whatsappResponseLiveData = MutableLiveData<ContactInfoResponseModel>()
    val whatsappResponse: LiveData<ContactInfoResponseModel>
        get() = whatsappResponseLiveData

    /** on below line we are creating
    variable for our coroutine scope. */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Every call replaces job, so job only ever refers to the most recently launched request.
     */
    fun getAppInfo() {
        // on below line we are launching
        // a new coroutine scope.
        job = scope.launch {
            try {
                // on below line we are making a call
                // to get app info API call.
                val response = fanRepository.getAppInfo()
                // A successful response is posted even when body() is null, so observers can
                // receive null.
                if (response.isSuccessful) {

                    // on below line we are posting the value to
                    // the live data which we have created.
                    appInfoResponseLiveData.postValue(response.body())
                } else {
                    // Non-2xx responses never reach the LiveData; the error body goes to the
                    // shared error handling instead.
                    parseError(response.errorBody())
                }
            } catch (e: Exception) {
                // Network or parsing failures are caught here so the coroutine ends without
                // crashing the IO scope.
                catchException(e)
            }
        }
    }
    

    fun getWhatsapp() {
        // on below line we are launching
        // a new coroutine scope.
        job = scope.launch {
            try {
                // on below line we are making a call
                // to get contact info API call.
                val response = fanRepository.getContactInfo()
                if (response.isSuccessful) {

                    // on below line we are posting the value to
                    // the live data which we have created.
                    whatsappResponseLiveData.postValue(response.body())
                } else {
                    parseError(response.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    /** here we are creating a function to make an
    api call to process our logout user account. */
    fun logout() {

        // on below line we are launching a
        // coroutine scope for our logout api.
        job = scope.launch {
            try {

                // on below line we are making a
                // call to process logout.
                val response = fanRepository.logout()
                if (response.isSuccessful) {

                    // on below line we are posting the response
                    // to our live data which we have created.
                    logoutResponseLiveData.postValue(response.body())
                } else {
                    parseError(response.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    // on below line we are calling
    // on cleared method.
    override fun onCleared() {

        // on below line we are cancelling
        // the job if it is not null.
        super.onCleared()
        // This cancels only the latest request; the scope cancellation below also stops any
        // earlier calls still running.
        job?.cancel()

        // on below line we are cancelling our scope.
        scope.coroutineContext.cancel()
    }
}
