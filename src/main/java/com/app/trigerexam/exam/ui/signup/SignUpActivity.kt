/*
 * Runs the sign-up screen: it collects registration fields and a picked image path, passes them to
 * SignUpViewModel, and reacts to the view model's LiveData streams. onCreate binds the layout,
 * creates the image picker, asks the view model for custom fields, wires clicks and then starts
 * observing. Every observer hides the loader, so any outcome clears it. A successful sign-up
 * stores the returned id and moves on to OTP verification. Tapping the profile image runs a camera
 * and storage permission check before picking, and the picker's result comes back through
 * onActivityResult.
 */
package com.app.trigerexam.exam.ui.signup

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivitySignUpBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.SharedPrefManager
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.login.LoginActivity
import com.app.trigerexam.exam.ui.otp.OtpVerificationActivity
import com.image.picker.ImagePicker
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySignUpBinding
    private lateinit var imagePicker: ImagePicker
    /**
     * Holds the picked file as a string; it stays empty until an image is chosen, and the empty
     * value is then sent with sign-up.
     */
    private var imageDoc: String = ""

    /**
     * Use viewModel by using Koin Library
     */
    private val viewModel: SignUpViewModel by viewModel()

    /**
     * Activity Override Functions
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        // Created here so it exists before any click can reach selectImage and before
        // onActivityResult forwards results to it.
        imagePicker = ImagePicker(this)
        // No loader is shown for this request, but the custom-field observer still calls
        // hideLoader when the result arrives.
        callAPI()
        viewClickListeners()
        viewModelObserver()
    }

    /**
     * Override View Click Listeners
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.btnCreateAccount -> {
                // The loader is shown before the call because each of the view model's result
                // streams hides it, whichever one fires.
                showLoader()
                // Arguments are positional and must keep this order. The country comes from the
                // picker's selected name, and fields never made visible are still sent as their
                // current text.
                viewModel.signUp(
                    binding.edtFirstName.text.toString(),
                    binding.edtLastName.text.toString(),
                    binding.edtMobileNumber.text.toString(),
                    binding.edtEmailAddress.text.toString(),
                    binding.edtPassword.text.toString(),
                    binding.edtConfirmPassword.text.toString(),
                    imageDoc,
                    binding.edtCountry.selectedCountryName,
                    binding.edtCity.text.toString(),
                    binding.edtDesignation.text.toString(),
                    binding.edtDivision.text.toString(),
                    binding.edtStation.text.toString(),
                    binding.edtZone.text.toString()
                )
            }
            binding.tvSignIn -> callLoginActivity()
            binding.imgProfile -> requestStoragePermission()
        }
    }

    /**
     * Function to show Progressbar
     */
    override fun showLoader() {
        super.showLoader()
        binding.layoutProgressBar.root.visible()
    }

    /**
     * Function to hide Progressbar
     */
    override fun hideLoader() {
        super.hideLoader()
        binding.layoutProgressBar.root.gone()
    }

    /**
     * Function to add Listeners to View
     */
    private fun viewClickListeners() {
        binding.btnCreateAccount.setOnClickListener(this)
        binding.tvSignIn.setOnClickListener(this)
        binding.imgProfile.setOnClickListener(this)
    }

    /**
     * Function to Observe ViewModel Data
     */
    private fun viewModelObserver() {
        // A null value only clears the loader. On success the id is saved under "tri_student_id"
        // and the otp_verification flag is passed on. The screen then finishes, so Back does not
        // return to the filled form.
        viewModel.signUpResponse.observe(this, Observer {
            hideLoader()
            if (it == null) return@Observer
            if (it.status) {
                SharedPrefManager.getInstance(this).saveString("tri_student_id", it.data.id)
                startActivity(
                    Intent(this, OtpVerificationActivity::class.java).putExtra(
                        "tri_student_verified", it.otp_verification
                    )
                )
                finish()
            } else
                AlertUtil.showToastShort(this, it.msg)
        })

        // Validation errors and exceptions arrive as string resource ids resolved with getString,
        // while the plain error stream below carries ready text.
        viewModel.errorValidation.observe(this, Observer {
            hideLoader()
            AlertUtil.showToastShort(this, getString(it))
        })

        viewModel.error.observe(this, Observer {
            hideLoader()
            AlertUtil.showToastShort(this, it)
        })

        viewModel.exception.observe(this, Observer {
            hideLoader()
            AlertUtil.showToastShort(this, getString(it))
        })

        // Each true flag only reveals its field. A false flag leaves the field as the layout set
        // it, and nothing here hides it again.
        viewModel.signUpCustomFields.observe(this, Observer {
            hideLoader()
            if (it == null) return@Observer
            if (it.designation) {
                binding.edtDesignation.visible()
            }
            if (it.city) {
                binding.edtCity.visible()
            }
            if (it.division) {
                binding.edtDivision.visible()
            }
            if (it.station) {
                binding.edtStation.visible()
            }
            if (it.zone) {
                binding.edtZone.visible()
            }
        })

    }

    /**
     * Function to open Login Activity
     */
    private fun callLoginActivity() {
        // The sign-up screen is not finished, so it stays on the back stack under login.
        startActivity(Intent(this, LoginActivity::class.java))
    }

    /**
     * Function to make API Call
     */
    private fun callAPI() {
        viewModel.getCustomFields()
    }

    /**
     * Function to Ask for Camera and Storage Permission
     */
    private fun requestStoragePermission() {
        // Asks for camera and both storage permissions together, and image picking starts only
        // when all three are granted.
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        selectImage()
                    }

                    // Only a permanent denial shows the settings hint; an ordinary denial gives no
                    // message.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        AlertUtil.showToastShort(
                            this@SignUpActivity,
                            getString(R.string.error_permission_setting)
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Skips any rationale UI and goes straight on to the system permission prompt.
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener {
                AlertUtil.showToastShort(this, getString(R.string.errorOccured))
            }
            .onSameThread()
            .check()
    }

    /**
     * Function to Pick an Image
     */
    private fun selectImage() {
        // Picks in "PIC" mode with no compression or crop, tagged with the current time in
        // milliseconds. Each pick overwrites imageDoc, so only the latest image is sent.
        imagePicker.setMode("PIC")
            .setCompress(false)
            .setCrop(false)
            .setTag(System.currentTimeMillis().toString())
            .setImagePickerListener { file, tag ->
                imageDoc = file.toString()
            }.pick()
    }

    /**
     * Function to Handle Activity Result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results through so the picker can deliver the chosen file to its listener in
        // selectImage.
        imagePicker.onActivityResult(requestCode, resultCode, data)
    }
}
