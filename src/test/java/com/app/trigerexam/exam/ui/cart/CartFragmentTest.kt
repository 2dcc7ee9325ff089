/*
 * Opens the home screen's library tab through helpers shared with the home tests and taps the
 * first row of rvLibrary. It then checks that the started intent opens PackageActivity for the
 * seeded package, with its id and name and marked as purchased.
 */
package com.app.trigerexam.exam.ui.cart

import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.ui.complete_package.PackageActivity
import com.app.trigerexam.exam.ui.home.home
import com.app.trigerexam.exam.ui.home.list
import com.app.trigerexam.exam.ui.home.started
import com.app.trigerexam.exam.ui.home.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartFragmentTest {

    @Test
    fun listsThePurchasedPackagesAndOpensOne() {
        home(R.id.actionLibrary).list(R.id.rvLibrary, 1).tap(0)
        val open = started()
        assertEquals(PackageActivity::class.java.name, open.component?.className)
        assertEquals("64f1000000000000000000d1", open.getStringExtra("package_id"))
        assertEquals("Banking Video Course", open.getStringExtra("package_name"))
        // The default here is false, so the check passes only if the screen put true in the
        // intent.
        assertEquals(true, open.getBooleanExtra("is_package_purchased", false))
    }
}
