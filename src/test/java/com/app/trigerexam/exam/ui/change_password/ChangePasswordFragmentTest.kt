/*
 * Logs in, opens the change-password screen from the drawer and submits the form again and again.
 * Each case fills in one more field correctly than the one before and compares the toast shown,
 * until the server accepts the change.
 */
package com.app.trigerexam.exam.ui.change_password

import android.os.Looper
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.ui.home.HomeActivity
import com.app.trigerexam.exam.ui.login.start
import com.app.trigerexam.exam.ui.login.str
import com.app.trigerexam.exam.ui.login.tap
import com.app.trigerexam.exam.ui.login.toastAfter
import com.app.trigerexam.exam.ui.login.type
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest {

    @Test
    fun changesThePasswordFromTheDrawerAfterCheckingTheInput() {
        val home = start(HomeActivity::class.java, login = true)
        home.requireViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.navChangePassword, 0)
        // Idling the main looper lets the drawer action's fragment transaction finish before the
        // fields are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        fun change(current: String, new: String, confirm: String): String? {
            home.type(R.id.edtCurrentPassword, current)
            home.type(R.id.edtNewPassword, new)
            home.type(R.id.edtConfirmPassword, confirm)
            // Each case compares the toast text raised by tapping the button; the helper's result
            // type allows null when no toast appears.
            return toastAfter { home.tap(R.id.btnChangePassword) }
        }
        assertEquals(str(R.string.error_empty_current_password), change("", "", ""))
        assertEquals(str(R.string.error_empty_new_password), change("secret1", "", ""))
        // "new99" is refused as an invalid password, while "new999" passes, so the next case
        // reaches the confirm-password check.
        assertEquals(str(R.string.str_error_invalid_password), change("secret1", "new99", ""))
        assertEquals(str(R.string.str_error_empty_confirm_passowrd), change("secret1", "new999", ""))
        assertEquals(str(R.string.str_error_confirm_password_not_match), change("secret1", "new999", "new998"))
        // Every local check passes from here on, so the outcome depends on the current password:
        // secret2 is refused and secret1 is accepted.
        assertEquals("The current password is not correct.", change("secret2", "new999", "new999"))
        assertEquals("Password changed.", change("secret1", "new999", "new999"))
        // the new one is now the current one; the seeded password goes back for the other tests
        assertEquals("Password changed.", change("new999", "secret1", "secret1"))
    }
}
