/*
 * Shows a package's name and price in a bottom sheet, checks a coupon code against the server and
 * starts the payment order. The package data is serialized into the arguments by newInstance and
 * read back in onCreate. onViewCreated then registers observers on PackageDetailViewModel,
 * attaches click listeners and fills in the base price. A valid coupon strikes through the old
 * price and shows a discounted one. A rejected coupon restores the base price. Paying sends the
 * typed code and the package id to getPaymentOrderId, and a 200 response dismisses the sheet and
 * passes the result to the host activity through OnInputListener.
 */
package com.app.trigerexam.exam.ui.package_details.coupon

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.CouponBottomLayoutBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.SharedPrefManager
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.login.LoginActivity
import com.app.trigerexam.exam.ui.package_details.PackageDetailModel
import com.app.trigerexam.exam.ui.package_details.PackageDetailViewModel
import com.app.trigerexam.exam.ui.package_details.PaymentOrderIdResponseModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class CouponDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: CouponBottomLayoutBinding
    private val viewModel: PackageDetailViewModel by viewModel()
    private lateinit var details: PackageDetailModel.Data
    /**
     * Holds the payable amount as text. setData sets it to the base price, updatePrice sets it to
     * the discounted total, and a rejected coupon resets it to the base price.
     */
    private var finalPackagePrice: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The fragment must be created through newInstance so that details is initialized
            // before setData reads it.
            details = it.getSerializable(ARG_PACKAGE_DATA) as PackageDetailModel.Data
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CouponBottomLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop delivering when the sheet's view is
        // destroyed. setData comes last and needs details from onCreate.
        viewModelObservers()
        viewClickListeners()
        setData()
    }

    private fun setData() {
        binding.apply {
            tvCourseName.text = details.name
            tvCurrentPrice.text = "${getString(R.string.rupee_symbol)} ${details.price}"
        }
        finalPackagePrice = details.price.toString()
    }

    private fun viewModelObservers() {
        viewModel.checkCouponResponse.observe(viewLifecycleOwner) {
            if (it.status) {
                binding.apply {
                    updatePrice(it.data)
                }
            } else {
                // The display is reverted only when the strike-through flag shows that a discount
                // is currently applied. Either way a toast follows, using the server message or a
                // fallback string.
                binding.apply {
                    // Undo a previously applied discount
                    if ((tvCurrentPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG) == Paint.STRIKE_THRU_TEXT_FLAG) {
                        tvCurrentPrice.paintFlags = tvCurrentPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        tvUpdatedPrice.text = ""
                        tvUpdatedPrice.gone()
                        finalPackagePrice = details.price.toString()
                    }
                }
                AlertUtil.showToastShort(requireContext(), it.msg ?: getString(R.string.invalid_coupon))
            }
        }
        viewModel.paymentOrderIdResponse.observe(viewLifecycleOwner) {
            hideLoader()
            // Any other status code keeps the sheet open and shows a generic error, and the loader
            // is already hidden above.
            if (it.status_code == 200) {
                dismiss()
                // If the host activity does not implement OnInputListener, the listener is null
                // and the response is dropped after the sheet closes.
                mOnInputListener?.packagePaymentOrderDetails(it)
            } else {
                AlertUtil.showToastShort(requireContext(), getString(R.string.error_technical))
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), it)
        }

        viewModel.logout.observe(viewLifecycleOwner) {
            if (it) {
                logOutUser()
            }
        }

        viewModel.exception.observe(viewLifecycleOwner) {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), getString(it))
        }
    }

    fun logOutUser() {
        // Clears every stored preference, then finishes the current activity and opens
        // LoginActivity.
        SharedPrefManager.getInstance(requireContext()).clearAll()
        requireActivity().finish()
        requireActivity().callActivity(
            Intent(requireContext(), LoginActivity::class.java)
        )
    }

    private fun updatePrice(data: CouponDataModel.Data) {
        // OR adds strike-through while keeping the other paint flags. The rejection branch later
        // tests this flag to tell whether a discount is showing.
        binding.tvCurrentPrice.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG;
        }
        // Type 1 subtracts a flat amount, so price 500 with discount 50 gives 450. Any other type
        // is a percentage: with discount 10, 500 / 100 = 5, times 10 = 50, which also gives 450.
        if (data.coupon_type == 1) {
            val totalPrice = details.price - data.discount.toDouble()
            binding.tvUpdatedPrice.text = "${getString(R.string.rupee_symbol)} $totalPrice"
            binding.tvUpdatedPrice.visible()
            finalPackagePrice = totalPrice.toString()
        } else {
            // Percentage discount
            val totalPrice =
                details.price - ((details.price / 100.0f) * data.discount.toDouble())
            binding.tvUpdatedPrice.text = "${getString(R.string.rupee_symbol)} $totalPrice"
            binding.tvUpdatedPrice.visible()
            finalPackagePrice = totalPrice.toString()
        }
    }

    private fun viewClickListeners() {
        binding.apply {
            btnApplyCoupon.setOnClickListener(this@CouponDialogFragment)
            btnApply.setOnClickListener(this@CouponDialogFragment)
            btnPayOnline.setOnClickListener(this@CouponDialogFragment)
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            // This button only reveals the code input group. Validation happens when btnApply is
            // pressed.
            binding.btnApplyCoupon -> binding.groupAddCoupon.visible()
            binding.btnApply -> {
                // A blank code shows a toast and sends no request.
                if (binding.edtDiscountCoupon.text.toString().isNotEmpty())
                    viewModel.checkAndApplyCoupon(binding.edtDiscountCoupon.text.toString())
                else {
                    AlertUtil.showToastShort(requireContext(), getString(R.string.error_empty_coupon))
                }
            }
            binding.btnPayOnline -> {
                showLoader()
                // The code field is sent as typed, whether or not it was applied or rejected. It
                // is an empty string when nothing was entered.
                viewModel.getPaymentOrderId(binding.edtDiscountCoupon.text.toString(), details._id.`$oid`)
            }
        }
    }

    private fun hideLoader() {
        binding.progressBar.root.gone()
    }

    private fun showLoader() {
        binding.progressBar.root.visible()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // If the activity does not implement OnInputListener, the cast throws a
            // ClassCastException. That exception is logged here and the listener stays null.
            mOnInputListener = activity as OnInputListener?
        } catch (e: ClassCastException) {
            Log.e(
                TAG, "onAttach: ClassCastException: " + e.message
            )
        }
    }

    /**
     * Set in onAttach and used only after a successful payment order response.
     */
    var mOnInputListener: OnInputListener? = null

    interface OnInputListener {
        fun packagePaymentOrderDetails(paymentOrderIdResponse: PaymentOrderIdResponseModel)
    }

    companion object {
        /**
         * This key is shared by newInstance, which writes the bundle, and onCreate, which reads
         * it.
         */
        private const val ARG_PACKAGE_DATA = "package_updated_details"

        @JvmStatic
        fun newInstance(packageUpdatedData: PackageDetailModel.Data) =
            CouponDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PACKAGE_DATA, packageUpdatedData)
                }
            }

        /**
         * Used as the log tag in onAttach.
         */
        val TAG: String = CouponDialogFragment::class.java.simpleName
    }
}

/*
 * Declares a string constant that is private to this file.
 */
private const val DETAILS = "package_updated_details"
