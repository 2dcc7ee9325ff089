/*
 * Runs background file work on the IO dispatcher through a coroutine scope owned by this
 * ViewModel. filesInDevice exposes a read-only LiveData of the listed Files backed by a private
 * mutable one. findPdfInDevice launches a job that resolves the Study material folder under
 * Documents and posts its contents. Any exception thrown there is passed to the inherited
 * catchException.
 */
package com.app.trigerexam.exam.ui.library

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LibraryViewModel(private val fanRepository: FanRepository) : BaseViewModel() {
    /**
     * Holds the job from the latest launch; each call to findPdfInDevice replaces the stored
     * handle.
     */
    private var job: Job? = null
    private val _filesInDevice = MutableLiveData<List<File>>()
    val filesInDevice: LiveData<List<File>> = _filesInDevice
    private val scope = CoroutineScope(Dispatchers.IO)
    fun findPdfInDevice() {
        job = scope.launch {
            try {
                val externalStoragePublicDirectory: File = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                            + File.separator + "Study material"
                )
                _filesInDevice.postValue(File(externalStoragePublicDirectory.toString()).listFiles().orEmpty().toList())

            } catch (e: Exception) {
                catchException(e)
            }
        }

    }

}
