/*
 * Shows one package's details and lets the user buy or open it. onCreate reads the package passed
 * in the intent, registers observers on the Koin-injected view model, requests fresh details, then
 * wires the click listeners. A successful details response fills the views and stores
 * packageUpdatedData, which the coupon dialog needs. A free package goes straight to the
 * package-added check, while a paid one opens the coupon dialog, whose callback starts a Razorpay
 * checkout or opens a payment URL. Both payment routes end in a status request or a failure
 * dialog.
 */
package com.app.trigerexam.exam.ui.package_details

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityPackageDetailsBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.coaching.GetPackageModel
import com.app.trigerexam.exam.ui.complete_package.PackageActivity
import com.app.trigerexam.exam.ui.package_details.coupon.CouponDialogFragment
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One instance handles every button click, the coupon dialog's order callback and Razorpay's
 * payment result callbacks.
 */
class PackageDetailsActivity : BaseActivity(), View.OnClickListener,
    CouponDialogFragment.OnInputListener,
    PaymentResultWithDataListener {
    private lateinit var binding: ActivityPackageDetailsBinding
    /**
     * Assigned in getData only when the intent carries package_details_data; callDetailApi checks
     * isInitialized before using it.
     */
    private lateinit var packageDetails: GetPackageModel.Data
    private val viewModel: PackageDetailViewModel by viewModel()

    /**
     * Passed to the description view as its collapsed line limit, with defaultMaxLength as its
     * character limit.
     */
    private val defaultMaxLine = 2
    private val defaultMaxLength = 80

    /**
     * Assigned only by a successful details response; showCouponDialog hands it to the dialog.
     */
    private lateinit var packageUpdatedData: PackageDetailModel.Data
    /**
     * Stays empty until the instamojo branch stores the order id, so a free-package check sends an
     * empty order id.
     */
    private var mOrderId: String = ""

    companion object {
        private val TAG = PackageActivity::class.java.simpleName
        private const val OFF = "off"
        private const val RAZORPAY = "razorpay"
        private const val INSTAMOJO = "instamojo"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before the calls below, since each of them touches views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_package_details)

        // To ensure faster loading of the Checkout form, call this method as early as possible in your checkout flow.
        Checkout.preload(applicationContext)

        // getData has to run first because callDetailApi and viewClickListeners read
        // packageDetails, and observers are registered before the request so its response is
        // handled.
        getData()
        viewModelObservers()
        callDetailApi()
        viewClickListeners()
    }


    override fun onClick(view: View?) {
        when (view) {
            binding.btnCourseOpen -> {
                openCourse(packageDetails.purchased)
            }
            binding.btnCourseBuy -> {
                // A price of 0 skips payment and asks the server directly whether the package is
                // added.
                if (packageDetails.price == 0) {
                    callCheckPackageAddedApi()
                } else {
                    showCouponDialog()
                }
            }
            binding.btnWhatsapp -> {
                checkAndGetWhatsappInfo()
            }

            binding.header.imgBackButton -> {
                finish()
            }
        }
    }

    private fun checkAndGetWhatsappInfo() {
        if (AppUtils.isWhatsappEnabled(this))
            viewModel.getWhatsapp()
    }

    private fun callCheckPackageAddedApi() {
        showLoader()
        // The answer arrives through paymentStatusResponse, which opens the package screen or
        // shows the failure dialog.
        viewModel.getCheckPackageAdded(packageDetails._id.`$oid`, mOrderId)
    }

    private fun openCourse(purchased: Boolean) {
        // Receives the package type, id, name and purchased flag as extras.
        val result = Intent(this, PackageActivity::class.java)
            .putExtra("package_type", packageDetails.package_type)
            .putExtra("package_id", packageDetails._id.`$oid`)
            .putExtra("package_name", packageDetails.name)
            .putExtra("is_package_purchased", purchased)
        callActivity(result)
    }

    private fun showCouponDialog() {
        val fragment = CouponDialogFragment.newInstance(packageUpdatedData)
        fragment.show(supportFragmentManager, CouponDialogFragment.TAG)
    }

    override fun showLoader() {
        super.showLoader()
        binding.progressBar.root.visible()
    }

    override fun hideLoader() {
        super.hideLoader()
        binding.progressBar.root.gone()
    }

    private fun callDetailApi() {
        // Without the intent extra no request is made and the loader is never shown.
        if (::packageDetails.isInitialized) {
            showLoader()
            viewModel.getPackageDetails(packageDetails._id.`$oid`)
        }
    }

    private fun viewModelObservers() {
        if (AppUtils.isWhatsappEnabled(this))
            binding.btnWhatsapp.visible()
        else
            binding.btnWhatsapp.gone()

        viewModel.packageDetailsResponse.observe(this@PackageDetailsActivity, {
            hideLoader()
            // A false status only shows the server message and leaves the views unfilled.
            if (it.status) {
                packageUpdatedData = it.data

                // Both sides are lowercase, so "yes" hides Buy and shows Open, "no" shows both,
                // and any other value leaves the buttons as laid out.
                if (it.purchased == "Yes".lowercase()) {
                    binding.btnCourseBuy.gone()
                    binding.btnCourseOpen.visible()

                } else if (it.purchased == "No".lowercase()) {
                    binding.btnCourseBuy.visible()
                    binding.btnCourseOpen.visible()
                }
                setDataToView(it.data)
            } else {
                AlertUtil.showToastShort(this, it.msg)
            }
        })

        viewModel.whatsappResponse.observe(this@PackageDetailsActivity, {
            hideLoader()
            // A 200 status with a non-null number builds a send link with that number as the phone
            // parameter; a failure to open it shows the technical-error toast.
            if (it.status_code == 200) {
                it.data.let { data ->
                    data.whatsapp?.let { whatsappNumber ->
                        try {
                            val message = "https://api.whatsapp.com/send?phone=" + whatsappNumber
                            AppUtils.openWhatsapp(this, message)
                        } catch (e: Exception) {
                            AlertUtil.showToastShort(this, getString(R.string.error_technical))
                        }
                    }
                }
            } else
                AlertUtil.showToastShort(this, getString(R.string.error_technical))
        })

        viewModel.paymentStatusResponse.observe(this@PackageDetailsActivity, {
            hideLoader()
            if (it.status_code == 200) {
                // The package screen opens either way; only a package_added of exactly "yes"
                // passes true.
                openCourse(it.package_added == "yes")
            } else {
                openAfterPaymentDialog(getString(R.string.error_payment_failed))
            }
        })

        // This result is only logged; no screen or dialog follows.
        viewModel.razorPayPaymentStatusResponse.observe(this@PackageDetailsActivity, {
            hideLoader()
            Log.d(TAG, it.toString())
        })

        viewModel.error.observe(this@PackageDetailsActivity, {
            hideLoader()
            AlertUtil.showToastShort(this, it!!)
        })

        viewModel.exception.observe(this@PackageDetailsActivity, {
            hideLoader()
            // The exception value is a string resource id, resolved with getString.
            AlertUtil.showToastShort(this, getString(it!!))
        })
    }

    private fun setDataToView(data: PackageDetailModel.Data) {
        AlertUtil.loadImage(
            data.package_image, R.drawable.course_test,
            R.drawable.course_test,
            binding.imgCourse
        )

        binding.tvPackageName.text = data.name
        // Text is the rupee_symbol resource, a space, then the price, so a price of 499 is shown
        // as the symbol followed by " 499".
        binding.tvCoursePrice.text = getString(R.string.rupee_symbol) + " " + data.price
        // OR keeps the existing paint flags and adds strike-through to mark the old price.
        binding.tvPackageActualPrice.paintFlags =
            binding.tvPackageActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvPackageActualPrice.text =
            getString(R.string.rupee_symbol) + " " + data.actual_price
        binding.tvCourseName.text = data.course

        /*
        description
         */
        binding.tvCourseDesc.apply {
            // The description is parsed as HTML in legacy mode, then collapsed to 2 lines and 80
            // characters with blue show-more and show-less links.
            text = HtmlCompat.fromHtml(data.description, HtmlCompat.FROM_HTML_MODE_LEGACY)

            setShowLessTextColor(ContextCompat.getColor(context, R.color.blue))
            setShowMoreColor(ContextCompat.getColor(context, R.color.blue))
            setShowingChar(defaultMaxLength)
            setShowingLine(defaultMaxLine)
            addShowLessText(getString(R.string.less_more))
            addShowMoreText(resources.getString(R.string.show_more))
        }

    }

    private fun viewClickListeners() {
        binding.btnCourseOpen.setOnClickListener(this)
        binding.btnCourseBuy.setOnClickListener(this)
        binding.btnWhatsapp.setOnClickListener(this)

        // The header title is hidden because the package name is already shown in the layout.
        binding.header.tvPackageName.gone() //gone header title as data is visible in layout
        binding.header.imgBackButton.setOnClickListener(this)
        binding.header.headerBackground.setBackgroundResource(android.R.color.transparent)

        // A video package shows videos, PDFs and tests, a test package shows only tests, and any
        // other type keeps the layout's visibility.
        if (packageDetails.package_type == "video") {
            binding.btnCourseVideos.visible()
            binding.btnCoursePdf.visible()
            binding.btnCourseTests.visible()
        } else if (packageDetails.package_type == "test") {
            binding.btnCourseVideos.gone()
            binding.btnCoursePdf.gone()
            binding.btnCourseTests.visible()
        }
    }

    private fun getData() {
        intent.apply {
            if (this.hasExtra("package_details_data")) {
                // The extra is stored as a Serializable and cast back to GetPackageModel.Data.
                packageDetails =
                    intent.getSerializableExtra("package_details_data") as GetPackageModel.Data
            }
        }
    }


    /**
     * Called by CouponDialogFragment with the server's order. payment_mode picks the gateway, and
     * an unmatched mode does nothing.
     */
    override fun packagePaymentOrderDetails(paymentOrderIdResponse: PaymentOrderIdResponseModel) {
        when (paymentOrderIdResponse.payment_mode) {
            RAZORPAY -> {
                val co = Checkout()

                val activity: Activity = this

                paymentOrderIdResponse.payload.let { payload ->
                    try {
                        val options = JSONObject()
                        options.put("name", payload.name)
                        options.put("description", payload.description)
                        // A null payload image falls back to a fixed logo URL.
                        options.put(
                            "image",
                            payload.image
                                ?: "https://s3.amazonaws.com/rzp-mobile/images/rzp.jpg"
                        )
                        options.put("theme.color", payload.backDropColor)
                        options.put("currency", payload.currency)
                        // The order id and amount from the server tie this checkout to the order
                        // created for it.
                        options.put("order_id", paymentOrderIdResponse.order_id)
                        options.put("amount", payload.amount)

                        val retryObj = JSONObject()
                        retryObj.put("enabled", payload.retryEnabled)
                        retryObj.put("max_count", payload.retryMaxCount)
                        options.put("retry", retryObj)

                        val prefill = JSONObject()
                        prefill.put("email", payload.prefillEmail)
                        prefill.put("contact", payload.prefillContact)
                        options.put("prefill", prefill)

                        // The checkout result comes back through onPaymentSuccess or
                        // onPaymentError, because this activity implements
                        // PaymentResultWithDataListener.
                        co.open(activity, options)
                    } catch (e: Exception) {
                        AlertUtil.showToastLong(this, "Error in payment: " + e.message)
                        e.printStackTrace()
                    }
                }
            }
            INSTAMOJO -> {
                // The order id is stored so the package-added check after returning includes it.
                mOrderId = paymentOrderIdResponse.order_id
                // The URL opens in an external viewer, and request code 1003 is matched in
                // onActivityResult.
                startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(paymentOrderIdResponse.url)), 1003)
            }
            OFF -> {
                AlertUtil.showToastLong(this, getString(R.string.please_contact_administrator))
            }
        }
    }

    /**
     * Shown when a payment fails. Both buttons only close the dialog.
     */
    private fun openAfterPaymentDialog(strPaymentMsg: String) {
        val builder = AlertDialog.Builder(
            this,
            R.style.MyAlertDialogStyle
        )
        builder.setTitle(R.string.str_payment_status)
        builder.setMessage(strPaymentMsg)
        builder.setPositiveButton(R.string.str_ok) { dialog, _ -> dialog?.dismiss() }
        builder.setNegativeButton(R.string.str_cancel, null)
        builder.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Every result code, including cancel, triggers the check, so the server response
            // decides whether the package opens.
            1003 -> {
                //Handle payment on instamojo close or failure
                callCheckPackageAddedApi()
            }
        }
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        // The payment id, order id and signature from PaymentData go to sendRazorpayPaymentStatus;
        // a null paymentData sends nothing.
        showLoader()
        paymentData?.let {
            val paymentID = it.paymentId
            val orderId = it.orderId
            val signature = it.signature

            viewModel.sendRazorpayPaymentStatus(paymentID, orderId, signature)
        }
    }

    /**
     * Logs the error code and response, then shows the payment-failed dialog with no retry.
     */
    override fun onPaymentError(errorCode: Int, respone: String?, paymentData: PaymentData?) {
        Log.e(TAG, "errorCode = $errorCode")
        Log.e(TAG, respone!!)
        openAfterPaymentDialog(getString(R.string.error_payment_failed))
    }
}
