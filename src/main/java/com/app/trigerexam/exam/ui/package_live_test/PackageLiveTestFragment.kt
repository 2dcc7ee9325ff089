/*
 * A fragment that lists the live tests of one package and routes taps either to a test's report or
 * to the test screen. newInstance puts the package id and a purchase flag into the arguments, and
 * onViewCreated reads them back. onResume then requests the list from the view model each time the
 * fragment resumes. The view model's LiveData streams drive the loader, the choice between the
 * list and the empty message, the toasts and the logout. Tests are started through an
 * activity-result launcher, so a 1002 result that carries a test_id opens that test's report.
 */
package com.app.trigerexam.exam.ui.package_live_test

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.trigerexam.exam.databinding.FragmentPackageLiveTestBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.base.BaseFragment
import com.app.trigerexam.exam.ui.questionnaire_report.ReportActivity
import com.app.trigerexam.exam.ui.test.TestActivity
import com.app.trigerexam.exam.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class PackageLiveTestFragment : BaseFragment() {

    companion object {
        const val ARG_LIVE_PACKAGE_ID = "arg_live_package_id"

        fun newInstance() = PackageLiveTestFragment()

        /**
         * The purchase flag is stored under a literal key, so onViewCreated must read it back with
         * exactly the same string.
         */
        fun newInstance(packageId: String, isPurchased: Boolean) =
            PackageLiveTestFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_LIVE_PACKAGE_ID, packageId)
                    putBoolean("args_package_purchased", isPurchased)
                }
            }
    }

    private lateinit var binding: FragmentPackageLiveTestBinding
    /**
     * Assigned in onViewCreated from the arguments and read by onResume, by the delete observer
     * and by openTestClass.
     */
    private lateinit var packageId: String
    private var isPackagePurchased = false

    private val viewModel: PackageLiveTestViewModel by viewModel()

    // A finished test returns its id so the report can be opened directly
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        if (result.resultCode == 1002) {
            val intent: Intent? = result.data
            if (intent != null && intent.hasExtra("test_id")) {
                // The safe call skips a null extra value, so nothing opens in that case.
                intent.getStringExtra("test_id")?.let { openReport(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPackageLiveTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // orEmpty turns an absent id into an empty string rather than null.
            packageId = requireArguments().getString(ARG_LIVE_PACKAGE_ID).orEmpty()
            isPackagePurchased = requireArguments().getBoolean("args_package_purchased")
        }

        binding.rvLiveTests.layoutManager = LinearLayoutManager(requireContext())
        viewModelObservers()
    }

    override fun onResume() {
        super.onResume()
        // The list, error and exception observers hide this loader again when their response
        // arrives.
        showLoader()
        viewModel.getLiveTestList(packageId)
    }

    // region liveTestObservers
    private fun viewModelObservers() {

        // Bound to viewLifecycleOwner so the observers stop with the view. Status 200 shows the
        // list, and any other code hides it and shows the no-test message.
        viewModel.liveTestListResponse.observe(viewLifecycleOwner, {
            hideLoader()
            if (it.status_code == 200) {
                visible(binding.rvLiveTests)
                gone(binding.tvNoTest)

                setDataToAdapter(it.data)
            } else {
                gone(binding.rvLiveTests)
                visible(binding.tvNoTest)
            }
        })

        viewModel.error.observe(viewLifecycleOwner, {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), it)
        })

        viewModel.logout.observe(viewLifecycleOwner, {
            if (it) {
                logOutUser()
            }
        })

        viewModel.deleteTestResponse.observe(viewLifecycleOwner, {
            AlertUtil.showToastShort(requireContext().applicationContext, getString(R.string.report_deleted_successfully))
            // Requests the list again after a delete so the rows reflect the change; this reload
            // shows no loader.
            viewModel.getLiveTestList(packageId)
        })

        viewModel.exception.observe(viewLifecycleOwner, {
            hideLoader()
            // Here the view model emits a string resource id, which is why getString is applied
            // before the toast.
            AlertUtil.showToastShort(requireContext(), getString(it))
        })
    }
    // endregion

    private fun setDataToAdapter(data: ArrayList<LiveTestModel.Data>) {
        // A new adapter is built for each successful response. Both listeners index into the same
        // data list, so the positions they receive must come from that list.
        val adapter = LiveTestAdapter(
            data,
            object : OnCustomClickListener {
                override fun onClick(position: Int) {
                    onClickAction(data[position].test_series_id.`$oid`, data[position])
                }
            },
            object : OnCustomClickListener {
                override fun onClick(position: Int) {
                    onDeleteReportClickAction(data[position].test_series_id.`$oid`, data[position])
                }
            }
        )
        binding.rvLiveTests.adapter = adapter
    }

    private fun onClickAction(testSeriesId: String, data: LiveTestModel.Data) {
        // A submitted test opens its report using the test's own _id. Otherwise the test opens
        // only when starttest_clk is true and endtest_clk is false. For example, true, false and
        // "No" launch TestActivity, while true and true do nothing.
        if (data.submitted == "Yes") {
            openReport(data._id.`$oid`)
        } else {
            if (data.starttest_clk && !data.endtest_clk) {
                if (data.submitted == "No") {
                    openTestClass(testSeriesId, data._id.`$oid`)
                } else {
                    openTestClass(testSeriesId, data._id.`$oid`)
                }
            }
        }
    }

    private fun onDeleteReportClickAction(testSeriesId: String, data: LiveTestModel.Data) {
        // Only submitted tests with test_type "2" may be deleted, for example "Yes" with "2";
        // "Yes" with "1" shows the not-allowed toast.
        if (data.submitted == "Yes" && data.test_type == "2") {
            viewModel.deleteTestReport(testSeriesId, data._id.`$oid`)
        } else {
            AlertUtil.showToastShort(
                requireContext().applicationContext,
                getString(R.string.you_are_not_allowed_to_delete_report)
            )
        }
    }

    private fun openReport(testId: String) {
        // Opened without a result callback, unlike the test screen.
        requireActivity().callActivity(
            Intent(
                requireContext(),
                ReportActivity::class.java
            )
                .putExtra("test_id", testId)
        )
    }

    private fun openTestClass(testSeriesId: String, testId: String) {
        val intent = Intent(requireContext(), TestActivity::class.java)
        intent.putExtra("package_id", packageId)
            .putExtra("series_id", testSeriesId)
            .putExtra("test_id", testId)
        // Launched through startForResult, so a 1002 result from the test screen can open its
        // report.
        startForResult.launch(intent)
    }

    override fun showLoader() {
        super.showLoader()
        // Adds the fragment's own progress bar to the base loader behaviour; hideLoader mirrors
        // this by hiding it.
        visible(binding.progressBar.root)
    }

    override fun hideLoader() {
        super.hideLoader()
        gone(binding.progressBar.root)
    }
}
