/*
 * Drives the mobile-number login from number entry, through code checking and resending, to the
 * home screen in one Robolectric test. The request screen validates and trims the number and
 * passes it to the verification screen as an extra. The intent it starts is then reused to launch
 * the verification screen, and the paused main looper's clock is advanced to end its timer.
 */
package com.app.trigerexam.exam.ui.login.login_with_otp

import android.os.Looper
import android.view.View
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.ui.home.HomeActivity
import com.app.trigerexam.exam.ui.login.enterCode
import com.app.trigerexam.exam.ui.login.login_with_otp.otp.LoginWithOtpVerificationActivity
import com.app.trigerexam.exam.ui.login.smsCode
import com.app.trigerexam.exam.ui.login.start
import com.app.trigerexam.exam.ui.login.started
import com.app.trigerexam.exam.ui.login.str
import com.app.trigerexam.exam.ui.login.tap
import com.app.trigerexam.exam.ui.login.toastAfter
import com.app.trigerexam.exam.ui.login.type
import com.app.trigerexam.exam.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.app.trigerexam.exam.nextStarted
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginWithOtpActivityTest {

    @Test
    fun sendsACodeThenLogsInWithItAndResendsAfterTheTimer() {
        val request = start(LoginWithOtpActivity::class.java)
        request.type(R.id.edtPhone, "98765")
        // A five-digit number is refused with a toast, and no screen starts.
        assertEquals(str(R.string.error_invalid_number), toastAfter { request.tap(R.id.btnLogin) })
        // The trailing space checks trimming: the extra must carry the ten digits without it.
        request.type(R.id.edtPhone, "9876543210 ")
        request.tap(R.id.btnLogin)
        val next = started(LoginWithOtpVerificationActivity::class.java)
        assertEquals("9876543210", next.getStringExtra("trigr_user_mobile_number"))
        // Recreating the request screen after a successful submit must not start verification a
        // second time, so nothing more is queued once the looper drains.
        request.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(nextStarted())

        val verify = start(LoginWithOtpVerificationActivity::class.java, next)
        assertEquals("The code is not correct.", toastAfter { verify.enterCode(smsCode("9876543210", wrong = true)) })
        // Moving the paused main looper's clock 61 seconds ahead lets the timer run out, so the
        // resend views become visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, verify.requireViewById<View>(R.id.groupResendOtp).visibility)
        assertEquals("A new code was sent to 9876543210.", toastAfter { verify.tap(R.id.tvResentOtp) })
        assertEquals("Welcome, Asha!", toastAfter { verify.enterCode(smsCode("9876543210")) })
        started(HomeActivity::class.java)
        assertTrue(until { verify.isFinishing })
        // The login flag is read after the screen finishes, so it must already be stored.
        assertEquals(true, AppUtils.isUserLogin(verify))
    }
}
