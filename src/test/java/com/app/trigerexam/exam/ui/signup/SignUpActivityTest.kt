/*
 * Drives the sign-up screen under Robolectric along two paths: a full registration with a picked
 * profile photo, and a chain of submissions that each bring up the next validation toast. Both
 * tests use the login package's helpers to start the activity, type into fields, tap views and
 * read toasts or started intents. The first test then logs in through the API with the new mobile
 * number and password, to compare the saved student id and check that the picture was uploaded.
 * The second test ends on the server's own rejection once every local check passes.
 */
package com.app.trigerexam.exam.ui.signup

import android.Manifest
import android.view.View
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.helper.SharedPrefManager
import com.app.trigerexam.exam.ui.login.answerPick
import com.app.trigerexam.exam.ui.login.callApi
import com.app.trigerexam.exam.ui.login.start
import com.app.trigerexam.exam.ui.login.started
import com.app.trigerexam.exam.ui.login.str
import com.app.trigerexam.exam.ui.login.tap
import com.app.trigerexam.exam.ui.login.toastAfter
import com.app.trigerexam.exam.ui.login.type
import com.app.trigerexam.exam.ui.otp.OtpVerificationActivity
import com.app.trigerexam.exam.until
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {

    /**
     * Types each (view id, text) pair in argument order, so a later pair for the same field
     * overwrites an earlier one.
     */
    private fun SignUpActivity.fill(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> type(id, text) }

    @Test
    fun showsTheEnabledFieldsTakesAPhotoAndOpensCodeVerification() {
        // Camera and storage permissions are granted before the activity starts, so the profile
        // image tap is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val signUp = start(SignUpActivity::class.java)
        // The city field's visibility is set after start-up rather than at once, so the test waits
        // for it; the zone field must stay hidden.
        assertTrue(until { signUp.requireViewById<View>(R.id.edtCity).visibility == View.VISIBLE })
        assertEquals(View.GONE, signUp.requireViewById<View>(R.id.edtZone).visibility)
        signUp.tap(R.id.imgProfile)
        // answerPick supplies the picked-image result for the request that the tap on the profile
        // image started.
        answerPick(signUp)
        signUp.fill(R.id.edtFirstName to "Kiran", R.id.edtLastName to "Rao", R.id.edtMobileNumber to "9000000001",
            R.id.edtEmailAddress to "kiran@example.com", R.id.edtPassword to "kiran123", R.id.edtConfirmPassword to "kiran123",
            R.id.edtCity to "Nagpur")
        signUp.tap(R.id.btnCreateAccount)
        // A successful sign-up hands off to OTP verification with the student marked "no" for
        // verified, and the sign-up screen finishes itself.
        assertEquals("no", started(OtpVerificationActivity::class.java).getStringExtra("tri_student_verified"))
        assertTrue(signUp.isFinishing)
        // Logging in with the same credentials returns the server's user record, which is compared
        // with the student id the app stored in shared preferences.
        val user = callApi("auth/login/YOUR_APP_ID", """{"username":"9000000001","password":"kiran123"}""")["data"] as Map<*, *>
        assertEquals(user["student_id"], SharedPrefManager.getInstance(signUp).getString("tri_student_id", ""))
        assertTrue((user["profile_pic"] as String).contains("/media/uploads/"))
    }

    @Test
    fun checksEveryInputInTurnAndShowsTheServersAnswer() {
        val signUp = start(SignUpActivity::class.java)
        signUp.requireViewById<CountryCodePicker>(R.id.edtCountry).setCountryForNameCode("IN")
        // Fields typed in earlier expect calls stay filled, so each call supplies only the field
        // the previous toast complained about, and the following check is the one that fires.
        fun expect(message: Int, vararg fields: Pair<Int, String>) {
            signUp.fill(*fields)
            assertEquals(str(message), toastAfter { signUp.tap(R.id.btnCreateAccount) })
        }
        expect(R.string.str_error_first_name)
        expect(R.string.str_error_last_name, R.id.edtFirstName to "Kiran")
        expect(R.string.error_empty_mobile_number, R.id.edtLastName to "Rao")
        // Eleven digits gives the invalid-number message; the ten-digit number in the next call
        // passes this check and moves on to the email check.
        expect(R.string.error_please_enter_a_valid_mobile_number, R.id.edtMobileNumber to "98765432101")
        expect(R.string.str_error_email_id, R.id.edtMobileNumber to "9876543210")
        expect(R.string.str_error_invalid_email_id, R.id.edtEmailAddress to "kiran@")
        expect(R.string.str_error_empty_password, R.id.edtEmailAddress to "kiran@example.com")
        // "kiran" is refused as a password, while "kiran1" in the next call is accepted and the
        // check moves on to the empty confirmation.
        expect(R.string.str_error_invalid_password, R.id.edtPassword to "kiran")
        expect(R.string.str_error_empty_confirm_passowrd, R.id.edtPassword to "kiran1")
        expect(R.string.str_error_confirm_password_not_match, R.id.edtConfirmPassword to "kiran2")
        signUp.type(R.id.edtConfirmPassword, "kiran1")
        // With every local check passing, the toast comes from the server, because this mobile
        // number is already registered there.
        assertEquals("This mobile number is already registered.", toastAfter { signUp.tap(R.id.btnCreateAccount) })
    }
}
