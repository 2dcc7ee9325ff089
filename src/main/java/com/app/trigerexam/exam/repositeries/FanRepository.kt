/*
 * A thin suspend layer between the view models and RetrofitInterface, built once by Koin around
 * the interface it wraps. Each method runs in the caller's coroutine, so the caller picks the
 * dispatcher, as CartViewModel does with Dispatchers.IO. Nothing here checks a reply or catches an
 * exception. The caller tests the returned Response with isSuccessful and sends error bodies to
 * BaseViewModel.parseError, while thrown exceptions reach the caller's catch and go on to
 * catchException.
 */
package com.app.trigerexam.exam.repositeries

import com.app.trigerexam.exam.network.RetrofitInterface
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The view models' way to the server: each call hands its arguments to the RetrofitInterface
 * endpoint of that name and returns its Response. Two callers name an endpoint differently, and
 * keep their names here: loginWithOTP, and getPackageList(packageId) for the package details.
 */
class FanRepository(private val api: RetrofitInterface) {

    // Accounts
    suspend fun login(map: HashMap<String, String>) = api.login(map)
    /**
     * Calls with no arguments, like this one, still carry the Authorization and token headers,
     * because the client that AppModule builds for RetrofitInterface includes AuthInterceptor.
     */
    suspend fun authSettings() = api.authSettings()
    suspend fun sendLoginCode(map: HashMap<String, String>) = api.sendLoginCode(map)
    /**
     * Keeps the capital OTP its callers use and forwards to loginWithOtp.
     */
    suspend fun loginWithOTP(map: HashMap<String, String>) = api.loginWithOtp(map)
    suspend fun resendOtp(map: HashMap<String, String>) = api.resendOtp(map)
    suspend fun verifyOtp(map: HashMap<String, String>) = api.verifyOtp(map)
    suspend fun getSignUpCustomFields() = api.getSignUpCustomFields()
    /**
     * The form fields arrive already wrapped as RequestBody parts, and file may be null, in which
     * case null is handed on as it is.
     */
    suspend fun signUp(map: HashMap<String, RequestBody>, file: MultipartBody.Part?) = api.signUp(map, file)
    suspend fun forgetPassword(map: HashMap<String, String>) = api.forgetPassword(map)
    suspend fun verifyForgetOtp(map: HashMap<String, String>) = api.verifyForgetOtp(map)
    suspend fun resetPassword(map: HashMap<String, String>) = api.resetPassword(map)
    suspend fun changePassword(map: HashMap<String, String>) = api.changePassword(map)
    suspend fun logout() = api.logout()
    suspend fun getProfileData() = api.getProfileData()
    suspend fun updateProfile(map: HashMap<String, String>) = api.updateProfile(map)
    /**
     * Unlike signUp, the file part here cannot be null.
     */
    suspend fun uploadImage(file: MultipartBody.Part) = api.uploadImage(file)

    // Home
    suspend fun getAppInfo() = api.getAppInfo()
    suspend fun getContactInfo() = api.getContactInfo()
    suspend fun getBanners() = api.getBanners()
    suspend fun checkUpdate(type: String) = api.checkUpdate(type)
    suspend fun getCourseList() = api.getCourseList()
    suspend fun getFeeds(page: String) = api.getFeeds(page)
    suspend fun getFreeStudyMaterial(page: String, type: String, courseId: String) =
        api.getFreeStudyMaterial(page, type, courseId)
    suspend fun getNotificationList() = api.getNotificationList()

    // Packages
    suspend fun getPackageList(deviceType: String, courseId: String, pageNo: String) =
        api.getPackageList(deviceType, courseId, pageNo)
    /**
     * Overloads the three-argument getPackageList above, and Kotlin picks between them by argument
     * count, so a call with a single packageId reaches getPackageDetails, not the package list
     * endpoint.
     */
    suspend fun getPackageList(packageId: String) = api.getPackageDetails(packageId)
    suspend fun getAllPackages(deviceType: String) = api.getAllPackages(deviceType)
    suspend fun getPurchasePackageLibrary() = api.getPurchasePackageLibrary()
    suspend fun getCheckPackageAdded(packageId: String, orderId: String) =
        api.getCheckPackageAdded(packageId, orderId)
    suspend fun applyCoupon(map: HashMap<String, String>) = api.applyCoupon(map)
    suspend fun paymentOrderId(map: HashMap<String, String>) = api.paymentOrderId(map)
    suspend fun checkRazorpayPaymentStatus(map: HashMap<String, String>) = api.checkRazorpayPaymentStatus(map)
    suspend fun getMyPackageDetails(packageId: String) = api.getMyPackageDetails(packageId)
    suspend fun getLoadResources(vsid: String, packageId: String) = api.getLoadResources(vsid, packageId)
    suspend fun getPdfStudyMaterial(packageId: String) = api.getPdfStudyMaterial(packageId)
    suspend fun getLiveVideo(packageId: String) = api.getLiveVideo(packageId)
    suspend fun getLiveTest(packageId: String) = api.getLiveTest(packageId)

    // Videos
    suspend fun getMp4VideoLinks(videoId: String) = api.getMp4VideoLinks(videoId)
    /**
     * All four values, including playtime and resumeTime, are strings, so callers format them
     * before the call.
     */
    suspend fun savePlayTime(videoId: String, playtime: String, resumeTime: String, packageId: String) =
        api.savePlayTime(videoId, playtime, resumeTime, packageId)
    suspend fun setLiveUserCount(videoId: String) = api.setLiveUserCount(videoId)
    suspend fun removeUserCount(videoId: String) = api.removeUserCount(videoId)

    // Tests
    suspend fun getTestPackage(packageId: String) = api.getTestPackage(packageId)
    /**
     * The order is packageId, seriesId, testId. Swapping two of these strings would still compile,
     * so callers must keep this order.
     */
    suspend fun getTestDetails(packageId: String, seriesId: String, testId: String) =
        api.getTestDetails(packageId, seriesId, testId)
    suspend fun saveTestResponse(map: HashMap<String, String>) = api.saveTestResponse(map)
    suspend fun submitTest(map: HashMap<String, String>) = api.submitTest(map)
    suspend fun deleteTestReport(testId: String) = api.deleteTestReport(testId)
    suspend fun getScoreOverview(testId: String) = api.getScoreOverview(testId)
    suspend fun getSolutions(testId: String) = api.getSolutions(testId)
}
