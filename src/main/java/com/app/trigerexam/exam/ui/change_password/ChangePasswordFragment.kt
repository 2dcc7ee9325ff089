/*
 * Change-password screen that shows the loader on each tap of the button and hands the three typed
 * fields to ChangePasswordViewModel without checking them itself. Whatever the view model posts is
 * turned into a toast. Every observer except logout hides the loader, so a reply, a validation
 * error, a server error or an exception all end the wait. A logged-out status leaves the screen
 * through logOutUser instead.
 */
package com.app.trigerexam.exam.ui.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.trigerexam.exam.databinding.FragmentChangePasswordBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Change-password screen of the drawer: sends the current, new and confirmed password through
 * ChangePasswordViewModel and shows the server's answer.
 */
class ChangePasswordFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentChangePasswordBinding
    /**
     * Koin supplies the view model scoped to this fragment, so it outlives a recreated view.
     */
    private val viewModel: ChangePasswordViewModel by viewModel()

    companion object {
        fun newInstance() = ChangePasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelObservers()
        binding.btnChangePassword.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        showLoader()
        viewModel.changePassword(
            binding.edtCurrentPassword.text.toString(),
            binding.edtNewPassword.text.toString(),
            binding.edtConfirmPassword.text.toString()
        )
    }

    private fun viewModelObservers() {
        // Bound to viewLifecycleOwner, so the observers stop with the view, and a new view
        // receives the last posted value again.
        viewModel.changePasswordResponse.observe(viewLifecycleOwner, {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), it.msg)
        })
        viewModel.errorValidation.observe(viewLifecycleOwner, {
            hideLoader()
            // errorValidation carries a string resource id, which is turned into text here.
            AlertUtil.showToastShort(requireContext(), getString(it))
        })
        viewModel.error.observe(viewLifecycleOwner, {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), it)
        })
        viewModel.logout.observe(viewLifecycleOwner, {
            // Only a true value ends the session.
            if (it) logOutUser()
        })
        viewModel.exception.observe(viewLifecycleOwner, {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), getString(it))
        })
    }

    override fun showLoader() {
        super.showLoader()
        binding.layoutProgressBar.root.visible()
    }

    override fun hideLoader() {
        super.hideLoader()
        binding.layoutProgressBar.root.gone()
    }
}
