/*
 * Checks the feed tab of HomeActivity. Its list must load all seven news items across pages and
 * show the last one's text. A session whose stored token is replaced must send the user back to
 * LoginActivity.
 */
package com.app.trigerexam.exam.ui.feed

import android.view.View
import android.widget.TextView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.ui.home.home
import com.app.trigerexam.exam.ui.home.idle
import com.app.trigerexam.exam.ui.home.list
import com.app.trigerexam.exam.ui.home.started
import com.app.trigerexam.exam.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {

    /** Seven news items come in pages of five: the second page takes the loading row's place. */
    @Test
    fun newsArriveNewestFirstPageByPage() {
        val feeds = home(R.id.actionFeed).list(R.id.rvFeeds, 7)
        // Scrolling to the last position and idling gets that row bound. Otherwise
        // findViewHolderForAdapterPosition returns null and the cast fails.
        feeds.scrollToPosition(6)
        idle()
        val last = (feeds.findViewHolderForAdapterPosition(6) as FeedAdapter.ViewHolder).binding
        assertEquals("Bank PO notification out", last.tvFeedTitle.text.toString())
        assertEquals("Applications open until the end of the month.", last.tvFeedDesc.text.toString())
    }

    @Test
    fun anEndedSessionGoesBackToLogin() {
        val home = home()
        // The purchased list is awaited first, so home's own loading finishes with the valid
        // token. Only then is the token swapped, so the failure comes from opening the feed.
        home.list(R.id.rvPurchasedPackages, 1)
        AppUtils.setUserToken(home, "ended")
        home.findViewById<View>(R.id.actionFeed)!!.performClick()
        assertEquals(LoginActivity::class.java.name, started().component?.className)
    }
}
