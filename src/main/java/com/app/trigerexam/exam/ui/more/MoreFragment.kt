/*
 * Fetches the course list through MoreViewModel, shows it in a RecyclerView and opens
 * StudyMaterialActivity for the tapped course. onViewCreated sets the layout manager, registers
 * the LiveData observers and then shows the loader and starts the request. Each result, error or
 * exception observer hides the loader. Each outcome switches visibility between rvMore and
 * tvNoData, so exactly one of them is shown.
 */
package com.app.trigerexam.exam.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.FragmentMoreBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.base.BaseFragment
import com.app.trigerexam.exam.ui.coaching.GetCoursesModel
import com.app.trigerexam.exam.ui.free_study_material.StudyMaterialActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MoreFragment : BaseFragment() {
    private lateinit var binding: FragmentMoreBinding
    /**
     * Resolved through Koin on first access with no locking; it is only touched from lifecycle
     * callbacks on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<MoreViewModel>() }

    companion object {
        fun newInstance() = MoreFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to container to the fragment manager.
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMore.layoutManager = LinearLayoutManager(requireContext())
        viewModelObservers()
        callApi()
    }

    private fun callApi() {
        showLoader()
        viewModel.getCoursesList()
    }

    private fun viewModelObservers() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // stacking observers when the view is recreated.
        viewModel.courseListResponse.observe(viewLifecycleOwner) {
            hideLoader()
            // 200 carries the course list, 202 forces a logout, anything else shows the empty state
            when (it.status_code) {
                200 -> {
                    setDataToAdapter(it.data)
                }

                201 -> {
                    noDataFound()
                }

                202 -> {
                    logOutUser()
                }

                else -> {
                    noDataFound()
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            hideLoader()
            noDataFound()
            // error carries a ready message string, while exception below carries a string
            // resource id resolved with getString.
            AlertUtil.showToastShort(
                requireContext(),
                it
            )
        }

        viewModel.logout.observe(viewLifecycleOwner) {
            // A false value is ignored, so only a true emission logs the user out.
            if (it) logOutUser()
        }

        viewModel.exception.observe(viewLifecycleOwner) {
            hideLoader()
            noDataFound()
            AlertUtil.showToastShort(
                requireContext(),
                getString(it)
            )
        }
    }

    private fun setDataToAdapter(data: ArrayList<GetCoursesModel.Data>) {
        // An empty list is treated as no data rather than showing a blank list.
        if (data.isEmpty()) {
            noDataFound()
            return
        }
        binding.rvMore.adapter =
            MoreAdapter(data, object : OnCustomClickListener {
                override fun onClick(position: Int) {
                    this@MoreFragment.requireActivity().callActivity(
                        Intent(requireContext(), StudyMaterialActivity::class.java)
                            .putExtra("tri_course_id", data[position]._id.`$oid`)
                            .putExtra("tri_course_name", data[position].title)
                    )
                }
            })
        binding.rvMore.visible()
        binding.tvNoData.gone()
    }

    private fun noDataFound() {
        // The text is reset on every call, so the message is always the no-data string whenever
        // this view becomes visible.
        binding.tvNoData.text = getString(R.string.str_no_data_found)
        binding.tvNoData.visible()
        binding.rvMore.gone()
    }

    override fun showLoader() {
        super.showLoader()
        // progressBar is an included layout, so its root view is toggled in addition to the base
        // loader.
        binding.progressBar.root.visible()
    }

    override fun hideLoader() {
        super.hideLoader()
        binding.progressBar.root.gone()
    }

}
