/*
 * Shows the user's purchased packages in a two-column staggered grid and opens a package's detail
 * screen when one is tapped. onViewCreated registers the LiveData observers first, then shows the
 * loader and requests the list, so the response always finds a listener. Every response path hides
 * the loader. It then either hands off to logOutUser, fills a new CartAdapter or shows the
 * empty-library text. The observers are tied to viewLifecycleOwner, so they stop when the view is
 * destroyed and are not added twice when the view is recreated.
 */
package com.app.trigerexam.exam.ui.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.trigerexam.exam.databinding.FragmentCartBinding
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.base.BaseFragment
import com.app.trigerexam.exam.ui.coaching.GetPackageModel
import com.app.trigerexam.exam.ui.complete_package.PackageActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CartFragment : BaseFragment() {

    companion object {
        fun newInstance() = CartFragment()
    }

    /**
     * Assigned in onCreateView. Any use before that, including showLoader, throws.
     */
    private lateinit var binding: FragmentCartBinding
    private val viewModel: CartViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvLibrary.layoutManager = StaggeredGridLayoutManager(
            /* spanCount = */2, RecyclerView.VERTICAL
        )
        viewModelObservers()
        showLoader()
        viewModel.getPurchasePackageList()

    }

    private fun viewModelObservers() {

        viewModel.packageListResponse.observe(viewLifecycleOwner) {
            hideLoader()
            // Status 202 is treated as the end of the session and leaves the views untouched. Any
            // code other than 200 or 202 is shown as an empty library.
            when (it.status_code) {
                202 -> logOutUser()
                200 -> {
                    if (it.data.isEmpty()) {
                        gone(binding.rvLibrary)
                        visible(binding.tvNoLibrary)
                    } else {
                        visible(binding.rvLibrary)
                        gone(binding.tvNoLibrary)
                        setDataToAdapter(it.data)
                    }

                }

                else -> {
                    gone(binding.rvLibrary)
                    visible(binding.tvNoLibrary)
                }


            }

        }

        viewModel.logout.observe(viewLifecycleOwner) {
            if (it) {
                logOutUser()
            }
        }

        // Errors and exceptions end the same way as an unsuccessful status: the loader is hidden
        // and the empty-library text is shown.
        viewModel.error.observe(viewLifecycleOwner) {
            hideLoader()
            gone(binding.rvLibrary)
            visible(binding.tvNoLibrary)
        }
        viewModel.exception.observe(viewLifecycleOwner) {
            hideLoader()
            gone(binding.rvLibrary)
            visible(binding.tvNoLibrary)
        }

    }


    /**
     * Builds a new adapter for each response and replaces any earlier one on the grid. The click
     * handler reads from the same data list the adapter holds, at the row position the adapter
     * reports. It passes the package's type, id, name and purchase flag to PackageActivity.
     */
    private fun setDataToAdapter(data: ArrayList<GetPackageModel.Data>) {
        val libraryAdapter = CartAdapter(data, object : OnCustomClickListener {
            override fun onClick(position: Int) {
                requireActivity().callActivity(
                    Intent(requireContext(), PackageActivity::class.java)
                        .putExtra("package_type", data[position].package_type)
                        .putExtra("package_id", data[position]._id.`$oid`)
                        .putExtra("package_name", data[position].name)
                        .putExtra("is_package_purchased", data[position].purchased)
                )
            }
        })
        binding.rvLibrary.adapter = libraryAdapter
    }

    override fun showLoader() {
        super.showLoader()
        // Adds this layout's own progress bar to the base loader. hideLoader undoes both.
        visible(binding.progressBar.root)
    }

    override fun hideLoader() {
        super.hideLoader()
        gone(binding.progressBar.root)
    }
}
