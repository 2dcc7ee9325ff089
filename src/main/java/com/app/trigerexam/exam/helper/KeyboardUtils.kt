package com.app.trigerexam.exam.helper

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Tells when the soft keyboard opens or closes, judged by how much of the window it covers, and
 * closes it.
 */
object KeyboardUtils {

    fun addKeyboardToggleListener(activity: Activity, listener: (Boolean) -> Unit) {
        val root = activity.window.decorView
        var wasVisible: Boolean? = null
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val visible = root.height - frame.height() > root.resources.displayMetrics.density * 200
            if (visible != wasVisible) {
                wasVisible = visible
                listener(visible)
            }
        }
    }

    fun forceCloseKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
