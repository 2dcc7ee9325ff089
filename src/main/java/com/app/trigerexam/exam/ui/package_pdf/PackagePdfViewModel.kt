/*
 * Fetches a package's PDF study material on an IO coroutine scope and posts a successful body to
 * pdfListResponse. Error responses go to BaseViewModel's parseError and exceptions to
 * catchException, so the fragment learns of failure only through the base class's LiveData.
 * onCleared cancels the scope and any request in flight.
 */
package com.app.trigerexam.exam.ui.package_pdf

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
 * Loads a package's PDFs.
 */
class PackagePdfViewModel(
    private val fanRepository: FanRepository
) : BaseViewModel() {
    private val _pdfListResponse = MutableLiveData<PdfModel>()
    val pdfListResponse: LiveData<PdfModel>
        get() = _pdfListResponse

    private var job: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Every call launches a new request. Repeated calls are not merged, and whichever finishes
     * last sets the value.
     */
    fun getPdfList(packageId: String) {
        job = scope.launch {
            try {
                val response = fanRepository.getPdfStudyMaterial(packageId)
                if (response.isSuccessful) {
                    _pdfListResponse.postValue(response.body())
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
