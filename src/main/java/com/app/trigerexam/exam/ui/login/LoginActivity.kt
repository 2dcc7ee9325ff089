/*
 * Runs the password login screen. On creation it wires the click listeners, subscribes to the view
 * model's LiveData, resolves an FCM token and requests the auth settings. The login button sends
 * the trimmed phone number, the password, the FCM token and a device id to the view model, and
 * each result or error comes back through an observer that hides the progress overlay. The FCM
 * token may be fetched asynchronously, so a login tapped before that fetch completes sends
 * whatever strFcmToken holds at that moment.
 */
package com.app.trigerexam.exam.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityLoginBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.helper.SharedPrefManager
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.uniqueDeviceId
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.forget_password.ForgetPasswordActivity
import com.app.trigerexam.exam.ui.home.HomeActivity
import com.app.trigerexam.exam.ui.login.login_with_otp.LoginWithOtpActivity
import com.app.trigerexam.exam.ui.signup.SignUpActivity
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityLoginBinding
    private val viewModel by viewModel<LogInViewModel>()
    /**
     * Stays empty until checkAndGetFcmToken fills it from preferences or from the Firebase
     * callback.
     */
    private var strFcmToken = ""

    companion object {
        private val TAG = LoginActivity::class.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        viewClickListeners()
        viewModelObserver()
        checkAndGetFcmToken()
        callAuthSettings()
    }


    /**
     * Uses the stored token when it is non-empty. Otherwise it asks Firebase asynchronously, saves
     * the result and copies it back into strFcmToken. A failed fetch is only logged, which leaves
     * the field unchanged.
     */
    private fun checkAndGetFcmToken() {
        val fcmDeviceToken = AppUtils.getFcmDeviceToken(this)
        if (!fcmDeviceToken.isNullOrEmpty()) {
            strFcmToken = AppUtils.getFcmDeviceToken(this)!!
        } else {
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (!it.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", it.exception)
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = it.result

                // Saving before reading back keeps the field equal to the stored preference, so
                // later launches take the first branch.
                AppUtils.setFcmDeviceToken(this, token)
                strFcmToken = AppUtils.getFcmDeviceToken(this)!!
            }
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.btnLogin -> {
                // No branch here hides the loader; the loginResponse, errorValidation, error or
                // exception observer does that when the request settles.
                showLoader()
                // Api call
                val deviceId = uniqueDeviceId(this)
                // Only the phone number is trimmed. Spaces at either end of the password stay in
                // the submitted value.
                val strMobileNumber = binding.edtPhone.text.toString().trim()
                val strPassword = binding.edtPassword.text.toString()
                viewModel.login(strMobileNumber, strPassword, strFcmToken, deviceId)
            }

            binding.btnLoginWithOTP -> {
                callLoginWithOtp()
            }

            binding.tvSignup -> {
                callSignUp()
            }

            binding.tvForgotPassword -> {
                callForgotPassword()
            }
        }
    }

    private fun callForgotPassword() {
        val intent = Intent(this, ForgetPasswordActivity::class.java)
        callActivity(intent)
    }

    /**
     * Adds this layout's own progress overlay to whatever the base class shows.
     */
    override fun showLoader() {
        super.showLoader()
        binding.layoutProgressBar.root.visible()
    }

    override fun hideLoader() {
        super.hideLoader()
        binding.layoutProgressBar.root.gone()
    }

    private fun callSignUp() {
        val intent = Intent(this, SignUpActivity::class.java)
        startActivity(intent)
    }

    private fun callLoginWithOtp() {
        val intent = Intent(this, LoginWithOtpActivity::class.java)
        startActivity(intent)
    }

    /**
     * The loader shown here is hidden in the authSettingResponse observer or in one of the error
     * observers.
     */
    private fun callAuthSettings() {
        showLoader()
        viewModel.authSettings()
    }


    private fun viewClickListeners() {
        binding.btnLogin.setOnClickListener(this)
        binding.btnLoginWithOTP.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.tvSignup.setOnClickListener(this)

    }

    private fun viewModelObserver() {

        viewModel.loginResponse.observe(this) {
            hideLoader()
            if (it.status) {
                successCall(it)
            } else {
                AlertUtil.showToastShort(this, it.msg)
            }
        }

        // Visibility changes only when status is true. On a false status the OTP button keeps
        // whatever state it already had.
        viewModel.authSettingResponse.observe(this) {
            hideLoader()
            Log.d(TAG, it.toString())
            if (it.status) {
                // The comparison is exact, so any value other than "Yes", including "yes", hides
                // the button.
                if (it.data.enable_login_otp == "Yes") {
                    binding.btnLoginWithOTP.visible()
                } else {
                    binding.btnLoginWithOTP.gone()
                }
            }
        }

        // Receives a string resource id, which getString turns into the toast text.
        viewModel.errorValidation.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(this, getString(it))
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
     * Stores the auth token, the logged-in flag and three profile fields before navigating.
     * Calling finish removes this screen, so pressing Back on the home screen does not return
     * here.
     */
    private fun successCall(response: LoginResponseModel) {
        AlertUtil.showToastShort(this, response.msg)
        AppUtils.setUserToken(this, response.token)
        AppUtils.setUserLogin(this)
        // These preference keys must match wherever the profile name, picture and student id are
        // read back.
        SharedPrefManager.getInstance(this).saveString("tri_user_name", response.data.firstname)
        SharedPrefManager.getInstance(this).saveString("tri_user_pic", response.data.profile_pic)
        SharedPrefManager.getInstance(this).saveString("tri_student_id", response.data.student_id)

        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

}
