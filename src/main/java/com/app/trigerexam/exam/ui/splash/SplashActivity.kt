/*
 * Shows a full-screen splash layout, waits two seconds, then opens the next screen and finishes
 * itself so it leaves the back stack. Without link data on the launching intent, the stored login
 * state chooses home or login. With link data, the text after a fixed-length prefix is split on
 * slashes. Its first segment picks a test screen, a package screen or home, and the later segments
 * are passed on as extras.
 */
package com.app.trigerexam.exam.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivitySplashBinding
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.ui.complete_package.PackageActivity
import com.app.trigerexam.exam.ui.home.HomeActivity
import com.app.trigerexam.exam.ui.login.LoginActivity
import com.app.trigerexam.exam.ui.test.TestActivity

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Delay in milliseconds before the next screen is chosen.
     */
    private val timer = 2000.toLong()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature is requested before setContentView, since window features must be
        // requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // Read once here; the delayed block uses this captured value.
        val deepLink = intent?.data
        Handler(Looper.getMainLooper()).postDelayed({
            if (deepLink == null) {
                // Only a result equal to true opens home; any other result opens login.
                if (AppUtils.isUserLogin(this) == true) {
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
            } else {
                Log.d("Deep-->Data", "received" + deepLink)
                val deepString = deepLink.toString()
                // Skip the fixed 29-character link prefix, then split the remaining path
                val deepArray =
                    if (deepString.length >= 29) {
                        deepString
                            .substring(29, deepLink.toString().length)
                            .split("/")
                            .toTypedArray()
                    } else {
                        // Link text no longer than the prefix gives an empty array, which fails
                        // both checks below and falls through to home.
                        emptyArray<String>()
                    }
                // Example: a remainder of Test/p1/s1/t1 splits into four parts, so p1, s1 and t1
                // become the package, series and test extras; with three or fewer parts the link
                // goes home.
                if (deepArray.getOrNull(0) == "Test" && deepArray.size > 3) {
                    val intent = Intent(this, TestActivity::class.java)
                    intent.apply {
                        this.putExtra("package_id", deepArray[1])
                        this.putExtra("series_id", deepArray[2])
                        this.putExtra("test_id", deepArray[3])
                    }
                    startActivity(intent)
                    finish()
                } else if (deepArray.getOrNull(0) == "Package" && deepArray.size > 4) {
                    val intent = Intent(this, PackageActivity::class.java)
                    intent.apply {
                        this.putExtra("package_type", deepArray[1])
                        this.putExtra("package_id", deepArray[2])
                        this.putExtra("package_name", deepArray[3])
                        // toBoolean is true only for the text true in any letter case, so any
                        // other fifth segment passes false.
                        this.putExtra("is_package_purchased", deepArray[4].toBoolean())
                    }
                    startActivity(intent)
                    finish()
                } else {
                    // Courses, and any other link, open the home screen, so the splash never stays
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                }
            }
        }, timer)
    }
}
