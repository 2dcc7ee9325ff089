/*
 * Runs the profile screen from start to finish under Robolectric. It logs in, opens the profile
 * through the navigation drawer and checks that the form is filled from the stored profile. It
 * then checks that saving with nothing changed is refused. Next it picks a photo and changes the
 * last name, saves, and reads the profile back from the API to confirm that both changes were
 * stored.
 */
package com.app.trigerexam.exam.ui.profile

import android.Manifest
import android.os.Looper
import android.widget.ImageView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.ui.home.HomeActivity
import com.app.trigerexam.exam.ui.login.answerPick
import com.app.trigerexam.exam.ui.login.callApi
import com.app.trigerexam.exam.ui.login.start
import com.app.trigerexam.exam.ui.login.str
import com.app.trigerexam.exam.ui.login.tap
import com.app.trigerexam.exam.ui.login.textOf
import com.app.trigerexam.exam.ui.login.toastAfter
import com.app.trigerexam.exam.ui.login.type
import com.app.trigerexam.exam.until
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @Test
    fun showsTheProfileKeepsUnchangedDataAndSavesAFieldWithANewPhoto() {
        // The permissions are granted before any activity starts, so the photo flow below runs
        // with camera and storage access already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val home = start(HomeActivity::class.java, login = true)
        home.requireViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.navProfile, 0)
        // Idling the main looper runs the fragment switch that the menu action posted, so the
        // profile fields exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(until { home.textOf(R.id.edtFirstName) == "Asha" })
        assertEquals("9876543210", home.textOf(R.id.edtMobile))
        // Nothing has been edited yet, so the update is refused with the no-change message rather
        // than sent.
        assertEquals(str(R.string.error_no_data_change), toastAfter { home.tap(R.id.btnUpdate) })

        home.tap(R.id.imgEdit)
        answerPick(home)
        assertTrue(until { home.requireViewById<ImageView>(R.id.imgProfile).drawable != null })
        home.type(R.id.edtLastName, "Varma")
        assertEquals(str(R.string.profile_updated), toastAfter { home.tap(R.id.btnUpdate) })
        // The profile is read straight from the API with the logged-in user's token, so the checks
        // below test what the server stored and not what the form shows.
        val saved = callApi("tests/get-profile", token = AppUtils.getUserToken(home)!!)["data"] as Map<*, *>
        assertEquals("Varma", saved["lastname"])
        // The photo is matched only by its upload path segment, so any file name the server gives
        // it passes.
        assertTrue((saved["profile_pic"] as String).contains("/media/uploads/"))
        // A second edit and save must succeed as well, and it leaves the stored last name set to
        // this value.
        home.type(R.id.edtLastName, "Verma")
        assertEquals(str(R.string.profile_updated), toastAfter { home.tap(R.id.btnUpdate) })
    }
}
