/*
 * Hosts the OTP login screen. The login button shows the progress overlay and hands the trimmed
 * phone number to the view model, whose LiveData outputs are observed here. Each outcome observer
 * hides the overlay, so a request or validation error ends the loading state when its value
 * arrives. A true status opens the OTP verification screen with the number and then clears the
 * response, and a false status shows its message. The FCM device token is read from storage, or
 * fetched from Firebase and stored when none is saved.
 */
package com.app.trigerexam.exam.ui.login.login_with_otp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityLoginWithOtpBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.login.login_with_otp.otp.LoginWithOtpVerificationActivity
import com.app.trigerexam.exam.ui.signup.SignUpActivity
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginWithOtpActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private val TAG = LoginWithOtpActivity::class.simpleName
    }

    private lateinit var binding: ActivityLoginWithOtpBinding

    private val viewModel: LogInWithOtpViewModel by viewModel<LogInWithOtpViewModel>()

    /**
     * Stays empty until a stored token is found or the asynchronous Firebase fetch succeeds. A
     * failed fetch leaves it empty.
     */
    private var strFcmToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@LoginWithOtpActivity,
            R.layout.activity_login_with_otp
        )
        viewClickListeners()
        viewModelObserver()
        checkAndGetFcmToken()
    }

    private fun checkAndGetFcmToken() {
        if (AppUtils.getFcmDeviceToken(this@LoginWithOtpActivity).isNullOrEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    // Store the new token, then read it back into strFcmToken.
                    AppUtils.setFcmDeviceToken(this@LoginWithOtpActivity, token)
                    strFcmToken = AppUtils.getFcmDeviceToken(this@LoginWithOtpActivity)!!
                }
            }
        } else {
            strFcmToken = AppUtils.getFcmDeviceToken(this@LoginWithOtpActivity)!!
        }
    }

    override fun onClick(view: View?) {
        // Matches by equality against the bound views, and clicks from any other view are ignored.
        when (view) {
            binding.btnLogin ->
            {
                // Whichever observer below receives the outcome hides the overlay again, including
                // the validation error observer.
                showLoader()
                viewModel.sendLoginCode(binding.edtPhone.text.toString().trim())
            }
            binding.btnLoginWithPassword -> {
                callLoginWithPassword()
            }
            binding.tvSignup -> {
                callSignUp()
            }
        }
    }

    override fun showLoader() {
        super.showLoader()
        visible(binding.layoutProgressBar.root)
    }

    override fun hideLoader() {
        super.hideLoader()
        gone(binding.layoutProgressBar.root)
    }

    private fun callSignUp() {
        Intent(this@LoginWithOtpActivity, SignUpActivity::class.java).apply {
            startActivity(this)
        }
    }

    private fun callLoginWithPassword() {
        // Finishing this screen returns to the activity beneath it in the back stack.
        finish()
    }

    private fun viewClickListeners() {
        binding.btnLogin.setOnClickListener(this@LoginWithOtpActivity)
        binding.btnLoginWithPassword.setOnClickListener(this@LoginWithOtpActivity)
        binding.tvSignup.setOnClickListener(this@LoginWithOtpActivity)
    }

    private fun viewModelObserver() {
        viewModel.loginResponse.observe(this@LoginWithOtpActivity) {
            // Null is the cleared state set by loginResponseHandled, so it must not reopen the
            // verification screen.
            if (it == null) return@observe
            hideLoader()
            if (it.status) {
                Intent(
                    this@LoginWithOtpActivity,
                    LoginWithOtpVerificationActivity::class.java
                ).apply {
                    putExtra(
                        "trigr_user_mobile_number",
                        binding.edtPhone.text.toString().trim()
                    )
                    startActivity(this)
                }
                // Clearing after startActivity keeps a recreated activity, which observes anew,
                // from receiving this response and launching the screen a second time.
                viewModel.loginResponseHandled()
            } else {
                AlertUtil.showToastShort(this@LoginWithOtpActivity, it.msg)
            }
        }
        viewModel.errorValidation.observe(this@LoginWithOtpActivity) {
            hideLoader()
            // The view model posts string resource ids here, so the value is resolved with
            // getString.
            AlertUtil.showToastShort(this@LoginWithOtpActivity, getString(it))
        }
        viewModel.error.observe(this@LoginWithOtpActivity) {
            hideLoader()
            AlertUtil.showToastShort(this@LoginWithOtpActivity, it)
        }
        viewModel.exception.observe(this@LoginWithOtpActivity) {
            hideLoader()
            AlertUtil.showToastShort(this@LoginWithOtpActivity, getString(it))
        }
    }
}
