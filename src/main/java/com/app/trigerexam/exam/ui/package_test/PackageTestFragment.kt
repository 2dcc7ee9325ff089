/*
 * Shows a package's test series in an expandable list and handles what each test row allows. The
 * arguments give the package id and purchase flag. Observers are registered in onViewCreated, but
 * the list is requested in onResume, so it is fetched on first show and on every return, such as
 * from TestActivity. setDataToAdapter builds a map of each series' tests and wires two listeners:
 * one opens a test or its report, the other deletes a report. Both index the series list and the
 * map by group and child position.
 */
package com.app.trigerexam.exam.ui.package_test

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.PackageTestFragmentBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnExpandClickListener
import com.app.trigerexam.exam.ui.base.BaseFragment
import com.app.trigerexam.exam.ui.questionnaire_report.ReportActivity
import com.app.trigerexam.exam.ui.test.TestActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A package's test series, each expanding to its tests: start or resume a test, show or delete
 * its report. Reloads on every resume, so a finished test shows its new state.
 */
class PackageTestFragment : BaseFragment() {

    companion object {
        fun newInstance(packageId: String, isPurchased: Boolean) =
            PackageTestFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_package_id", packageId)
                    putBoolean("args_package_purchased", isPurchased)
                }
            }
    }

    private lateinit var binding: PackageTestFragmentBinding
    private val viewModel: PackageTestViewModel by viewModel()
    private var packageId = ""
    private var isPackagePurchased = false

    // A finished test returns its id so the report can be opened directly
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1002) result.data?.getStringExtra("test_id")?.let { openReport(it) }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PackageTestFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        packageId = requireArguments().getString("arg_package_id").orEmpty()
        isPackagePurchased = requireArguments().getBoolean("args_package_purchased")
        viewModelObservers()
    }

    /**
     * Handles both the first load and every reload. By the time this runs, onViewCreated has
     * already registered the observers.
     */
    override fun onResume() {
        super.onResume()
        showLoader()
        viewModel.getPackageTestList(packageId)
    }

    private fun viewModelObservers() {
        viewModel.packageTestListResponse.observe(viewLifecycleOwner) {
            hideLoader()
            // Requires both status true and at least one series; an empty series list shows the
            // no-test message even on success.
            if (it.status && it.data.test_series.isNotEmpty()) {
                visible(binding.expandableListView)
                gone(binding.tvNoTest)
                setDataToAdapter(it.data.test_series)
            } else {
                gone(binding.expandableListView)
                visible(binding.tvNoTest)
            }
        }
        // After a delete, the list is requested again without the loader being shown.
        viewModel.deleteTestResponse.observe(viewLifecycleOwner) {
            AlertUtil.showToastShort(requireContext(), getString(R.string.report_deleted_successfully))
            viewModel.getPackageTestList(packageId)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), it)
        }
        viewModel.logout.observe(viewLifecycleOwner) {
            if (it) logOutUser()
        }
        viewModel.exception.observe(viewLifecycleOwner) {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), getString(it))
        }
    }

    private fun setDataToAdapter(series: ArrayList<PackageTestModel.Data.TestSery>) {
        val tests = HashMap<String, ArrayList<PackageTestModel.Data.TestSery.AllTest>>()
        // Maps each series name to its tests for the adapter's child lookup.
        series.forEach { tests[it.name] = it.all_tests }
        binding.expandableListView.setAdapter(
            ExpandableListPackageTestAdapter(requireContext(), series, tests,
                object : OnExpandClickListener {
                    // parent and child are the group and child positions in the expandable list;
                    // for example, parent 1 with child 0 is the first test of the second series.
                    override fun onClick(parent: Int, child: Int) =
                        openTest(series[parent]._id.`$oid`, tests[series[parent].name]!![child])
                },
                object : OnExpandClickListener {
                    override fun onClick(parent: Int, child: Int) {
                        val test = tests[series[parent].name]!![child]
                        // Deletion is allowed only for a submitted test whose test_type is "2";
                        // any other test gets a refusal toast.
                        if (test.submitted == "Yes" && test.test_type == "2") {
                            viewModel.deleteTestReport(series[parent]._id.`$oid`, test._id.`$oid`)
                        } else {
                            AlertUtil.showToastShort(requireContext(), getString(R.string.you_are_not_allowed_to_delete_report))
                        }
                    }
                })
        )
    }

    private fun openTest(seriesId: String, test: PackageTestModel.Data.TestSery.AllTest) {
        // Checks run in order. A submitted test goes to its report, if published, whatever the
        // purchase state. Next, an unpurchased package blocks tests whose free is "No" in any
        // case. Only then is the test window checked.
        if (test.submitted == "Yes") {
            if (test.show_report == "Yes") openReport(test._id.`$oid`)
            else AlertUtil.showToastShort(requireContext(), getString(R.string.report_not_published))
        } else if (!isPackagePurchased && test.free.equals("No", ignoreCase = true)) {
            AlertUtil.showToastShort(requireContext(), getString(R.string.error_please_purchased_package))
        } else if (test.starttest_clk && !test.endtest_clk) {
            // The result callback above handles the return, and onResume then also reloads the
            // list.
            startForResult.launch(
                Intent(requireContext(), TestActivity::class.java)
                    .putExtra("package_id", packageId)
                    .putExtra("series_id", seriesId)
                    .putExtra("test_id", test._id.`$oid`)
            )
        }
    }

    /**
     * Called both from a list tap and from the test result callback.
     */
    private fun openReport(testId: String) {
        callActivity(requireActivity(), Intent(requireContext(), ReportActivity::class.java).putExtra("test_id", testId))
    }

    /**
     * Adds the fragment's own progress overlay to BaseFragment's loader handling.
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
