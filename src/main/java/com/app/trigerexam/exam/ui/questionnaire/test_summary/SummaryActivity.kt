/*
 * Shows a per-subject summary of a test and submits the test on request. onCreate reads the
 * subjects, test name, test id and remaining time from the launching intent, then fills the header
 * and the list before wiring the view model observers and the buttons. Submitting shows the loader
 * and asks the view model to submit with isSubmit "Yes". A success response shows its message as a
 * toast, sets RESULT_OK and closes the screen. An error or exception only hides the loader and
 * shows a toast. When the remaining time is the string "0", both system back and the on-screen
 * back button are refused.
 */
package com.app.trigerexam.exam.ui.questionnaire.test_summary

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivitySummaryBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class SummaryActivity : BaseActivity() {
    private lateinit var binding: ActivitySummaryBinding
    private lateinit var remainingTime: String
    private lateinit var testId: String
    private lateinit var subjects: ArrayList<TestAndQuestionnaireModel.Data.Subject>
    private val viewModel: SummaryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_summary)
        // The bundle extra is required: if it is missing, the !! throws and the activity fails in
        // onCreate.
        val bundle = intent?.getBundleExtra("progress_data")!!
        subjects =
            bundle.getSerializable("trigr_question_data") as ArrayList<TestAndQuestionnaireModel.Data.Subject>
        // Missing extras fall back to empty strings, so an absent remaining time never equals "0"
        // and going back stays allowed.
        val testName = intent.getStringExtra("trigr_test_name") ?: ""
        testId = intent.getStringExtra("test_id") ?: ""
        remainingTime = intent.getStringExtra("remaining_time") ?: ""

        binding.header.imgNotification.gone()
        binding.header.tvPageTitle.text = testName

        binding.rvSummaryList.layoutManager = LinearLayoutManager(this)
        binding.rvSummaryList.adapter = SummaryAdapter(subjects)
        bindViewModel()
        viewClickListeners()
    }

    private fun bindViewModel() {
        // Only this path sets RESULT_OK; leaving by back or finish elsewhere returns the default
        // canceled result.
        viewModel.submitResponse.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(this, it.msg)
            setResult(RESULT_OK)
            finish()
        }
        viewModel.error.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(this, it)
        }
        viewModel.exception.observe(this) {
            hideLoader()
            // The exception value is a string resource id, resolved here into text.
            AlertUtil.showToastShort(this, getString(it))
        }
    }

    // Once the time has run out, leaving the summary is not allowed
    override fun onBackPressed() {
        if (remainingTime == "0") {
            AlertUtil.showToastLong(this, getString(R.string.error_finish_time))
        } else {
            super.onBackPressed()
        }
    }

    private fun viewClickListeners() {
        binding.btnBack.setOnClickListener {
            // Applies the same rule as onBackPressed, so the on-screen button cannot bypass the
            // time limit.
            if (remainingTime == "0") {
                AlertUtil.showToastLong(this, getString(R.string.error_finish_time))
            } else {
                finish()
            }
        }
        binding.btnSubmitAndFinish.setOnClickListener {
            showLoader()
            // The remaining time is sent exactly as the string received from the intent.
            viewModel.submitTest(
                remainingTime = remainingTime,
                testId = testId,
                isSubmit = "Yes"
            )
        }
    }

    /**
     * Keeps the base class loader behaviour and also shows this screen's own progress bar.
     */
    override fun showLoader() {
        super.showLoader()
        binding.progressBar.root.visible()
    }

    override fun hideLoader() {
        super.hideLoader()
        binding.progressBar.root.gone()
    }
}
