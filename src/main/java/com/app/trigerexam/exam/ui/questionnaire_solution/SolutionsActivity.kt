/*
 * Shows the solutions of one test as one tab per subject, each page a web fragment built from the
 * test id and that subject's id. onCreate reads the test id from the intent, creates the pager
 * adapter and subscribes to the view model before starting the request with the loader visible.
 * The first response with status 200 stores the data and builds the tabs. Every result, error or
 * exception hides the loader. For a bilingual test a spinner appears, and picking a language
 * rewrites the language of every question in the stored data.
 */
package com.app.trigerexam.exam.ui.questionnaire_solution

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivitySolutionsBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.questionnaire.QuestionnaireActivity
import com.app.trigerexam.exam.ui.questionnaire.QuestionnairePagerFragmentAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class SolutionsActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: ActivitySolutionsBinding
    private val viewModel: SolutionsViewModel by viewModel()

    private var testId: String = ""
    private lateinit var adapter: QuestionnairePagerFragmentAdapter
    /**
     * Null until the first status 200 response arrives. It guards against building the tabs twice
     * and makes spinner selections before the data arrives do nothing. The question objects inside
     * it are the ones the language switch rewrites.
     */
    private var solutionData: ArrayList<SolutionDataModel.Data>? = null
    private var currentLanguage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySolutionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.tvPackageName.text = getString(R.string.solutions)
        // The test id is read before the request starts, because both the API call and each
        // fragment use it. If the extra is missing, the id stays empty.
        getIntentData()
        // The adapter must exist before bindViewModel, because the response observer adds
        // fragments to it.
        adapter = QuestionnairePagerFragmentAdapter(this, this)
        bindViewModel()
        callApi()
        clickListener()
    }


    private fun clickListener() {
        binding.header.imgBackButton.setOnClickListener {
            finish()
        }
    }

    private fun getIntentData() {
        if (intent.hasExtra("test_id")) testId =
            intent.getStringExtra("test_id").orEmpty()
    }

    private fun callApi() {
        showLoader()
        viewModel.getSolutions(testId)
    }

    private fun bindViewModel() {
        viewModel.solutionResponse.observe(this) {
            hideLoader()
            // Only a body with status_code 200 builds tabs, and only once for this screen: a
            // response kept from before a rotation and the fresh one both arrive here. Any other
            // code, or no body, hides the loader and shows nothing.
            if (it?.status_code == 200 && solutionData == null) {
                this.solutionData = it.data
                createSubjectTabs(it.data)
            }
        }

        viewModel.error.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(this, it)
        }

        viewModel.exception.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(this, getString(it))
        }
    }

    private fun checkAndSetTestLanguage(data: List<SolutionDataModel.Data>) {
        // Only the first question of the first subject is checked, so the data must hold at least
        // one subject with one question, or the indexing throws. Any value other than BI, EN or HI
        // leaves the spinner as laid out and currentLanguage unchanged.
        when (data[0].questions[0].language) {
            "BI" -> {
                // show spinner and set EN language by default
                binding.spinnerLang.visible()
                val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item,
                    QuestionnaireActivity.languages)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinnerLang.adapter = adapter

                binding.spinnerLang.setSelection(Int.MIN_VALUE, false)
                binding.spinnerLang.onItemSelectedListener = this
                binding.spinnerLang.prompt = "Select your Language"
                binding.spinnerLang.gravity = Gravity.CENTER

                // Every question of every subject is set to EN. For example, a BI test with two
                // subjects has all questions in both rewritten before any fragment is created, so
                // the pages first render English.
                data.forEach {
                    it.questions.map {
                        it.language = "EN"
                    }
                }
                currentLanguage = "EN"
            }
            "EN", "HI" -> {
                // show individual language
                // we will set default language as per received in response and hide spinner
                binding.spinnerLang.gone()
                currentLanguage = data[0].questions[0].language
            }
        }

    }

    private fun createSubjectTabs(data: List<SolutionDataModel.Data>) {
        // This runs before the fragments are created, so each question already carries its
        // language when its page is built.
        checkAndSetTestLanguage(data)

        data.forEach {
            adapter.addFragment(
                WebQuestionSolutionFragment.newInstance(testId, it._id.`$oid`), it.title
            )
        }
        // Keeps every subject page alive, so switching tabs does not recreate its fragment.
        binding.vpQuestionContainer.offscreenPageLimit = adapter.itemCount
        // disable tab swiping
        binding.vpQuestionContainer.isUserInputEnabled = false
        binding.vpQuestionContainer.adapter = adapter
        // Tab titles come from the adapter by position and are the same titles given to
        // addFragment.
        TabLayoutMediator(
            binding.tabsSubject, binding.vpQuestionContainer
        ) { tab: TabLayout.Tab?, position: Int ->
            tab?.text = adapter.getTitle(position)
        }.attach()
        binding.vpQuestionContainer.adapter = adapter
    }

    override fun hideLoader() {
        super.hideLoader()
        binding.progressBar.root.gone()
    }

    override fun showLoader() {
        super.showLoader()
        binding.progressBar.root.visible()
    }

    /**
     * Position 0 maps to "EN" and 1 to "HI", so this order must match
     * QuestionnaireActivity.languages; a selection before data arrives is ignored.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (position) {
            0 -> {
                if (solutionData != null) {
                    currentLanguage = "EN"
                    updateLanguageAndInvalidate()
                }

            }
            1 -> {
                if (solutionData != null) {
                    currentLanguage = "HI"
                    updateLanguageAndInvalidate()
                }
            }
        }
    }

    private fun updateLanguageAndInvalidate() {
        // The !! holds because onItemSelected calls this only once solutionData is set. The
        // questions are changed in place, so they are the same objects kept from the response.
        solutionData!!.forEach {
            it.questions.map {
                it.language = currentLanguage
            }
        }
        adapter.getAllFragments().forEach { }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
