package com.app.trigerexam.exam.ui.base

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.app.trigerexam.exam.helper.SharedPrefManager
import com.app.trigerexam.exam.ui.login.LoginActivity

/**
 * Base of the app's screens. Each screen shows and hides its own progress view in its overrides
 * of showLoader and hideLoader.
 */
open class BaseActivity : AppCompatActivity() {

    open fun showLoader() {}

    open fun hideLoader() {}

    /**
     * Ends the session: clears the saved login and opens the login screen in place of every
     * open screen.
     */
    fun logOutUser() {
        SharedPrefManager.getInstance(this).clearAll()
        startActivity(
            Intent(this, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}
