/*
 * Tests LoginActivity. A good login shows the welcome toast, opens HomeActivity, finishes itself
 * and stores the login flag, user name and student id in preferences. Bad input yields each error
 * toast in turn and leaves the user logged out.
 */
package com.app.trigerexam.exam.ui.login

import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.helper.SharedPrefManager
import com.app.trigerexam.exam.ui.home.HomeActivity
import com.app.trigerexam.exam.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * Types both fields, then returns the toast the tap leads to.
     */
    private fun LoginActivity.logIn(mobile: String, password: String): String? {
        type(R.id.edtPhone, mobile)
        type(R.id.edtPassword, password)
        return toastAfter { tap(R.id.btnLogin) }
    }

    @Test
    fun logsInWithMobileAndPasswordAndOpensHome() {
        val login = start(LoginActivity::class.java)
        // The mobile is given with spaces around it, and the login still succeeds.
        assertEquals("Welcome, Asha!", login.logIn(" 9876543210 ", "secret1"))
        started(HomeActivity::class.java)
        assertTrue(until { login.isFinishing })
        assertEquals(true, AppUtils.isUserLogin(login))
        assertEquals("Asha", SharedPrefManager.getInstance(login).getString("tri_user_name", ""))
        assertEquals("64f1000000000000000000a1", SharedPrefManager.getInstance(login).getString("tri_student_id", ""))
    }

    @Test
    fun checksTheInputAndShowsTheServersAnswer() {
        val login = start(LoginActivity::class.java)
        assertEquals(str(R.string.error_empty_mobile_number), login.logIn("", "secret1"))
        // Errors from string resources come from the screen's own checks, while the literal texts
        // below are the server's replies, shown as toasts.
        assertEquals(str(R.string.error_invalid_number), login.logIn("987654321", "secret1"))
        assertEquals(str(R.string.error_empty_password), login.logIn("9876543210", ""))
        assertEquals("The password is not correct.", login.logIn("9876543210", "secret2"))
        assertEquals("This mobile number is not registered.", login.logIn("9000000009", "secret1"))
        // After all five failures the login flag must still be false.
        assertEquals(false, AppUtils.isUserLogin(login))
    }
}
