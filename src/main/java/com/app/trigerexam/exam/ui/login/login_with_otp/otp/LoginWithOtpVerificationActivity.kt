/*
 * Drives the OTP verification screen. Six single-character fields are joined into one code, which
 * is sent to the view model with an FCM token, the mobile number from the launching intent and a
 * device id. Text watchers move focus forward and submit when the sixth field fills, while key
 * listeners move focus back on delete in an empty field and submit on Enter. A 60-second countdown
 * keeps the resend controls hidden until it finishes. LiveData observers hide the loader and then
 * show a toast, or store the session and open HomeActivity.
 */
package com.app.trigerexam.exam.ui.login.login_with_otp.otp

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityOtpVerificationBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.helper.SharedPrefManager
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.hide
import com.app.trigerexam.exam.helper.uniqueDeviceId
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.home.HomeActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginWithOtpVerificationActivity : BaseActivity(), View.OnClickListener {

  lateinit var binding: ActivityOtpVerificationBinding
  private lateinit var countDownTimer: CountDownTimer
  private val viewModel: LoginWithOtpVerificationViewModel by viewModel()
  /**
   * Stays empty when the intent lacks the extra, and is still passed to both the resend and verify
   * calls.
   */
  private var studentMobile: String = ""
  /**
   * Filled from the stored token or later by the Firebase callback, so a verify sent before that
   * callback completes carries the empty string.
   */
  private var strFcmToken: String = ""

  companion object {
    private val TAG = LoginWithOtpVerificationActivity::class.java.simpleName
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verification)
    binding.imgBackButton.visible()
    studentMobile = intent.getStringExtra("trigr_user_mobile_number") ?: ""
    setUpOtpViews()
    viewModelObservers()
    viewClickListeners()
    // setting otp timer as 1 minutes
    resendOtpTimer()
    // Called after the timer starts, and returns before any Firebase task completes.
    checkAndGetFcmToken()
  }

  /**
   * Reuses the cached token when present. Otherwise it asks FirebaseMessaging for one, saves it
   * through AppUtils and reads it back. On failure only a warning is logged, and strFcmToken keeps
   * its previous value.
   */
  private fun checkAndGetFcmToken() {
    if (!AppUtils.getFcmDeviceToken(this)
        .isNullOrEmpty()
    ) {
      strFcmToken = AppUtils.getFcmDeviceToken(this)!!
    } else {
      // Get new FCM registration token
      FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
        if (!task.isSuccessful) {
          Log.w(TAG, "Fetching FCM registration token failed", task.exception)
          return@OnCompleteListener
        }

        val fcmDeviceToken = task.result
        AppUtils.setFcmDeviceToken(this, fcmDeviceToken)
        strFcmToken = AppUtils.getFcmDeviceToken(this)!!
      })
    }
  }

  /**
   * Matches the clicked view against binding views by equality. The not-received option opens
   * HomeActivity without storing any login data.
   */
  override fun onClick(view: View) {
    when (view) {
      binding.btnVerifyOtp -> {
        verifyEnteredOtpAndProcess()
      }
      binding.tvResentOtp -> {
        // The loader stays visible until the resendOtp observer, or the error or exception
        // observer, calls hideLoader.
        showLoader()
        viewModel.resendOtp(studentMobile)
      }
      binding.imgBackButton ->{
        finish()
      }
      binding.tvNotReceivedOtp ->{
        openHomeActivity()
      }

    }
  }

  override fun showLoader() {
    super.showLoader()
    binding.layoutProgressBar.root.visible()
  }

  override fun hideLoader() {
    super.hideLoader()
    binding.layoutProgressBar.root.gone()
  }

  /**
   * @description method for resend otp count down timer
   * */
  private fun resendOtpTimer() {
    // Runs for 60000 ms with a 1000 ms interval, so onTick fires about once a second and shows the
    // remaining time as formatted by AlertUtil.
    countDownTimer = object : CountDownTimer(60000, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        val timerValue: String = AlertUtil.convertMilliToHourMinSec(millisUntilFinished)
        binding.tvOtpTimer.text = getString(R.string.str_resend_otp_in) + timerValue
        binding.groupResendOtp.hide()
        binding.tvProceedWithoutOtp.gone()
      }

      override fun onFinish() {
        // here we have hide and show 2 view, tv otp timer and resend otp button with text
        binding.tvOtpTimer.gone()
        binding.groupResendOtp.visible()
      }
    }
    countDownTimer.start()
  }

  private fun viewClickListeners() {
    binding.btnVerifyOtp.setOnClickListener(this)
    binding.tvResentOtp.setOnClickListener(this)
    binding.imgBackButton.setOnClickListener(this)
    binding.tvNotReceivedOtp.setOnClickListener(this)
  }

  /**
   * @description method for handling editText for otp input
   * */
  private fun setUpOtpViews() {

    /* cursor never reach start position */
    setOnTouchListenerForEndCursor(binding.editText)
    setOnTouchListenerForEndCursor(binding.editText2)
    setOnTouchListenerForEndCursor(binding.editText3)
    setOnTouchListenerForEndCursor(binding.editText4)
    setOnTouchListenerForEndCursor(binding.editText5)
    setOnTouchListenerForEndCursor(binding.editText6)

    // Chains the fields forward. The last field has no next view; its watcher triggers
    // verification instead.
    setEditTextChangedListener(binding.editText, binding.editText2)
    setEditTextChangedListener(binding.editText2, binding.editText3)
    setEditTextChangedListener(binding.editText3, binding.editText4)
    setEditTextChangedListener(binding.editText4, binding.editText5)
    setEditTextChangedListener(binding.editText5, binding.editText6)
    setEditTextChangedListener(binding.editText6, null)

    // Chains the fields backward for delete handling. The first field has no previous view, so
    // delete there only edits its own text.
    setEditTextKeyEvents(binding.editText, null)
    setEditTextKeyEvents(binding.editText2, binding.editText)
    setEditTextKeyEvents(binding.editText3, binding.editText2)
    setEditTextKeyEvents(binding.editText4, binding.editText3)
    setEditTextKeyEvents(binding.editText5, binding.editText4)
    setEditTextKeyEvents(binding.editText6, binding.editText5)
  }

  private fun setOnTouchListenerForEndCursor(currentView: AppCompatEditText) {
    currentView.setOnTouchListener { _, event ->
      currentView.onTouchEvent(event)
      val length = currentView.text?.length
      if (length != null && length > 0) {
        currentView.setSelection(length)
      }
      true
    }
  }

  /**
   * @description method for handling editText change key listener
   * */
  private fun setEditTextChangedListener(currentView: AppCompatEditText, nextView: AppCompatEditText?) {
    currentView.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        // Acts only when the length is exactly one, so clearing a field does nothing here. For
        // example, typing "4" in editText3 focuses editText4, and typing into editText6 submits at
        // once.
        if (currentView.text != null) {
          if (currentView.text!!.length == 1) {
            if (nextView != null) {
              nextView.requestFocus()
            }
            // Compares ids, so verification fires whenever the sixth field reaches one character,
            // even if earlier fields are still empty.
            if (currentView.id == binding.editText6.id) {
              verifyEnteredOtpAndProcess()
            }
          }
        }
      }
    })
  }

  private fun setEditTextKeyEvents(currentView: AppCompatEditText, previousView: AppCompatEditText?) {
    currentView.setOnKeyListener { _, keyCode, keyEvent ->
      when {
        // Enter is handled on ACTION_UP, so one press submits once.
        keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP -> {
          verifyEnteredOtpAndProcess()
          true
        }
        // On ACTION_DOWN, delete in an empty field moves focus back and consumes the key. In a
        // non-empty field it returns false, so the default deletion runs.
        keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN -> {
          if (currentView.text?.isEmpty() == true) {
            previousView?.requestFocus()
            return@setOnKeyListener true
          } else {
            return@setOnKeyListener false
          }
        }
        else -> false
      }
    }
  }


  private fun viewModelObservers() {
    viewModel.otpResponse
      .observe(this, { response ->
        hideLoader()
        // A null response only hides the loader.
        if (response == null) return@observe
        if (response.status) {
          successCall(response)
        } else {
          AlertUtil.showToastShort(this, response.msg)
        }
      })

    viewModel.resendOtp
      .observe(this, {
        hideLoader()
        // The elvis return skips the toast when the response or its msg is null.
        AlertUtil.showToastShort(this, it?.msg ?: return@observe)
      })

    viewModel.getError()
      .observe(this, {
        hideLoader()
        AlertUtil.showToastShort(this, it!!)
      })
    viewModel.getException()
      .observe(this, {
        hideLoader()
        // The exception LiveData carries a string resource id, which is resolved with getString
        // before display.
        AlertUtil.showToastShort(this, getString(it!!))
      })
  }

  /**
   * Saves the token, the login flag and the user name, picture and student id under preference
   * keys. It then starts HomeActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
   */
  private fun successCall(response: LoginWithOtpVerificationResponseModel) {
    AlertUtil.showToastShort(this, response.msg)
    AppUtils.setUserToken(this, response.token)
    AppUtils.setUserLogin(this)
    SharedPrefManager.getInstance(this).saveString("tri_user_name", response.data.firstname)
    SharedPrefManager.getInstance(this).saveString("tri_user_pic", response.data.profile_pic)
    SharedPrefManager.getInstance(this).saveString("tri_student_id",  response.data.student_id)
    val intent = Intent(this, HomeActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
    finish()
  }


  private fun openHomeActivity() {
    startActivity(Intent(this, HomeActivity::class.java))
    finish()
  }


  /**
   * Shared by the button, the sixth field's watcher and the Enter key. It shows the loader, then
   * passes the OTP, token, mobile number and device id, in that order, to verifyOtp.
   */
  fun verifyEnteredOtpAndProcess() {
    showLoader()
    viewModel.verifyOtp(getOtpText(), strFcmToken, studentMobile, uniqueDeviceId(this))
  }

  /**
   * Joins the trimmed text of the six fields in order, and empty fields add nothing. For example,
   * "1", "2", "", "4", "5", "6" yields the five-character "12456".
   */
  private fun getOtpText(): String {
    return binding.editText.text.toString().trim() + binding.editText2.text.toString()
      .trim() + binding.editText3.text.toString()
      .trim() + binding.editText4.text.toString()
      .trim() + binding.editText5.text.toString().trim() + binding.editText6.text.toString()
      .trim()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancelling stops any further onTick or onFinish calls from touching the binding after the
    // activity is destroyed.
    countDownTimer.cancel()
  }
}
