/*
 * Checks where the splash screen goes after its delay: to login with no user, to home with a
 * logged-in one, and to a test, a package or home when it is opened from a web link. afterSplash
 * launches the splash with an optional VIEW intent and advances the main looper by two seconds. It
 * then requires the splash to be finishing and returns the next started intent. viewed also
 * asserts that the package manager resolves the link to SplashActivity, so every link test checks
 * the manifest's intent filter as well.
 */
package com.app.trigerexam.exam.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.app.trigerexam.exam.launch
import com.app.trigerexam.exam.loginSeededUser
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.complete_package.PackageActivity
import com.app.trigerexam.exam.ui.home.HomeActivity
import com.app.trigerexam.exam.ui.login.LoginActivity
import com.app.trigerexam.exam.ui.test.TestActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun afterSplash(link: String? = null): Intent? {
        val splash = launch(SplashActivity::class.java, link?.let { viewed(it) })
        // Idling the main looper for 2000 ms lets the splash's delayed navigation run before the
        // finishing check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(true, splash.isFinishing)
        return nextStarted()
    }

    /** The intent the phone sends for [url]: the manifest's filter must hand it to SplashActivity. */
    private fun viewed(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).also {
        // resolveActivity with flags 0 returns the activity the system would pick for this intent;
        // if it returns null, the name is null and the assert fails.
        assertEquals(SplashActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(it, 0)?.activityInfo?.name)
    }

    @Test
    fun opensLoginWhenNobodyIsLoggedIn() {
        assertEquals(LoginActivity::class.java.name, afterSplash()?.component?.className)
    }

    @Test
    fun opensHomeForALoggedInUser() {
        loginSeededUser()
        assertEquals(HomeActivity::class.java.name, afterSplash()?.component?.className)
    }

    @Test
    fun testLinkOpensTheTest() {
        val test = afterSplash("https://links.triger.example/Test/64f1000000000000000000d2/64f1000000000000000005a3/64f1000000000000000006a2")!!
        assertEquals(TestActivity::class.java.name, test.component?.className)
        // The three path segments after "Test" become the package_id, series_id and test_id
        // extras, in that order.
        assertEquals(listOf("64f1000000000000000000d2", "64f1000000000000000005a3", "64f1000000000000000006a2"), listOf("package_id", "series_id", "test_id").map { test.getStringExtra(it) })
    }

    @Test
    fun packageLinkOpensThePackage() {
        val pack = afterSplash("https://links.triger.example/Package/test/64f1000000000000000000d2/Reasoning/true")!!
        assertEquals(PackageActivity::class.java.name, pack.component?.className)
        // After "Package", the segments map to package_type, package_id and package_name, and the
        // final "true" becomes the is_package_purchased boolean.
        assertEquals(listOf("test", "64f1000000000000000000d2", "Reasoning"), listOf("package_type", "package_id", "package_name").map { pack.getStringExtra(it) })
        assertEquals(true, pack.getBooleanExtra("is_package_purchased", false))
    }

    @Test
    fun coursesLinkOrAnUnknownOneOpensHome() {
        assertEquals(HomeActivity::class.java.name, afterSplash("https://links.triger.example/Courses")?.component?.className)
        // A Test link with a single id has too few segments and, like the Courses link, falls back
        // to home.
        assertEquals(HomeActivity::class.java.name, afterSplash("https://links.triger.example/Test/64f1000000000000000000d2")?.component?.className)
    }
}
