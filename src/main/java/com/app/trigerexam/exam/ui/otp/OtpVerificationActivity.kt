/*
 * Drives a one-time-code screen with six single-digit boxes. Typing a digit moves focus forward
 * and backspace in an empty box moves it back. Filling the last box or pressing Enter sends the
 * joined code to the view model, along with the stored student id, a device id and the messaging
 * token. Replies come back through LiveData observers, which hide the loader and then either store
 * the returned token and open the home screen or show a toast. A one-minute countdown keeps the
 * resend option hidden until it ends. onCreate must set binding before any helper runs, because
 * every helper reads it.
 */
package com.app.trigerexam.exam.ui.otp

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
import androidx.lifecycle.Observer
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
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtpVerificationActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private val TAG = OtpVerificationActivity::class.java.simpleName
    }

    lateinit var binding: ActivityOtpVerificationBinding
    /**
     * Created and started by resendOtpTimer from onCreate, so it is always initialised by the time
     * onDestroy cancels it.
     */
    private lateinit var countDownTimer: CountDownTimer
    private val viewModel by viewModel<OtpVerificationViewModel>()

    /**
     * Read from shared preferences in onCreate and sent unchanged with both verify and resend
     * requests.
     */
    private var studentId = ""

    /**
     * Compared with "yes" when the countdown ends; a missing intent extra becomes an empty string,
     * so the proceed-without-code view stays hidden.
     */
    private var studentVerified = ""
    /**
     * Filled at once from storage, or later by the asynchronous token callback; a verify sent
     * before that callback completes carries an empty string.
     */
    private var strFcmToken = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verification)
        studentId = SharedPrefManager.getInstance(this).getString("tri_student_id", "")
            .toString()
        studentVerified =
            intent.getStringExtra("tri_student_verified") ?: ""
        setUpOtpViews()
        viewModelObservers()
        viewClickListeners()
        resendOtpTimer()
        checkAndGetFcmToken()
    }

    private fun checkAndGetFcmToken() {
        // Firebase is asked for a token only when none is stored. A fetched token is saved first
        // and then read back, so this field always matches the stored value.
        if (AppUtils.getFcmDeviceToken(this).isNullOrEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }
                task.result.also {
                    AppUtils.setFcmDeviceToken(this, task.result)
                    strFcmToken = AppUtils.getFcmDeviceToken(this)!!
                }
            }
        } else {
            strFcmToken = AppUtils.getFcmDeviceToken(this)!!
        }

    }


    override fun onClick(view: View?) {
        // Each case compares the clicked view by identity against the bound views.
        when (view) {
            binding.btnVerifyOtp -> {
                verifyEnteredOtpAndProcess()
            }
            binding.tvResentOtp -> {
                showLoader()
                viewModel.resendOtp(studentId)
            }
            binding.tvNotReceivedOtp -> {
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

    private fun resendOtpTimer() {
        // The timer runs 60000 ms with a tick every 1000 ms, so about sixty ticks. Each tick
        // rewrites the label with the remaining time and keeps the resend group and proceed view
        // hidden.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = AlertUtil.convertMilliToHourMinSec(millisUntilFinished)
                binding.tvOtpTimer.text = getString(R.string.str_resend_otp_in) + time
                binding.groupResendOtp.hide()
                binding.tvProceedWithoutOtp.gone()
            }

            // Only here does the resend group appear, so a new code cannot be requested during the
            // first minute.
            override fun onFinish() {
                binding.tvOtpTimer.gone()
                binding.groupResendOtp.visible()
                if (studentVerified == "yes") {
                    binding.tvProceedWithoutOtp.visible()
                }
            }
        }.start()
    }

    //SetUpListeners
    private fun viewClickListeners() {
        binding.btnVerifyOtp.setOnClickListener(this)
        binding.tvResentOtp.setOnClickListener(this)
        binding.tvNotReceivedOtp.setOnClickListener(this)

    }

    //Setting up OTP input fields
    private fun setUpOtpViews() {

        // Append cursor to end of text
        setOnTouchListenerForEndCursor(binding.editText)
        setOnTouchListenerForEndCursor(binding.editText2)
        setOnTouchListenerForEndCursor(binding.editText3)
        setOnTouchListenerForEndCursor(binding.editText4)
        setOnTouchListenerForEndCursor(binding.editText5)
        setOnTouchListenerForEndCursor(binding.editText6)

        // Handling Next EditText's logic
        setEditTextChangedListener(binding.editText, binding.editText2)
        setEditTextChangedListener(binding.editText2, binding.editText3)
        setEditTextChangedListener(binding.editText3, binding.editText4)
        setEditTextChangedListener(binding.editText4, binding.editText5)
        setEditTextChangedListener(binding.editText5, binding.editText6)
        setEditTextChangedListener(binding.editText6, null)

        // Handling Previous EditText's logic
        setEditTextKeyEvents(binding.editText, null)
        setEditTextKeyEvents(binding.editText2, binding.editText)
        setEditTextKeyEvents(binding.editText3, binding.editText2)
        setEditTextKeyEvents(binding.editText4, binding.editText3)
        setEditTextKeyEvents(binding.editText5, binding.editText4)
        setEditTextKeyEvents(binding.editText6, binding.editText5)

    }

    /**
     * Append cursor at end of digit
     */
    private fun setOnTouchListenerForEndCursor(currentView: AppCompatEditText) {
        // The event is passed to the box's own touch handling first, so focus and the keyboard
        // still work. The cursor is then moved to the end, and returning true consumes the event.
        // With "5" in a box, a tap anywhere puts the cursor at index 1.
        currentView.setOnTouchListener { v, event ->
            currentView.onTouchEvent(event)
            val currentLength: Int = currentView.getText()?.length ?: 0
            if (currentLength > 0) {
                currentView.setSelection(currentLength)
            }
            true
        }
    }

    /**
     * Handling Next EditText's logic
     */
    private fun setEditTextChangedListener(
        currentView: AppCompatEditText,
        nextView: AppCompatEditText?
    ) {
        currentView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // NOOP
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // NOOP
            }

            override fun afterTextChanged(s: Editable?) {
                // Focus moves only when the box holds exactly one character, so clearing a box
                // does not jump ahead. The last box has no next view; reaching one character there
                // starts verification, so a full code submits without the button.
                if (currentView.text?.length == 1) {
                    nextView?.requestFocus()
                    if (currentView.id == binding.editText6.id) {
                        verifyEnteredOtpAndProcess()
                    }
                }
            }
        })
    }

    /**
     * Handling Previous EditText's logic
     */
    private fun setEditTextKeyEvents(
        currentView: AppCompatEditText,
        previousView: AppCompatEditText?
    ) {
        currentView.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP) {
                verifyEnteredOtpAndProcess()
                true
            } else if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                if (currentView.text?.length == 0) {
                    previousView?.requestFocus()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    private fun viewModelObservers() {
        // Every observer hides the loader first, because a loader is shown before each request and
        // only these callbacks remove it.
        viewModel.otpResponse.observe(this, Observer {
            hideLoader()
            if (it.status) {
                callSuccess(it)
            } else {
                AlertUtil.showToastShort(this, it.msg)
            }
        })

        viewModel.resendOtp.observe(this, Observer {
            hideLoader()
            AlertUtil.showToastShort(this, it.msg)
        })

        viewModel.error.observe(this, Observer {
            hideLoader()
            AlertUtil.showToastShort(this, it)
        })
        viewModel.exception.observe(this, Observer {
            hideLoader()
            // The exception value is a string resource id, resolved here before the toast.
            AlertUtil.showToastShort(this, getString(it))
        })
    }

    private fun callSuccess(response: OtpResponseModel) {
        AlertUtil.showToastLong(this, response.msg)
        // The token is stored before the home screen opens, so that screen can read it.
        AppUtils.setUserToken(this, response.token)
        AppUtils.setUserLogin(this)
        openHomeActivity()
    }

    private fun openHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        // finish removes this screen from the back stack, so pressing back on the home screen does
        // not return here.
        finish()
    }

    fun verifyEnteredOtpAndProcess() {
        // The loader stays up until one of the observers fires.
        showLoader()
        val strDeviceId = uniqueDeviceId(this)
        viewModel.verifyOtp(
            getOtpText(),
            strFcmToken,
            studentId,
            strDeviceId
        )
    }


    private fun getOtpText(): String {
        // The trimmed box texts are joined in order, and empty boxes add nothing. Boxes holding
        // "1", "2" and four blanks give "12", which is sent as it is.
        return binding.editText.text.toString().trim() +
                binding.editText2.text.toString().trim() +
                binding.editText3.text.toString().trim() +
                binding.editText4.text.toString().trim() +
                binding.editText5.text.toString().trim() +
                binding.editText6.text.toString().trim()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from updating the views after the activity is destroyed.
        countDownTimer.cancel()
    }

}
