/*
 * Holds helpers that home-screen tests in other packages import, plus tests of HomeActivity's
 * navigation. home launches HomeActivity on a bottom-bar tab, and shown reads the fragment in
 * R.id.container. list waits for a RecyclerView to fill, tap clicks a row, and started waits for
 * the next Intent the app fired. The main looper is idled after UI steps so posted work and
 * fragment transactions have run. The tests walk the bottom bar, drawer, bell, share and chat
 * entries, and log out.
 */
package com.app.trigerexam.exam.ui.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.launch
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.cart.CartFragment
import com.app.trigerexam.exam.ui.change_password.ChangePasswordFragment
import com.app.trigerexam.exam.ui.coaching.CoachingFragment
import com.app.trigerexam.exam.ui.feed.FeedFragment
import com.app.trigerexam.exam.ui.library.LibraryFragment
import com.app.trigerexam.exam.ui.login.LoginActivity
import com.app.trigerexam.exam.ui.more.MoreFragment
import com.app.trigerexam.exam.ui.notification.NotificationActivity
import com.app.trigerexam.exam.ui.profile.ProfileFragment
import com.app.trigerexam.exam.until
import com.google.android.material.navigation.NavigationView
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Runs the tasks queued on the main looper now, so clicks, transactions and posted UI updates
 * apply before the next assertion.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Returns null when no fragment sits in the container.
 */
fun HomeActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.container)

/** Home of the seeded user, on the bottom-bar tab [tabId]. */
fun home(tabId: Int = R.id.actionCourses, login: Boolean = true): HomeActivity {
    // Robolectric creates no content provider from the manifest; Picasso takes its context from its own.
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    val home = launch(HomeActivity::class.java, login = login)
    // The tab is clicked even when it is the default actionCourses. The looper is then idled so
    // the tab's fragment transaction has been applied.
    home.findViewById<View>(tabId)!!.performClick()
    idle()
    return home
}

/** The list [id] of the shown tab once it holds [count] rows. */
fun HomeActivity.list(id: Int, count: Int): RecyclerView {
    // The count must match exactly, so a list with more rows than count fails just as one with
    // fewer does. shown() is read again on every check, so a fragment replaced meanwhile is seen.
    assertTrue(until { shown()?.view?.findViewById<RecyclerView>(id)?.adapter?.itemCount == count })
    return shown()!!.requireView().findViewById(id)!!
}

fun RecyclerView.tap(position: Int) {
    // Scrolling and then idling lays out and binds the row at position. Without this, an
    // off-screen row has no view holder and the !! fails.
    scrollToPosition(position)
    idle()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The next screen the app started, once it has started one. */
fun started(): Intent {
    var intent: Intent? = null
    // The assertion fails if no started Intent turns up in time.
    assertTrue(until { intent = nextStarted(); intent != null })
    return intent!!
}

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private fun HomeActivity.drawer(itemId: Int) {
        // performIdentifierAction runs the menu item's action as a selection would, without
        // opening the drawer first.
        findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(itemId, 0)
        idle()
    }

    @Test
    fun bottomBarDrawerAndBellOpenTheirScreensAndBackReturnsToCourses() {
        val home = home()
        assertTrue(home.shown() is CoachingFragment)
        // actionLibrary shows CartFragment and actionDownloads shows LibraryFragment. After each
        // tab, back returns to CoachingFragment rather than leaving the activity.
        val tabs = mapOf(R.id.actionFeed to FeedFragment::class.java, R.id.actionLibrary to CartFragment::class.java,
            R.id.actionDownloads to LibraryFragment::class.java, R.id.actionMore to MoreFragment::class.java)
        for ((tab, cls) in tabs) {
            home.findViewById<View>(tab)!!.performClick()
            idle()
            assertTrue(cls.isInstance(home.shown()))
            home.onBackPressed()
            idle()
            assertTrue(home.shown() is CoachingFragment)
        }
        home.drawer(R.id.navProfile)
        assertTrue(home.shown() is ProfileFragment)
        home.drawer(R.id.navHome)
        assertTrue(home.shown() is CoachingFragment)
        home.drawer(R.id.navChangePassword)
        assertTrue(home.shown() is ChangePasswordFragment)
        home.onBackPressed()
        idle()
        assertTrue(home.shown() is CoachingFragment)

        // No frames are drawn here: the drawer's slide is stepped by hand.
        val drawer = home.findViewById<DrawerLayout>(R.id.drawerLayout)!!
        // Each of the 20 steps advances the looper clock by 50 ms and calls computeScroll, one
        // second in all, for the drawer's slide to finish.
        val settle = { repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); drawer.computeScroll() } }
        home.findViewById<View>(R.id.imgMenu)!!.performClick()
        settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // With the drawer open, back only closes it. Later, with nothing open, back finishes the
        // activity.
        home.onBackPressed()
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(home.isFinishing)

        home.findViewById<View>(R.id.imgNotification)!!.performClick()
        assertEquals(NotificationActivity::class.java.name, started().component?.className)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun shareOffersTheAppLinkAndWhatsappOpensTheContactWhenEnabled() {
        val home = home()
        home.drawer(R.id.navShareApp)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Demo Coaching Centre", share.getStringExtra(Intent.EXTRA_SUBJECT))
        // The expected text has a literal newline before the link, and the port is left open as
        // \d+.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.matches(Regex("(?s)I want to recommend you this application\n http://127.0.0.1:\\d+/")))

        val whatsapp = home.findViewById<NavigationView>(R.id.navView)!!.menu.findItem(R.id.navWhatsApp)
        // The item's visibility is awaited before it is triggered.
        assertTrue(until { whatsapp.isVisible })
        home.drawer(R.id.navWhatsApp)
        val open = started()
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://api.whatsapp.com/send?phone=919876500000", open.dataString)
    }

    @Test
    fun logOutAsksFirstThenEndsTheSession() {
        val home = home()
        home.drawer(R.id.navLogOut)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Log out first shows an AlertDialog. Only its positive button ends the session, after
        // which LoginActivity opens and the login flag reads false.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, started().component?.className)
        assertTrue(home.isFinishing)
        assertEquals(false, AppUtils.isUserLogin(home))
    }
}
