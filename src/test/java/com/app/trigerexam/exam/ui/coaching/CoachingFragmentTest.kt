/*
 * Exercises the home screen's courses tab against the local HTTP server that StandInServer runs.
 * The first test checks what the tab lists and which screens its rows open. The second signs a new
 * user up and logs in over HTTP, so the tab raises its verify card. The third seeds downloaded
 * videos in Room and on disk, then checks that only the video of the package in the purchased list
 * survives. Each test starts from home() and waits on list() for a RecyclerView to hold an exact
 * row count. It reads the screens the app opened through started().
 */
package com.app.trigerexam.exam.ui.coaching

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.StandInServer
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.helper.createAppDirectoryInDownloads
import com.app.trigerexam.exam.repositeries.RoomRepository
import com.app.trigerexam.exam.room.OfflineVideoTimeLimitModel
import com.app.trigerexam.exam.ui.complete_package.PackageActivity
import com.app.trigerexam.exam.ui.home.home
import com.app.trigerexam.exam.ui.home.list
import com.app.trigerexam.exam.ui.home.shown
import com.app.trigerexam.exam.ui.home.started
import com.app.trigerexam.exam.ui.home.tap
import com.app.trigerexam.exam.ui.otp.OtpVerificationActivity
import com.app.trigerexam.exam.ui.package_details.PackageDetailsActivity
import com.app.trigerexam.exam.until
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.LocalDateTime
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class CoachingFragmentTest {

    @Test
    fun showsBannersCoursesStorePackagesAndPurchasedOnesAndOpensThem() {
        val home = home()
        // packages keeps the RecyclerView itself, not a snapshot of its rows. After the course
        // filter below narrows it from 5 rows to 3, packages.tap(0) taps the first of those 3.
        val packages = home.list(R.id.rvPackages, 5)
        val view = home.shown()!!.requireView()
        assertEquals("All", view.findViewById<TextView>(R.id.tvSelectedCourseName)!!.text.toString())
        assertEquals(3, view.findViewById<ViewPager>(R.id.vpBanners)!!.adapter!!.count)
        // The port is left open as \d+, so the check holds whichever port the server listens on.
        assertTrue(AppUtils.getCoachingSiteUrl(home).matches(Regex("https://127.0.0.1:\\d+/")))
        assertTrue(AppUtils.isWhatsappEnabled(home))

        // Tapping the third of the three course rows selects that course. The package list is then
        // awaited at 3 rows and the label changes from All to the course name.
        home.list(R.id.rvCoaching, 3).tap(2)
        home.list(R.id.rvPackages, 3)
        assertEquals("Railway Exams", view.findViewById<TextView>(R.id.tvSelectedCourseName)!!.text.toString())
        packages.tap(0)
        // started() hands back the next Intent the app fired, so the details Intent must be read
        // before the purchased row is tapped.
        val details = started()
        assertEquals(PackageDetailsActivity::class.java.name, details.component?.className)
        val data = details.getSerializableExtra("package_details_data") as GetPackageModel.Data
        assertFalse(data.purchased)

        // The purchased list holds exactly one row, and it opens PackageActivity rather than the
        // details screen. The package id and the purchased flag go along as extras.
        home.list(R.id.rvPurchasedPackages, 1).tap(0)
        val open = started()
        assertEquals(PackageActivity::class.java.name, open.component?.className)
        assertEquals("64f1000000000000000000d1", open.getStringExtra("package_id"))
        assertTrue(open.getBooleanExtra("is_package_purchased", false))
    }

    @Test
    fun anUnverifiedMobileRaisesTheCardThatHoldsBackUntilClosed() {
        val app = RuntimeEnvironment.getApplication()
        // post sends JSON straight to the server, outside the app, and parses the reply into a
        // Map. The signup reply is not checked.
        fun post(route: String, json: String) = Gson().fromJson(HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI(StandInServer.server.baseUrl() + route)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()).body(), Map::class.java)
        // trimMargin drops the leading whitespace and the | of the second line, leaving one JSON
        // object spread over two lines.
        post("auth/student_signup/YOUR_APP_ID", """{"firstname":"Ravi","lastname":"K","email":"r@x.example","mobile":"9000000003",
            |"password":"secret9","confirm_password":"secret9"}""".trimMargin())
        val token = post("auth/login/YOUR_APP_ID", """{"username":"9000000003","password":"secret9"}""")["token"] as String
        // The preferences file is named after the package. commit writes synchronously, so the
        // token and flag are in place before HomeActivity is launched below.
        app.getSharedPreferences(app.packageName, 0).edit().putString("tri_usr_token", token).putBoolean("tri_user_login", true).commit()

        val home = home(login = false)
        val coaching = home.shown() as CoachingFragment
        val card = coaching.requireView().findViewById<View>(R.id.bottomViewCard)!!
        // The card is awaited with until. While it is up, a back press must leave HomeActivity
        // running, with isFinishing still false.
        assertTrue(until { card.visibility == View.VISIBLE })
        assertTrue(coaching.isSlidingViewUp)
        home.onBackPressed()
        assertFalse(home.isFinishing)
        // Verify opens OtpVerificationActivity and lowers the card. After that, back is no longer
        // held and it finishes HomeActivity.
        card.findViewById<View>(R.id.btnVerify)!!.performClick()
        assertEquals(OtpVerificationActivity::class.java.name, started().component?.className)
        assertFalse(coaching.isSlidingViewUp)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun offlineVideosOfPackagesNoLongerBoughtAreRemoved() {
        val app = RuntimeEnvironment.getApplication()
        val repository = RoomRepository(app)
        val folder = createAppDirectoryInDownloads(app)!!
        // D1 is the package the first test opens from the purchased list, and D2 is another id.
        // Each video gets a file named after its video id in the app's download folder.
        for ((pkg, video) in listOf("64f1000000000000000000d1" to "kept", "64f1000000000000000000d2" to "gone")) {
            File(folder, "$video.txt").writeText("video")
            // The insert runs on its own thread and is joined at once, so the row exists before
            // home() loads. Room refuses main-thread access by default.
            thread { repository.insert(OfflineVideoTimeLimitModel(null, pkg, video, video, "7", LocalDateTime.now().plusDays(7))) }.join()
        }
        // Waiting for the single purchased row makes sure the purchased packages have loaded
        // before the files are checked.
        home().list(R.id.rvPurchasedPackages, 1)
        assertTrue(until { !File(folder, "gone.txt").exists() })
        assertTrue(File(folder, "kept.txt").exists())
        var left: List<String> = emptyList()
        // Each check reads the table on a fresh thread and joins it. The ids must end up as
        // exactly the one kept video.
        assertTrue(until { thread { left = repository.getAllOfflineVideos().map { it.videoId } }.join(); left == listOf("kept") })
    }
}
