/*
 * Declares the app's HTTP endpoints, from which Retrofit generates an implementation (see
 * provideRetrofitApi and RetrofitUtil.callRetrofit). Every method is a suspend function returning
 * Response<T>, so a non-2xx status does not throw: callers check isSuccessful, then read body()
 * for the Gson-parsed model or errorBody() otherwise, while connection failures still surface as
 * IOException. Reads go out as GET with string query parameters; writes POST either a HashMap
 * serialized to a JSON object or a multipart form.
 */
package com.app.trigerexam.exam.network

import com.app.trigerexam.exam.model.DefaultModel
import com.app.trigerexam.exam.model.DefaultResponse
import com.app.trigerexam.exam.ui.coaching.CheckUpdateModel
import com.app.trigerexam.exam.ui.coaching.GetBannerModel
import com.app.trigerexam.exam.ui.coaching.GetCoursesModel
import com.app.trigerexam.exam.ui.coaching.GetPackageModel
import com.app.trigerexam.exam.ui.feed.FeedResponseModel
import com.app.trigerexam.exam.ui.forget_password.VerifyForgotOTPModel
import com.app.trigerexam.exam.ui.free_study_material.StudyMaterialResponseModel
import com.app.trigerexam.exam.ui.home.AppInfoResponseModel
import com.app.trigerexam.exam.ui.home.ContactInfoResponseModel
import com.app.trigerexam.exam.ui.home.LogoutResponseModel
import com.app.trigerexam.exam.ui.login.AuthSettingsResponseModel
import com.app.trigerexam.exam.ui.login.LoginResponseModel
import com.app.trigerexam.exam.ui.login.login_with_otp.SendLoginOtpResponseModel
import com.app.trigerexam.exam.ui.login.login_with_otp.otp.LoginWithOtpVerificationResponseModel
import com.app.trigerexam.exam.ui.notification.NotificationResponseModel
import com.app.trigerexam.exam.ui.otp.OtpResponseModel
import com.app.trigerexam.exam.ui.package_details.CheckPackageAddedModel
import com.app.trigerexam.exam.ui.package_details.PackageDetailModel
import com.app.trigerexam.exam.ui.package_details.PaymentOrderIdResponseModel
import com.app.trigerexam.exam.ui.package_details.RazorpayPaymentResponseModel
import com.app.trigerexam.exam.ui.package_details.coupon.CouponDataModel
import com.app.trigerexam.exam.ui.package_live_test.LiveTestModel
import com.app.trigerexam.exam.ui.package_live_video_and_test.LiveVideoModel
import com.app.trigerexam.exam.ui.package_pdf.PdfModel
import com.app.trigerexam.exam.ui.package_test.PackageTestModel
import com.app.trigerexam.exam.ui.profile.ProfileResponseModel
import com.app.trigerexam.exam.ui.questionnaire.subjective.ImageDataModel
import com.app.trigerexam.exam.ui.questionnaire.test_summary.SummaryDataModel
import com.app.trigerexam.exam.ui.questionnaire_report.ScoreOverViewDataModel
import com.app.trigerexam.exam.ui.questionnaire_solution.SolutionDataModel
import com.app.trigerexam.exam.ui.signup.SignUpCustomFieldResponseModel
import com.app.trigerexam.exam.ui.signup.SignupModel
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel
import com.app.trigerexam.exam.ui.video_lesson.PackageSubjectModel
import com.app.trigerexam.exam.ui.video_pdf.TopicVideoPdfModel
import com.app.trigerexam.exam.ui.video_view.mp4_aws.Mp4VideoResponseModel
import com.app.trigerexam.exam.ui.video_view.youtube.YoutubePlayTimeModel

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface RetrofitInterface {

    /**
     * Paths carry no leading slash, so each is appended to the base URL's api/v1/ path; a leading
     * slash would replace that path instead.
     */
    @GET("auth/get_app_info/YOUR_APP_ID")
    suspend fun getAppInfo(): Response<AppInfoResponseModel>

    @GET("auth/get-courses/YOUR_APP_ID")
    suspend fun getCourseList(): Response<GetCoursesModel>

    /**
     * Every parameter is a non-null String and Retrofit only omits a query whose value is null, so
     * devicetype, course_id and page are always sent.
     */
    @GET("tests/get-store-package/YOUR_APP_ID/package/all")
    suspend fun getPackageList(
        @Query("devicetype") deviceType: String,
        @Query("course_id") courseId: String,
        @Query("page") pageNo: String
    ): Response<GetPackageModel>

    /**
     * Unpaged and with no course filter; this route uses underscores (get_store_package) where
     * getPackageList uses hyphens, so the two hit separate server routes.
     */
    @GET("tests/get_store_package/YOUR_APP_ID")
    suspend fun getAllPackages(
        @Query("devicetype") devicetype: String
    ): Response<GetPackageModel>


    /**
     * No user id is sent as a parameter; the only per-user data on this request is whatever the
     * client's interceptors attach, such as RetrofitUtil's token header.
     */
    @GET("tests/get-mylibrary/YOUR_APP_ID")
    suspend fun getPurchasePackageLibrary(): Response<GetPackageModel>


    /**
     * The argument named testId is sent as the packageId query parameter; the same holds for
     * getLiveTest below.
     */
    @GET("tests/get-live-video/YOUR_APP_ID")
    suspend fun getLiveVideo(
        @Query("packageId") testId: String
    ): Response<LiveVideoModel>

    @GET("tests/get-live-test/YOUR_APP_ID")
    suspend fun getLiveTest(
        @Query("packageId") testId: String
    ): Response<LiveTestModel>

    @GET("tests/check_package_added/YOUR_APP_ID")
    suspend fun getCheckPackageAdded(
        @Query("package_id") packageId: String,
        @Query("order_id") orderId: String
    ): Response<CheckPackageAddedModel>

    @GET("tests/get-package-details/YOUR_APP_ID")
    suspend fun getPackageDetails(
        @Query("packageId") packageId: String
    ): Response<PackageDetailModel>

    /**
     * Takes the same packageId query as getPackageDetails but calls a different route and parses
     * the result into PackageSubjectModel.
     */
    @GET("tests/mypackage-details/YOUR_APP_ID")
    suspend fun getMyPackageDetails(
        @Query("packageId") packageId: String
    ): Response<PackageSubjectModel>

    @GET("tests/load_resource_std/YOUR_APP_ID")
    suspend fun getLoadResources(
        @Query("vsid") vsid: String,
        @Query("package_id") packageId: String
    ): Response<TopicVideoPdfModel>

    /**
     * setLiveUserCount and removeUserCount take the same video_id query and both return
     * DefaultModel; they differ only in route.
     */
    @GET("tests/get_user_id/YOUR_APP_ID")
    suspend fun setLiveUserCount(
        @Query("video_id") videoId: String
    ): Response<DefaultModel>

    @GET("tests/remove_view_count/YOUR_APP_ID")
    suspend fun removeUserCount(
        @Query("video_id") videoId: String
    ): Response<DefaultModel>

    @GET("tests/get_package_schedule/YOUR_APP_ID")
    suspend fun getPdfStudyMaterial(
        @Query("packageId") packageId: String
    ): Response<PdfModel>

    @GET("tests/get_testpackage/YOUR_APP_ID")
    suspend fun getTestPackage(
        @Query("packageId") packageId: String
    ): Response<PackageTestModel>

    /**
     * All three ids are required and sent as separate camel-case query parameters.
     */
    @GET("tests/get-test-details/YOUR_APP_ID")
    suspend fun getTestDetails(
        @Query("packageId") packageId: String, @Query("seriesId") seriesId: String,
        @Query("testId") testId: String
    ): Response<TestAndQuestionnaireModel>

    @GET("tests/get_notification/YOUR_APP_ID")
    suspend fun getNotificationList(): Response<NotificationResponseModel>

    /**
     * This call, getSolutions and deleteTestReport send test_id with an underscore, unlike
     * getTestDetails which sends testId; the server reads the exact names given here.
     */
    @GET("tests/get-score-overview/YOUR_APP_ID")
    suspend fun getScoreOverview(@Query("test_id") testId: String): Response<ScoreOverViewDataModel>

    @GET("tests/viewsolution/YOUR_APP_ID")
    suspend fun getSolutions(@Query("test_id") testId: String): Response<SolutionDataModel>

    /**
     * A GET request, so the test id travels only in the query string and no body is sent.
     */
    @GET("tests/delete_test_report/YOUR_APP_ID")
    suspend fun deleteTestReport(@Query("test_id") testId: String): Response<DefaultModel>

    @GET("tests/play_video/YOUR_APP_ID")
    suspend fun getMp4VideoLinks(@Query("video_id") videoId: String): Response<Mp4VideoResponseModel>

    /**
     * The page number is passed as text, so callers convert it with toString() before calling.
     */
    @GET("tests/get-news/YOUR_APP_ID")
    suspend fun getFeeds(@Query("page") page: String): Response<FeedResponseModel>

    /**
     * Calls the get-timetable route with three required queries; type and course_id are forwarded
     * exactly as given.
     */
    @GET("tests/get-timetable/YOUR_APP_ID")
    suspend fun getFreeStudyMaterial(
        @Query("page") page: String,
        @Query("type") type: String,
        @Query("course_id") courseId: String
    ): Response<StudyMaterialResponseModel>

    @GET("auth/get_contact_info/YOUR_APP_ID")
    suspend fun getContactInfo(): Response<ContactInfoResponseModel>

    /**
     * Like logout, changePassword and updateProfile, this route has no trailing app segment in its
     * path.
     */
    @GET("tests/get-profile")
    suspend fun getProfileData(): Response<ProfileResponseModel>

    @GET("auth/get-banner/YOUR_APP_ID")
    suspend fun getBanners(): Response<GetBannerModel>

    /**
     * The argument is sent under devicetype, the same query key getPackageList and getAllPackages
     * use.
     */
    @GET("auth/check-update/YOUR_APP_ID")
    suspend fun checkUpdate(@Query("devicetype") type: String): Response<CheckUpdateModel>

    @GET("auth/get_signup_custom_fields/YOUR_APP_ID")
    suspend fun getSignUpCustomFields(): Response<SignUpCustomFieldResponseModel>

    /**
     * packageId defaults to an empty string rather than null, so package_id is still sent, with an
     * empty value, when callers leave it out; playtime and video_resume_time pass through as text.
     */
    @GET("tests/save_playtime/YOUR_APP_ID")
    suspend fun savePlayTime(
        @Query("video_id") videoId: String,
        @Query("playtime") playtime: String,
        @Query("video_resume_time") video_resume_time: String,
        @Query("package_id") packageId: String = "",
    ): Response<YoutubePlayTimeModel>

    @GET("auth/logout")
    suspend fun logout(): Response<LogoutResponseModel>


    @GET("auth/auth_settings/YOUR_APP_ID")
    suspend fun authSettings(): Response<AuthSettingsResponseModel>

    @POST("auth/forgot-password-otp/YOUR_APP_ID")
    suspend fun forgetPassword(@Body map: HashMap<String, String>): Response<DefaultModel>

    @POST("auth/reset-password/YOUR_APP_ID")
    suspend fun resetPassword(@Body map: HashMap<String, String>): Response<DefaultModel>

    @POST("tests/change-password")
    suspend fun changePassword(@Body map: HashMap<String, String>): Response<DefaultModel>

    @POST("auth/forgot-verify-otp/YOUR_APP_ID")
    suspend fun verifyForgetOtp(@Body map: HashMap<String, String>): Response<VerifyForgotOTPModel>

    @POST("auth/login_with_otp/YOUR_APP_ID")
    suspend fun loginWithOtp(@Body map: HashMap<String, String>): Response<LoginWithOtpVerificationResponseModel>

    @POST("auth/send_login_code/YOUR_APP_ID")
    suspend fun sendLoginCode(@Body map: HashMap<String, String>): Response<SendLoginOtpResponseModel>

    @POST("tests/update-profile")
    suspend fun updateProfile(@Body map: HashMap<String, String>): Response<DefaultModel>

    /**
     * Returns DefaultResponse, a different result type from the DefaultModel used by most other
     * writes.
     */
    @POST("tests/save-test-response/YOUR_APP_ID")
    suspend fun saveTestResponse(@Body map: HashMap<String, String>): Response<DefaultResponse>

    @Multipart
    @POST("tests/upload_file/YOUR_APP_ID")
    suspend fun uploadImage(@Part file: MultipartBody.Part): Response<ImageDataModel>

    @POST("tests/pay_online/YOUR_APP_ID")
    suspend fun paymentOrderId(@Body map: HashMap<String, String>): Response<PaymentOrderIdResponseModel>

    @POST("tests/response_payment_razorpay/YOUR_APP_ID")
    suspend fun checkRazorpayPaymentStatus(@Body map: HashMap<String, String>): Response<RazorpayPaymentResponseModel>


    /**
     * Posts the same kind of map as saveTestResponse but parses the result into SummaryDataModel.
     */
    @POST("tests/submit_test/YOUR_APP_ID")
    suspend fun submitTest(@Body map: HashMap<String, String>): Response<SummaryDataModel>

    @POST("auth/login/YOUR_APP_ID")
    suspend fun login(@Body map: HashMap<String, String>): Response<LoginResponseModel>

    @POST("auth/verify/YOUR_APP_ID")
    suspend fun verifyOtp(@Body map: HashMap<String, String>): Response<OtpResponseModel>

    @POST("tests/apply-coupon/YOUR_APP_ID")
    suspend fun applyCoupon(@Body map: HashMap<String, String>): Response<CouponDataModel>

    @Multipart
    @POST("auth/student_signup/YOUR_APP_ID")
    suspend fun signUp(
        @PartMap map: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): Response<SignupModel>

    @POST("auth/resend-code/YOUR_APP_ID")
    suspend fun resendOtp(@Body map: HashMap<String, String>): Response<DefaultModel>


}
