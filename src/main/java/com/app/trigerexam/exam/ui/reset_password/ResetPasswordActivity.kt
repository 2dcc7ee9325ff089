/*
 * Lets a user set a new password for the mobile number passed in the starting intent. onCreate
 * reads that number, subscribes to the view model's four LiveData streams, and then wires the
 * buttons. Pressing update shows the loader and hands both password fields to the view model.
 * Every observer hides the loader again, so each outcome ends the loading state: a validation
 * error, a server reply, an error message or an exception.
 */
package com.app.trigerexam.exam.ui.reset_password

import android.os.Bundle
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityResetPasswordBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityResetPasswordBinding
    private val viewModel: ResetPasswordViewModel by viewModel()
    /**
     * Stays empty when the intent lacks the extra, and that empty value is still sent with the
     * request, because the view model only validates the passwords.
     */
    private var mobileNumber : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentData()
        viewModelObservers()
        viewClickListeners()
    }

    private fun getIntentData() {
        if (intent.hasExtra("trigr_user_mobile_number")) {
            mobileNumber = intent.getStringExtra("trigr_user_mobile_number") ?: ""
        }
    }

    private fun viewClickListeners() {
        // The header title is set here alongside the listeners, since both need the inflated
        // binding.
        binding.header.tvPackageName.text = getString(R.string.str_reset_password)
        binding.header.imgBackButton.setOnClickListener {
            finish()
        }
        binding.btnUpdatePassword.setOnClickListener {
            showLoader()
            viewModel.resetPassword(
                mobileNumber,
                binding.edtPassword.text.toString(),
                binding.edtConfirmPassword.text.toString()
            )
        }
    }

    private fun viewModelObservers() {
        // errorValidation and exception carry string resource ids, which getString resolves, while
        // error carries text that is shown as is.
        viewModel.errorValidation.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(this, getString(it))
        }
        viewModel.resetPasswordResponse.observe(this) { resetPasswordResponse ->
            hideLoader()
            // A reply with status true shows the server's message and closes the screen. Any other
            // status shows a generic technical error, so the server's text appears only on
            // success.
            if (resetPasswordResponse.status) {
                AlertUtil.showToastShort(this, resetPasswordResponse.msg)
                finish()
            } else {
                AlertUtil.showToastShort(this,getString(R.string.error_technical))
            }
        }
        viewModel.error.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(this, it)
        }
        viewModel.exception.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(this, getString(it))
        }
    }

    /**
     * Extends the base loader with this layout's own progress overlay, and hideLoader mirrors it
     * by hiding the overlay again.
     */
    override fun showLoader() {
        super.showLoader()
        binding.layoutProgressBar.root.visible()
    }

    override fun hideLoader() {
        super.hideLoader()
        binding.layoutProgressBar.root.gone()
    }
}
