/*
 * Fetches banners, courses, packages, purchased packages and the app update status from
 * FanRepository on an IO coroutine scope, and posts each successful body to its own LiveData for
 * the UI to observe. Error bodies go to parseError and thrown exceptions go to catchException.
 * Each fetch runs on its own, so calls may overlap, and job holds only the last one launched. The
 * purchased package list also drives checkAndRemoveVideos, which compares purchased package ids
 * against offline video rows in RoomRepository and deletes the unmatched files and rows. onCleared
 * cancels the shared scope.
 */
package com.app.trigerexam.exam.ui.coaching

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.helper.createAppDirectoryInDownloads
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import com.app.trigerexam.exam.repositeries.RoomRepository
import com.app.trigerexam.exam.room.OfflineVideoTimeLimitModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CoachingViewModel(
    private val fanRepository: FanRepository,
    internal val roomRepository: RoomRepository,
    internal val context: Context
) : BaseViewModel() {
    /**
     * Each fetch overwrites this, so earlier jobs are reached only through scope, which onCleared
     * cancels as a whole.
     */
    private var job: Job? = null
    /**
     * Each private MutableLiveData is exposed through a read-only LiveData, so only this class
     * posts values. The three GetPackageModel streams stay separate, so one stream's observers
     * never receive another stream's data.
     */
    private val _bannersResponse = MutableLiveData<GetBannerModel>()
    val bannersResponse: LiveData<GetBannerModel> = _bannersResponse
    private val _courseListResponse = MutableLiveData<GetCoursesModel>()
    val courseListResponse: LiveData<GetCoursesModel> = _courseListResponse
    private val _packageListResponse = MutableLiveData<GetPackageModel>()
    val packageListResponse: LiveData<GetPackageModel> = _packageListResponse
    private val _purchasedPackageListResponse = MutableLiveData<GetPackageModel>()
    val purchasedPackageListResponse: LiveData<GetPackageModel> = _purchasedPackageListResponse
    private val _allPackageListResponse = MutableLiveData<GetPackageModel>()
    val allPackageListResponse: LiveData<GetPackageModel> = _allPackageListResponse
    private val _updateAppResponse =
        MutableLiveData<CheckUpdateModel>()
    val updateAppResponse: LiveData<CheckUpdateModel> = _updateAppResponse
    /**
     * Every fetch runs here on the IO dispatcher, which is why results are delivered with
     * postValue instead of setValue.
     */
    private val scope = CoroutineScope(Dispatchers.IO)


    /**
     * This pattern is shared by every fetch below: a successful body, which may be null, is
     * posted, a non-success response goes to parseError, and any exception goes to catchException,
     * so nothing escapes the coroutine.
     */
    fun getBanners() {
        job = scope.launch {
            try {
                val response = fanRepository.getBanners()
                if (response.isSuccessful)
                    _bannersResponse.postValue(response.body())
                else
                    parseError(response.errorBody())

            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    /**
     * checkAndRemoveVideos reads this result, so this call must have delivered its value before
     * any cleanup can happen.
     */
    fun getPurchasePackageList() {
        job = scope.launch {
            try {
                val response = fanRepository.getPurchasePackageLibrary()
                if (response.isSuccessful)
                    _purchasedPackageListResponse.postValue(response.body())
                else
                    parseError(response.errorBody())

            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    fun getCoursesList() {
        job = scope.launch {
            try {
                val response = fanRepository.getCourseList()
                if (response.isSuccessful)
                    _courseListResponse.postValue(response.body())
                else
                    parseError(response.errorBody())

            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    /**
     * courseID and pageNo are passed as strings with the fixed platform value "android". Each page
     * replaces the previous value in packageListResponse instead of being appended.
     */
    fun getPackageList(courseID: String, pageNo: String) {
        job = scope.launch {
            try {
                val response =
                    fanRepository.getPackageList("android", courseID, pageNo)
                if (response.isSuccessful)
                    _packageListResponse.postValue(response.body())
                else
                    parseError(response.errorBody())

            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    fun checkAppUpdateAndUserVerified() {
        job = scope.launch {
            try {
                val response =
                    fanRepository.checkUpdate("android")
                if (response.isSuccessful)
                    _updateAppResponse.postValue(response.body())
                else
                    parseError(response.errorBody())
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    fun getAllPackages() {
        job = scope.launch {
            try {
                val response =
                    fanRepository.getAllPackages("android")
                if (response.isSuccessful)
                    _allPackageListResponse.postValue(response.body())
                else
                    parseError(response.errorBody())
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    // Removes offline videos (files and database rows) that belong to no purchased package
    fun checkAndRemoveVideos() {
        // This reads the current value synchronously. If no purchased list has arrived yet, it is
        // null and nothing is deleted. Each package contributes its _id.$oid as an id to keep.
        val list = _purchasedPackageListResponse.value?.data?.map { it._id.`$oid` }
        // This runs in a new IO scope, not in scope, so onCleared does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            val videosNotMatching: List<OfflineVideoTimeLimitModel>? = if (list != null) {
                roomRepository.getNotMatchingVideos(list)
            } else {
                null
            }
            val appDirectory = createAppDirectoryInDownloads(context)
            if (videosNotMatching != null) {
                if (videosNotMatching.isNotEmpty()) {
                    if (appDirectory != null) {
                        for (item in videosNotMatching) {
                            // For each unmatched video with videoId "v1", any file named "v1.txt"
                            // in the app directory is deleted. The directory is listed again for
                            // every item.
                            appDirectory.listFiles()?.takeIf { it.isNotEmpty() }?.let {
                                appDirectory.listFiles()?.forEach {
                                    if ("${item.videoId}.txt" == it.name) {
                                        it.delete()
                                    }
                                }
                            }
                        }
                    }
                    // These rows are deleted whether or not the directory exists or a matching
                    // file was found.
                    roomRepository.deleteMultipleVideos(videosNotMatching.map { it.videoId })
                }
            }
        }
    }

    /**
     * Cancelling the scope's context stops every fetch still running, not only the one held in
     * job.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        scope.coroutineContext.cancel()
    }

}
