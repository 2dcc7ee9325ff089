/*
 * Lists a package's PDFs and routes a tap to the right viewer. The package id and purchase flag
 * come from the arguments set by newInstance. onViewCreated registers the observers, shows the
 * loader and asks PackagePdfViewModel for the list. A status_code of 200 fills the RecyclerView
 * with a PdfAdapter, and any other code shows the empty message. On each tap, openPdf chooses
 * between a purchase toast, the browser and PdfViewActivity.
 */
package com.app.trigerexam.exam.ui.package_pdf

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.FragmentPackagePdfBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.browseIntent
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.base.BaseFragment
import com.app.trigerexam.exam.ui.pdf_view.PdfViewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists a package's PDFs; a PDF opens in the viewer, or in the browser when it is a link.
 */
class PackagePdfFragment : BaseFragment() {

    companion object {
        /**
         * These argument keys must match the ones read in onViewCreated, including the differing
         * "arg_" and "args_" prefixes.
         */
        fun newInstance(packageId: String, isPurchased: Boolean) =
            PackagePdfFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_package_id", packageId)
                    putBoolean("args_package_purchased", isPurchased)
                }
            }
    }

    private lateinit var binding: FragmentPackagePdfBinding
    private val viewModel: PackagePdfViewModel by viewModel()
    private var packageId = ""
    private var isPackagePurchased = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPackagePdfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        packageId = requireArguments().getString("arg_package_id").orEmpty()
        isPackagePurchased = requireArguments().getBoolean("args_package_purchased")
        binding.rvPdf.layoutManager = LinearLayoutManager(requireContext())
        viewModelObservers()
        // The loader is shown before the request. Every observer that ends a request hides it,
        // except logout.
        showLoader()
        viewModel.getPdfList(packageId)
    }

    private fun viewModelObservers() {
        viewModel.pdfListResponse.observe(viewLifecycleOwner) {
            hideLoader()
            if (it.status_code == 200) {
                visible(binding.rvPdf)
                gone(binding.tvNoPdf)
                // A new adapter is built for each response. The click handler looks up the tapped
                // position in the same data list the adapter was given.
                binding.rvPdf.adapter = PdfAdapter(it.data, object : OnCustomClickListener {
                    override fun onClick(position: Int) = openPdf(it.data[position])
                })
            } else {
                gone(binding.rvPdf)
                visible(binding.tvNoPdf)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), it)
        }
        viewModel.logout.observe(viewLifecycleOwner) {
            // Only a true value logs the user out.
            if (it) logOutUser()
        }
        viewModel.exception.observe(viewLifecycleOwner) {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), getString(it))
        }
    }

    private fun openPdf(data: PdfModel.Data) {
        // Purchase is checked first. An unpurchased package blocks only items whose is_free is
        // "No" in any letter case, so free items and any other is_free value go on. For example,
        // is_free "NO" on an unpurchased package shows the purchase toast, while is_free "Yes"
        // goes on to the type check.
        if (!isPackagePurchased && data.is_free.equals("No", ignoreCase = true)) {
            AlertUtil.showToastShort(requireContext(), getString(R.string.error_please_purchased_package))
        } else if (data.pdf_type == "link") {
            browseIntent(requireActivity(), data.file)
        } else {
            callActivity(
                requireActivity(),
                Intent(requireContext(), PdfViewActivity::class.java)
                    .putExtra("topic_data", data.file)
                    .putExtra("tri_pdf_file_name", "${data.title}.pdf")
                    .putExtra("tri_pdf_file_is_saved", data.allow_download)
                    .putExtra("pdf_type", data.pdf_type)
            )
        }
    }

    /**
     * Adds this fragment's own progress overlay on top of BaseFragment's loader handling.
     */
    override fun showLoader() {
        super.showLoader()
        visible(binding.progressBar.root)
    }

    override fun hideLoader() {
        super.hideLoader()
        gone(binding.progressBar.root)
    }
}
