/*
 * Verifies a new sign-up's mobile number through the code screen, then checks the stored session
 * against the server. A student is created through the API, and the returned id is written to the
 * app's preferences before the screen starts. A wrong code, a 61-second wait, a resend and the
 * right code then lead to the home screen. A second launch without the unverified extra reaches
 * home through the not-received option once the timer ends.
 */
package com.app.trigerexam.exam.ui.otp

import android.content.Intent
import android.os.Looper
import android.view.View
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.StandInServer
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.ui.home.HomeActivity
import com.app.trigerexam.exam.ui.login.callApi
import com.app.trigerexam.exam.ui.login.enterCode
import com.app.trigerexam.exam.ui.login.smsCode
import com.app.trigerexam.exam.ui.login.start
import com.app.trigerexam.exam.ui.login.started
import com.app.trigerexam.exam.ui.login.tap
import com.app.trigerexam.exam.ui.login.toastAfter
import com.app.trigerexam.exam.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OtpVerificationActivityTest {

    @Test
    fun verifiesTheSignUpCodeResendsItAndKeepsTheUserLoggedIn() {
        val app = RuntimeEnvironment.getApplication()
        StandInServer.server
        val signedUp = callApi("auth/student_signup/YOUR_APP_ID", """{"firstname":"Meera","lastname":"Iyer","mobile":"9000000002",
            "email":"meera@example.com","password":"meera123","confirm_password":"meera123"}""")["data"] as Map<*, *>
        // The id goes in the preferences file named after the package. commit writes it
        // synchronously, so it is stored before the screen starts.
        app.getSharedPreferences(app.packageName, 0).edit().putString("tri_student_id", signedUp["id"] as String).commit()
        // The extra marks the student as not yet verified.
        val otp = start(OtpVerificationActivity::class.java,
            Intent(app, OtpVerificationActivity::class.java).putExtra("tri_student_verified", "no"))

        assertEquals("The code is not correct.", toastAfter { otp.enterCode(smsCode("9000000002", wrong = true)) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, otp.requireViewById<View>(R.id.groupResendOtp).visibility)
        // For an unverified sign-up, the option to skip verification stays hidden even after the
        // timer ends.
        assertEquals(View.GONE, otp.requireViewById<View>(R.id.tvProceedWithoutOtp).visibility)
        assertEquals("A new code was sent to 9000000002.", toastAfter { otp.tap(R.id.tvResentOtp) })
        assertEquals("Your mobile number is verified.", toastAfter { otp.enterCode(smsCode("9000000002")) })
        started(HomeActivity::class.java)
        assertTrue(until { otp.isFinishing })
        assertEquals(true, AppUtils.isUserLogin(otp))
        // The saved token must be accepted by the profile endpoint, which proves that verification
        // stored a working session.
        assertEquals(true, callApi("tests/get-profile", token = AppUtils.getUserToken(otp)!!)["status"])

        // Without the verified extra, the screen lets the user go on to home through the
        // not-received option once the 61 seconds pass.
        val again = start(OtpVerificationActivity::class.java, Intent(app, OtpVerificationActivity::class.java))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        again.tap(R.id.tvNotReceivedOtp)
        started(HomeActivity::class.java)
    }
}
