/*
 * Walks the forgotten-password flow across three screens. LoginActivity opens
 * ForgetPasswordActivity, which sends and checks an SMS code and passes the mobile to
 * ResetPasswordActivity. The new password then logs in. Each next screen is launched by hand from
 * the Intent the previous one fired. The second test feeds input checks in turn and reads each
 * toast, and each call leaves the other field as the previous call set it.
 */
package com.app.trigerexam.exam.ui.forget_password

import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.ui.home.HomeActivity
import com.app.trigerexam.exam.ui.login.LoginActivity
import com.app.trigerexam.exam.ui.login.smsCode
import com.app.trigerexam.exam.ui.login.start
import com.app.trigerexam.exam.ui.login.started
import com.app.trigerexam.exam.ui.login.str
import com.app.trigerexam.exam.ui.login.tap
import com.app.trigerexam.exam.ui.login.toastAfter
import com.app.trigerexam.exam.ui.login.type
import com.app.trigerexam.exam.ui.reset_password.ResetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgetPasswordActivityTest {

    @Test
    fun resetsAForgottenPasswordThroughACodeAndLogsInWithTheNewOne() {
        val login = start(LoginActivity::class.java)
        login.tap(R.id.tvForgotPassword)
        // The forget screen is launched with the login screen's own Intent, so it gets whatever
        // extras login put in.
        val forget = start(ForgetPasswordActivity::class.java, started(ForgetPasswordActivity::class.java))
        forget.type(R.id.edtPhone, "9876543211")
        assertEquals("A code was sent to 9876543211.", toastAfter { forget.tap(R.id.btnSendOtp) })
        // smsCode reads the code the server recorded for this mobile, so the correct code is
        // typed.
        forget.type(R.id.edtOtp, smsCode("9876543211"))
        forget.tap(R.id.btnVerifyOtp)
        val next = started(ResetPasswordActivity::class.java)
        assertEquals("9876543211", next.getStringExtra("trigr_user_mobile_number"))
        // A correct code makes the forget screen finish itself and pass the mobile on as an extra.
        assertTrue(forget.isFinishing)

        val reset = start(ResetPasswordActivity::class.java, next)
        reset.type(R.id.edtPassword, "fresh22")
        reset.type(R.id.edtConfirmPassword, "fresh22")
        assertEquals("Password changed. Log in with the new password.", toastAfter { reset.tap(R.id.btnUpdatePassword) })
        assertTrue(reset.isFinishing)

        // The original login screen is still alive and is reused, since only the reset screen
        // finished.
        login.type(R.id.edtPhone, "9876543211")
        login.type(R.id.edtPassword, "fresh22")
        assertEquals("Welcome, Rohan!", toastAfter { login.tap(R.id.btnLogin) })
        started(HomeActivity::class.java)
    }

    @Test
    fun codeAndResetScreensCheckTheirInput() {
        val forget = start(ForgetPasswordActivity::class.java)
        fun send(mobile: String) = forget.type(R.id.edtPhone, mobile).let { toastAfter { forget.tap(R.id.btnSendOtp) } }
        fun verify(otp: String) = forget.type(R.id.edtOtp, otp).let { toastAfter { forget.tap(R.id.btnVerifyOtp) } }
        assertEquals(str(R.string.error_empty_mobile_number), send(""))
        assertEquals(str(R.string.error_invalid_number), send("987654321"))
        // The mobile field still holds the nine-digit number from the previous send. Verifying
        // therefore reports the mobile as invalid before it looks at the code.
        assertEquals(str(R.string.error_invalid_number), verify("123456"))
        assertEquals("This mobile number is not registered.", send("9000000009"))
        assertEquals(str(R.string.error_empty_otp), verify(""))
        assertEquals(str(R.string.error_invalid_otp), verify("12345"))
        // A ten-digit mobile is still typed and the code has six digits, so both local checks pass
        // and the server's reply is shown.
        assertEquals("The code is not correct.", verify("123456"))
        assertFalse(forget.isFinishing)

        // This screen is started without the mobile extra. Its local checks run in order: empty,
        // format, confirm empty, then match. Once all pass, the technical error toast is shown.
        val reset = start(ResetPasswordActivity::class.java)
        fun update(password: String, confirm: String): String? {
            reset.type(R.id.edtPassword, password)
            reset.type(R.id.edtConfirmPassword, confirm)
            return toastAfter { reset.tap(R.id.btnUpdatePassword) }
        }
        assertEquals(str(R.string.str_error_empty_password), update("", ""))
        // "fresh" is refused as invalid, while "fresh2" passes this check and stops at the empty
        // confirmation.
        assertEquals(str(R.string.str_error_invalid_password), update("fresh", ""))
        assertEquals(str(R.string.str_error_empty_confirm_passowrd), update("fresh2", ""))
        assertEquals(str(R.string.str_error_confirm_password_not_match), update("fresh2", "fresh3"))
        assertEquals(str(R.string.error_technical), update("fresh2", "fresh2"))
        assertFalse(reset.isFinishing)
    }
}
