/*
 * Tests the store package details screen and its coupon and payment sheet against an exam server
 * created fresh for each test. details() fetches the store package list, picks package d<n> by id
 * and launches the screen with it as an extra, then waits until the name is bound. sheet() taps
 * Buy and waits for the coupon dialog's views. The tests cover an owned package, a free one,
 * coupon pricing, three payment modes and a Razorpay payment with an HMAC-SHA256 signature.
 */
package com.app.trigerexam.exam.ui.package_details

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.graphics.Paint
import android.view.View
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityPackageDetailsBinding
import com.app.trigerexam.exam.databinding.CouponBottomLayoutBinding
import com.app.trigerexam.exam.launch
import com.app.trigerexam.exam.nextStarted
import com.app.trigerexam.exam.ui.coaching.GetPackageModel
import com.app.trigerexam.exam.ui.complete_package.D1
import com.app.trigerexam.exam.ui.complete_package.PackageActivity
import com.app.trigerexam.exam.ui.complete_package.bindingOf
import com.app.trigerexam.exam.ui.package_details.coupon.CouponDialogFragment
import com.app.trigerexam.exam.ui.test.ExamServer
import com.app.trigerexam.exam.until
import com.google.gson.Gson
import com.razorpay.Checkout
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class PackageDetailsActivityTest {
    /**
     * Created before and closed after every test, so changes such as a purchase do not carry into
     * the next test.
     */
    private lateinit var server: ExamServer

    @Before
    fun start() { server = ExamServer() }

    @After
    fun stop() = server.close()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The details screen of store package d<n>, as the courses home opens it. */
    private fun details(n: Int): PackageDetailsActivity {
        // Robolectric creates no content provider from the manifest; Picasso takes its context from its own.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The server reply is turned into JSON and parsed back into the app's own model, so the
        // screen receives the package as the app would parse it.
        val json = Gson().toJson(server.call("tests/get_store_package/YOUR_APP_ID?devicetype=android"))
        // n is appended to the id prefix, so it must be one digit that matches a seeded package;
        // first() throws if none matches.
        val data = Gson().fromJson(json, GetPackageModel::class.java).data.first { it._id.`$oid` == "64f1000000000000000000d$n" }
        val a = launch(PackageDetailsActivity::class.java, Intent(app, PackageDetailsActivity::class.java).putExtra("package_details_data", data))
        // Waiting for the bound name keeps later checks from reading views that are not yet
        // filled.
        until { bindingOf<ActivityPackageDetailsBinding>(a).tvPackageName.text.toString() == data.name }
        return a
    }

    /** Taps Buy and returns the coupon sheet's views. */
    private fun sheet(a: PackageDetailsActivity): CouponBottomLayoutBinding {
        bindingOf<ActivityPackageDetailsBinding>(a).btnCourseBuy.performClick()
        var view: View? = null
        // The dialog's view is null until the fragment is created, so the lookup is polled; the
        // lambda's last expression decides when the wait ends.
        until { view = a.supportFragmentManager.findFragmentByTag(CouponDialogFragment.TAG)?.view; view != null }
        return androidx.databinding.DataBindingUtil.findBinding(view!!)!!
    }

    /**
     * Null when no dialog has been shown or the dialog has no message.
     */
    private fun dialogMessage() = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    @Test
    fun showsAPackageAndOpensIt() {
        val a = details(1)
        val b = bindingOf<ActivityPackageDetailsBinding>(a)
        assertEquals("₹ 499", b.tvCoursePrice.text.toString())
        assertTrue(b.tvCourseDesc.text.startsWith("Video lessons, notes"))
        // Package d1 is already bought, so Buy is hidden and the open and PDF buttons show.
        assertEquals(View.GONE, b.btnCourseBuy.visibility)
        assertEquals(View.VISIBLE, b.btnCoursePdf.visibility)
        b.btnCourseOpen.performClick()
        val open = nextStarted()!!
        assertEquals(PackageActivity::class.java.name, open.component?.className)
        assertEquals(listOf("video", D1, "Banking Video Course", true),
            listOf("package_type", "package_id", "package_name", "is_package_purchased").map { open.extras!!.get(it) })
    }

    @Test
    fun buyingAFreePackageOpensIt() {
        // Package d2 is free, so Buy opens the package directly without the coupon sheet; the
        // start is polled because it does not happen at once.
        bindingOf<ActivityPackageDetailsBinding>(details(2)).btnCourseBuy.performClick()
        var open: Intent? = null
        until { open = nextStarted(); open != null }
        assertEquals(PackageActivity::class.java.name, open!!.component?.className)
        assertEquals(true, open!!.getBooleanExtra("is_package_purchased", false))
    }

    @Test
    fun couponsChangeThePriceOrSayWhyNot() {
        val a = details(3)
        val s = sheet(a)
        // The sheet's package goes with the screen's saved state, which the phone writes to a parcel
        Parcel.obtain().writeBundle(a.supportFragmentManager.findFragmentByTag(CouponDialogFragment.TAG)!!.requireArguments())
        assertEquals("₹ 799", s.tvCurrentPrice.text.toString())
        s.btnApplyCoupon.performClick()
        assertEquals(View.VISIBLE, s.groupAddCoupon.visibility)
        // An empty code is refused with a toast, which is checked at once without waiting.
        s.btnApply.performClick()
        assertEquals(app.getString(R.string.error_empty_coupon), ShadowToast.getTextOfLatestToast())
        s.edtDiscountCoupon.setText("FLAT50")
        s.btnApply.performClick()
        // FLAT50 takes a fixed 50 off 799, giving 749.0, and strikes through the old price.
        until { s.tvUpdatedPrice.text.toString() == "₹ 749.0" }
        assertTrue(s.tvCurrentPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        s.edtDiscountCoupon.setText("SAVE10")
        s.btnApply.performClick()
        // SAVE10 replaces the first coupon rather than adding to it: 10% of 799 is 79.9, leaving
        // 719.1. startsWith allows for trailing floating-point digits.
        assertTrue(until { s.tvUpdatedPrice.text.startsWith("₹ 719.1") })
        s.edtDiscountCoupon.setText("NOPE")
        s.btnApply.performClick()
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "This coupon code is not valid." })
        // An invalid code clears any discount: the new price is hidden and the strike-through is
        // removed.
        assertEquals(View.GONE, s.tvUpdatedPrice.visibility)
        assertEquals(0, s.tvCurrentPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }

    @Test
    fun payOnlineGoesByThePaymentMode() {
        // Packages d3, d4 and d5 each use a different payment mode, so the same Pay online button
        // takes three paths.
        val failed = app.getString(R.string.error_payment_failed)
        // razorpay: the billing stand-in answers unpaid
        sheet(details(3)).btnPayOnline.performClick()
        assertTrue(until { dialogMessage() == failed })
        // instamojo: the browser, then the package check on return
        val mojo = details(4)
        sheet(mojo).btnPayOnline.performClick()
        var browser: Intent? = null
        // The payment page is started for a result, which lets receiveResult feed a return back to
        // the screen.
        until { browser = shadowOf(mojo).nextStartedActivityForResult?.intent; browser != null }
        assertEquals(Intent.ACTION_VIEW, browser!!.action)
        assertTrue(browser!!.dataString!!.contains("/pay/instamojo/MOJO"))
        // Clearing earlier dialogs makes the wait below see only the dialog shown after the
        // return.
        ShadowAlertDialog.reset()
        // A cancelled return with no data still ends in the failure dialog, because the package
        // was never paid.
        shadowOf(mojo).receiveResult(browser, Activity.RESULT_CANCELED, null)
        assertTrue(until { dialogMessage() == failed })
        // off: ask the administrator
        sheet(details(5)).btnPayOnline.performClick()
        assertTrue(until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.please_contact_administrator) })
    }

    @Test
    fun aRazorpayPaymentIsVerifiedByTheServer() {
        // The payment hook returns a payment id and a signature: the HMAC-SHA256 of the order id,
        // a bar and the payment id, hex-encoded.
        Checkout.testPayment = java.util.function.Function { options ->
            val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("standin-razorpay-secret".toByteArray(), "HmacSHA256")) }
            // %02x turns each byte, including negative ones, into two lowercase hex digits, so the
            // 32-byte MAC becomes 64 characters.
            val signature = mac.doFinal((options.getString("order_id") + "|pay_T1").toByteArray()).joinToString("") { "%02x".format(it) }
            arrayOf("pay_T1", signature)
        }
        try {
            sheet(details(3)).btnPayOnline.performClick()
            // The purchase is confirmed by polling the server's package details until it reports
            // purchased.
            assertTrue(until { server.call("tests/get-package-details/YOUR_APP_ID?packageId=64f1000000000000000000d3")["purchased"] == "yes" })
        } finally {
            // Reset in finally so the hook cannot leak into later tests, even when the assertion
            // fails.
            Checkout.testPayment = null
        }
    }
}
