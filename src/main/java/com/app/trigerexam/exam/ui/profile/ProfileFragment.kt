/*
 * Shows a user profile fetched through ProfileViewModel, lets the user edit the name, email and
 * mobile fields, and uploads a new profile picture once camera and storage permissions are
 * granted. On view creation the picker is built, the LiveData observers are attached and the fetch
 * starts with the loader shown, so the observers are in place before any response can arrive.
 * Fetched data is kept in serverData and strProfilePic, which the update path reads later. The
 * view model reports back only through LiveData: responses, loader codes, validation and error
 * messages, exceptions and a logout flag.
 */
package com.app.trigerexam.exam.ui.profile

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.FragmentProfileBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseFragment
import com.image.picker.ImagePicker
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ProfileFragment : BaseFragment(), View.OnClickListener {

    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentProfileBinding
    /**
     * Obtained lazily through Koin's viewModel delegate and scoped to this fragment.
     */
    private val viewModel: ProfileViewModel by viewModel()
    private var strFirstName: String? = ""
    private var strLastName: String? = ""
    private var strEmail: String? = ""
    private var strMobile: String? = ""
    /**
     * Holds the server-side picture name, first from the fetched profile and then from each
     * successful upload, and it is what updates send; imageDoc instead holds the local file path,
     * used only for the preview.
     */
    private var strProfilePic: String? = ""
    private var imageDoc: String = ""
    private lateinit var imagePicker: ImagePicker
    /**
     * Stays null until a fetch succeeds, and decides which update call updateData makes.
     */
    private var serverData: ProfileResponseModel.Data? = null

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ProfileFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }

        /**
         * Creates the fragment with no arguments, so param1 and param2 stay null.
         */
        fun newInstance() =
            ProfileFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the no-argument factory was used, which leaves both params null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imagePicker = ImagePicker(requireContext(), this);
        viewModelObservers()
        viewClickListeners()
        callApi()
    }

    private fun callApi() {
        showLoader()
        viewModel.fetchProfile()
    }

    private fun viewClickListeners() {
        binding.btnUpdate.setOnClickListener(this)
        binding.imgEdit.setOnClickListener(this)
    }

    private fun viewModelObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // rather than the fragment. A fetch with status false only hides the loader and leaves the
        // fields as they are.
        viewModel.getProfileResponse.observe(viewLifecycleOwner, {
            hideLoader()
            if (it.status)
                setData(it.data)
        })

        viewModel.uploadImageResponse.observe(viewLifecycleOwner, {
            // On success the preview loads from the local path in imageDoc, while strProfilePic
            // takes the server filename, so the next update sends the uploaded name.
            if (it.status == true) {
                strProfilePic = it.filename
                AppUtils.loadImageIntoView(requireContext(), binding.imgProfile, imageDoc)
            } else {
                AlertUtil.showToastShort(requireContext(), getString(R.string.error_technical))
            }
        })

        viewModel.updateProfileResponse.observe(viewLifecycleOwner, {
            hideLoader()
            if (it.status)
                AlertUtil.showToastShort(requireContext(), getString(R.string.profile_updated))
        })

        // 200 shows the loader, 201 hides it
        viewModel.loader.observe(viewLifecycleOwner, {
            when (it) {
                200 -> showLoader()
                201 -> hideLoader()
            }
        })

        // errorId is a string resource id, resolved with getString before it is shown.
        viewModel.errorValidation.observe(viewLifecycleOwner, { errorId ->
            hideLoader()
            AlertUtil.showToastShort(requireContext(), getString(errorId))
        })

        viewModel.error.observe(viewLifecycleOwner, { errorMsg ->
            hideLoader()
            AlertUtil.showToastShort(requireContext(), errorMsg)
        })

        // Only a true value logs out; a false value is ignored.
        viewModel.logout.observe(viewLifecycleOwner, {
            if (it) {
                logOutUser()
            }
        })

        viewModel.exception.observe(viewLifecycleOwner, { exceptionId ->
            hideLoader()
            AlertUtil.showToastShort(requireContext(), getString(exceptionId))
        })


    }

    private fun setData(data: ProfileResponseModel.Data) {
        this.serverData = data
        strProfilePic = data.profile_pic
        // A null or blank picture keeps whatever imgProfile already shows.
        if (!data.profile_pic.isNullOrBlank()) {
            AppUtils.loadImageIntoView(requireContext(), binding.imgProfile, data.profile_pic)
        }
        binding.edtFirstName.setText(data.firstname)
        binding.edtLastName.setText(data.lastname)
        binding.edtEmail.setText(data.email)
        binding.edtMobile.setText(data.mobile)
    }

    override fun showLoader() {
        super.showLoader()
        // Adds this fragment's own progress overlay on top of the base loader behaviour;
        // hideLoader undoes both.
        binding.layoutProgressBar.root.visible()
    }

    override fun hideLoader() {
        super.hideLoader()
        binding.layoutProgressBar.root.gone()
    }

    override fun onClick(view: View?) {
        when (view) {
            // The update button sends the current field values straight to updateData.
            binding.btnUpdate -> {
                updateData()
            }
            binding.imgEdit -> {
                requestStoragePermission()
            }
        }
    }

    private fun getDataAndUpdate() {
        if (serverData == null) {
            updateData()
        } else {
            if (!(strProfilePic == serverData?.profile_pic
                        && binding.edtFirstName.text.toString() == serverData?.firstname
                        && binding.edtLastName.text.toString() == serverData?.lastname
                        && binding.edtEmail.text.toString() == serverData?.email
                        && binding.edtMobile.text.toString() == serverData?.mobile)
            ) {
                updateData()
            }
        }
    }

    private fun updateData() {
        showLoader()
        // When fetched data exists, updateProfile also receives serverData. Before any successful
        // fetch, the variant without it is used. In both calls a null strProfilePic is sent as an
        // empty string.
        if (serverData != null) {
            viewModel.updateProfile(
                strProfilePic ?: "", binding.edtFirstName.text.toString(),
                binding.edtLastName.text.toString(), binding.edtEmail.text.toString(),
                binding.edtMobile.text.toString(), serverData!!
            )
        } else {
            viewModel.updateProfileWithoutMatch(
                strProfilePic ?: "", binding.edtFirstName.text.toString(),
                binding.edtLastName.text.toString(), binding.edtEmail.text.toString(),
                binding.edtMobile.text.toString()
            )
        }

    }

    private fun requestStoragePermission() {
        Dexter.withContext(requireContext())
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The two checks run independently. The picker opens only when all three
                    // permissions are granted, and the settings toast appears if any permission
                    // was permanently denied, so a partial grant can produce neither of them.
                    if (report.areAllPermissionsGranted()) {
                        selectImage()
                    }
                    if ((report.isAnyPermissionPermanentlyDenied)) {
                        AlertUtil.showToastShort(
                            requireContext(),
                            getString(R.string.error_permission_setting)
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues the request at once and shows no rationale of its own.
                    token.continuePermissionRequest()
                }

            }).withErrorListener {
                // Reports a failure of the permission request itself, which is separate from a
                // denial.
                AlertUtil.showToastShort(requireContext(), getString(R.string.errorOccured))
            }
            .onSameThread()
            .check()
    }

    private fun selectImage() {
        // The picker is reconfigured on every call. Compression and cropping are off, so the file
        // arrives as it was picked. The tag is the current time in milliseconds; the listener
        // receives it but does not use it.
        imagePicker
            .setMode("PIC")
            .setCompress(false)
            .setCrop(false)
            .setTag(System.currentTimeMillis().toString())
            .setImagePickerListener { file, tag ->
                imageDoc = "$file"
                viewModel.uploadImage(imageDoc)
            }
            .pick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultIntent)
        // Forwards every activity result to the picker, so a pick started by selectImage can reach
        // its listener.
        imagePicker.onActivityResult(requestCode, resultCode, resultIntent)
    }

}
