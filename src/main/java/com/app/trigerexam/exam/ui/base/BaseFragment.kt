package com.app.trigerexam.exam.ui.base

import android.content.Intent
import androidx.fragment.app.Fragment
import com.app.trigerexam.exam.helper.SharedPrefManager
import com.app.trigerexam.exam.ui.login.LoginActivity

/**
 * Base of the app's fragments. Each fragment shows and hides its own progress view in its
 * overrides of showLoader and hideLoader.
 */
open class BaseFragment : Fragment() {

    open fun showLoader() {}

    open fun hideLoader() {}

    /**
     * Ends the session: clears the saved login and opens the login screen in place of every
     * open screen.
     */
    fun logOutUser() {
        SharedPrefManager.getInstance(requireContext()).clearAll()
        startActivity(
            Intent(requireContext(), LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        requireActivity().finish()
    }
}
