/*
 * Runs the two-step forgotten-password flow: request a code for a phone number, then verify it.
 * Both buttons show the loader and hand the trimmed field text to ForgetPasswordViewModel, and
 * every observer hides the loader and toasts the outcome. Observers are registered before the
 * click listeners. Only a verify result with status true moves on: it passes the phone field's
 * current text to ResetPasswordActivity and closes this screen.
 */
package com.app.trigerexam.exam.ui.forget_password

import android.content.Intent
import android.os.Bundle
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityForgetPasswordBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.reset_password.ResetPasswordActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sends a password-reset code to the given mobile number, checks the code, then opens the reset
 * screen for that number.
 */
class ForgetPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityForgetPasswordBinding
    private val viewModel: ForgetPasswordViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModelObservers()
        viewClickListeners()
    }

    private fun viewClickListeners() {
        binding.header.tvPackageName.text = getString(R.string.forgot_password)
        binding.header.imgBackButton.setOnClickListener {
            finish()
        }
        binding.btnSendOtp.setOnClickListener {
            showLoader()
            viewModel.forgotPassword(binding.edtPhone.text.toString().trim())
        }
        binding.btnVerifyOtp.setOnClickListener {
            showLoader()
            // The phone number is sent again with the code, so editing the phone field between the
            // two steps verifies against the new number.
            viewModel.verifyOtp(binding.edtPhone.text.toString().trim(), binding.edtOtp.text.toString().trim())
        }
    }

    private fun viewModelObservers() {
        // Validation failures arrive as string resource ids, whereas error below is already text.
        viewModel.errorValidation.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(this, getString(it))
        }
        viewModel.forgotPassword.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(this, it.msg)
        }
        viewModel.verifyForgotOtp.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(this, it.msg)
            // A false status keeps the user here with the message, so the code can be entered
            // again.
            if (it.status) {
                // The phone field is read when the result arrives, not at the moment the code was
                // requested.
                startActivity(
                    Intent(this, ResetPasswordActivity::class.java)
                        .putExtra("trigr_user_mobile_number", binding.edtPhone.text.toString().trim())
                )
                finish()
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
     * Adds this screen's own progress overlay to whatever BaseActivity shows; hideLoader does the
     * reverse.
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
