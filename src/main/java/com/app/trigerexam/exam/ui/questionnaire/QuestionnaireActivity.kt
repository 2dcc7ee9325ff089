/*
 * Runs a timed exam screen: it reads the test from the intent, builds one MainFragment page per
 * subject in a ViewPager2 tied to a TabLayout, and starts an overall countdown plus, for
 * subject-timed tests, a chain of per-subject countdowns. Every tick pushes the remaining time to
 * QuestionnaireViewModel. Running out of time, pressing submit or leaving the last subject gathers
 * the question lists held by the fragments and opens SummaryActivity. ProgressActivity (request
 * 1001) returns a subject and question position to jump to, and an OK result from SummaryActivity
 * (request 1002) closes this screen too. For bilingual tests a spinner switches the visible
 * question between its English and Hindi option lists, copying the selections across.
 */
package com.app.trigerexam.exam.ui.questionnaire

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityQuestionnaireBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.questionnaire.main_frag.MainFragment
import com.app.trigerexam.exam.ui.questionnaire.progress.ProgressActivity
import com.app.trigerexam.exam.ui.questionnaire.test_summary.SummaryActivity
import com.app.trigerexam.exam.ui.questionnaire.test_summary.SummaryDataModel
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel.Data.Subject
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the click listener for the menu and submit views and as the item listener of the
 * language spinner.
 */
class QuestionnaireActivity : BaseActivity(), View.OnClickListener,
    AdapterView.OnItemSelectedListener {

    internal lateinit var binding: ActivityQuestionnaireBinding
    internal val viewModel: QuestionnaireViewModel by viewModel()
    /**
     * Assigned only in getIntentData when the intent carries the questionnaire extra; without it
     * the first read in checkAndSetTestLanguage throws UninitializedPropertyAccessException.
     */
    internal lateinit var questionnaireData: TestAndQuestionnaireModel

    private var testId: String = ""
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Stays -1 until ProgressActivity returns a position; childPosition follows the same rule.
     */
    private var parentPosition = -1
    private var childPosition = -1
    /**
     * These values are written into question_status; setCurrentQuestionNotAnswered writes a fifth
     * value, "Not_Answered".
     */
    private val answered = "Answered"
    private val notVisited = "Not_Visited"
    private val markedAnswer = "Marked_And_Answered"
    private val markedNotAnswer = "Marked_And_Not_Answered"
    /**
     * Total test duration in milliseconds, converted from time_limit seconds: a limit of 3600
     * gives 3,600,000.
     */
    var testTimeInMillis: Long = 0
    /**
     * Updated on every tick of the test timer and sent to the summary and to the back-press save.
     */
    private var remainingTimeInMilliSec: Long = 0
    private var currentLanguage = ""

    private lateinit var pagerAdapter: QuestionnairePagerFragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire)
        // Must run first, because every step below reads questionnaireData or testId.
        getIntentData()
        checkAndSetTestLanguage()

        // On resume, statuses are rebuilt from the saved review flags and selections before the
        // fragments are created from these same subject objects.
        if (questionnaireData.data.test_resume == "Yes") {
            checkResponseAndSetQuestionnaireStatus()
        }

        pagerAdapter = QuestionnairePagerFragmentAdapter(this, this)
        for (i in questionnaireData.data.subjects.indices) {
            val subject = questionnaireData.data.subjects[i]
            // Titles are upper-cased with Locale.ROOT so device locale casing rules cannot change
            // them.
            pagerAdapter.addFragment(
                MainFragment.newInstance(
                    subject,
                    questionnaireData.data.time_limit,
                    testId,
                    questionnaireData.data.test_resume,
                    questionnaireData.data.subject_time,
                    questionnaireData.data.lang
                ), subject.name.uppercase(Locale.ROOT)
            )
        }
        // Keeps every subject page alive off screen, so each fragment stays in the adapter while
        // the questions getter gathers its question list.
        binding.vpQuestionContainer.offscreenPageLimit = pagerAdapter.itemCount
        // Swiping is disabled; pages change only through tabs, changeSubjectTab or
        // onActivityResult.
        binding.vpQuestionContainer.isUserInputEnabled = false

        bindViewModel()
        binding.vpQuestionContainer.adapter = pagerAdapter
        TabLayoutMediator(
            binding.tabsSubject,
            binding.vpQuestionContainer
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = pagerAdapter.getTitle(position)

            // Only the exact lowercase "yes" disables tab clicks, which leaves the subject timer and
            // changeSubjectTab as the way forward.
            if (questionnaireData.data.subject_time == "yes") {
                tab.view?.isClickable = false
            } else {
                tab.view?.isClickable = true
            }
        }.attach()

        try {
            // If time_limit is not a number the activity is finished, but the steps below still
            // run with testTimeInMillis at 0.
            testTimeInMillis =
                TimeUnit.SECONDS.toMillis(questionnaireData.data.time_limit.toLong())

        } catch (e: NumberFormatException) {
            e.printStackTrace()
            finish()
        }
        Log.d(TAG, "noOfMinutes = $testTimeInMillis")

        testTimer()

        // The same lowercase "yes" check decides whether the per-subject timer chain starts.
        if (questionnaireData.data.subject_time == "yes") {
            subjectWiseTimer()
        }

        viewClickListeners()
    }


    private fun checkAndSetTestLanguage() {

        // Any value other than EN, HI or BI leaves the spinner as laid out and currentLanguage
        // empty.
        when (questionnaireData.data.lang) {
            "EN", "HI" -> {
                gone(binding.spinnerLang)
                currentLanguage = questionnaireData.data.lang
            }
            "BI" -> {
                visible(binding.spinnerLang)
                val languageAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, languages)
                languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinnerLang.adapter = languageAdapter
                binding.spinnerLang.setSelection(Int.MIN_VALUE, false)
                // From here on, choices in the spinner go to onItemSelected, where position 0 is
                // English and 1 is Hindi.
                binding.spinnerLang.onItemSelectedListener = this
                binding.spinnerLang.prompt = "Select your Language"
                binding.spinnerLang.gravity = Gravity.CENTER
            }
        }
    }

    //    Subject Wise Timer
    private lateinit var subjectWiseCountDownTimer: CountDownTimer
    /**
     * Remaining time of the running subject timer, in milliseconds; reported when leaving through
     * the back button.
     */
    internal var subjectRemainingTimeInMilliSec: Long = 0
    /**
     * Reads subject_time of the subject at getCurrentSubjectPosition, in seconds; a parse failure
     * leaves 0, so the timer finishes at once. When it finishes it ends the test if the selected
     * tab is the last one; otherwise it moves on and calls itself again, so one timer runs per
     * subject. Example: 3 subjects, tab 0 selected at finish: 0 + 1 != 3, so tab 1 opens and a new
     * timer starts.
     */
    internal fun subjectWiseTimer() {
        var subTime = 0L
        try {
            subTime =
                TimeUnit.SECONDS.toMillis(questionnaireData.data.subjects[getCurrentSubjectPosition()].subject_time.toLong())

        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        subjectWiseCountDownTimer = object :
            CountDownTimer(subTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                subjectRemainingTimeInMilliSec = millisUntilFinished
                viewModel.setSubjectLeftTime(subjectRemainingTimeInMilliSec)
            }

            override fun onFinish() {
                viewModel.setSubjectLeftTime(0L)
                subjectRemainingTimeInMilliSec = 0L

                if (binding.tabsSubject.selectedTabPosition + 1 == questionnaireData.data.subjects.size){
                    onTestTimeOut()
                }else{
                    changeSubjectTab()
                    subjectWiseTimer()
                }
            }
        }
        subjectWiseCountDownTimer.start()

    }

    /**
     * For each saved response it scans every question of every subject, so the cost is responses ×
     * questions × options. Only questions whose language is EN and whose id matches the response
     * qid are changed; HI questions are left as they are.
     */
    private fun checkAndMergeResponseInQuestionnaire() {
        if (questionnaireData.data.response.isNotEmpty()) {
            for (i in questionnaireData.data.response.indices) {
                for (j in questionnaireData.data.subjects.indices) {
                    val subject = questionnaireData.data.subjects[j]
                    for (k in subject.questions.indices) {
                        val question = subject.questions[k]

                        when (question.language) {
                            "EN" -> {
                                if (question._id.`$oid` == questionnaireData.data.response[i].qid) {
                                    val ans = questionnaireData.data.response[i].ans
                                    for (m in question.option.indices) {
                                        // A single key marks the first option with that key and
                                        // stops; a comma list such as "A,C" is split and marks
                                        // every option whose opt_key is A or C.
                                        if (!ans.contains(",") && ans == question.option[m].opt_key) {
                                            question.option[m].is_selected = true
                                            break
                                        } else {
                                            val ansList = ans.split(",")
                                            ansList.forEach {
                                                if (it == question.option[m].opt_key) {
                                                    question.option[m].is_selected = true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            "HI" -> {
                            }
                        }
                    }
                }
            }
        }
    }

    private fun viewClickListeners() {
        binding.imgMenu.setOnClickListener(this)
        binding.btnSubmitTest.setOnClickListener(this)
        // When the spinner is shown, changing subject puts the spinner back to English without
        // firing onItemSelected.
        binding.tabsSubject.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (binding.spinnerLang.visibility == View.VISIBLE) {
                    checkAndResetLanguageSpinner()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Collects the current question list from each MainFragment in page order, skipping fragments
     * whose list is null; this snapshot goes to both the progress and summary screens.
     */
    private val questions: List<Subject>
        get() {
            val subjectData = ArrayList<Subject>()
            for (fragment in pagerAdapter.getAllFragments()) {
                if (fragment is MainFragment) {
                    fragment.getCurrentQuestionList()?.let {
                        subjectData.add(it)
                    }
                }
            }
            return subjectData
        }

    /**
     * this function is to check if response is available then set the question attempt status as per response data
     * */
    private fun checkResponseAndSetQuestionnaireStatus() {
        for (subject in questionnaireData.data.subjects) {
            for (question in subject.questions) {

                when (question.question_type) {

                    "TrueFalse", "MCQ", "MAQ", "VMAQ" -> {
                        var isAns = false
                        for (option in question.option) {
                            if (option.is_selected) {
                                isAns = true
                                break
                            }
                        }
                        when (question.review){
                            0 -> {
                                question.question_status = if (isAns) answered else notVisited
                            }
                            1 -> {
                                question.question_status = markedAnswer
                            }
                            2 -> {
                                question.question_status = markedNotAnswer
                            }
                        }
                    }
                    "SUBJECTIVE", "MTQ", "DTQ" -> {
                        when (question.review) {
                            0 -> {
                                question.question_status =
                                    if (question.ans.isNullOrBlank()) notVisited else answered
                            }
                            1 -> {
                                question.question_status = markedAnswer
                            }
                            2 -> {
                                question.question_status = markedNotAnswer
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Call this function to set the attempt status of current question as not attempted
     * */
    private fun setCurrentQuestionNotAnswered() {
        // The current question is the first visible row of the subject's RecyclerView; the !!
        // asserts throw if the layout manager or the question list is null.
        val currentSubjectPos = binding.vpQuestionContainer.currentItem
        val adapterFragment = pagerAdapter.getCurrentFragment(currentSubjectPos)
        if (adapterFragment != null) {
            val frag = adapterFragment.fragment as MainFragment
            //Current visible question position
            val questionPos =
                (frag.binding.rvQuestions.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
            val question = frag.getCurrentQuestionList()?.questions!!
            question[questionPos].question_status = "Not_Answered"
        }
    }

    private fun bindViewModel() {
        // The submit response is only logged; nothing on screen reacts to it.
        viewModel.submitResponse.observe(this@QuestionnaireActivity) { successModel: SummaryDataModel ->
            Log.d(TAG, successModel.msg + " :- Test time updated")
        }
    }

    fun changeSubjectTab(){
        // Example: with 3 subjects on page 2 the next position is 3, which equals the size, so the
        // summary opens instead of a page.
        val nextTabPosition = binding.vpQuestionContainer.currentItem + 1
        if (questionnaireData.data.subjects.size == nextTabPosition) {
            openSummary()
        } else {
            binding.vpQuestionContainer.currentItem = nextTabPosition
        }
    }

    private fun openSummary() {
        val progressBundle = Bundle()
        // The snapshot is an ArrayList, so the Serializable cast holds.
        progressBundle.putSerializable("trigr_question_data", questions as Serializable)
        val intent = Intent(
            this@QuestionnaireActivity,
            SummaryActivity::class.java
        ).putExtra("progress_data", progressBundle)
            .putExtra("trigr_test_name", questionnaireData.data.test_name)
            .putExtra("test_id", testId)
            .putExtra("remaining_time", TimeUnit.MILLISECONDS.toSeconds(remainingTimeInMilliSec).toString())
        callActivity(this@QuestionnaireActivity, intent, 1002)
    }

    private fun getCurrentSubjectPosition() = binding.vpQuestionContainer.currentItem

    private fun testTimer() {
        // Ticks every second; each tick formats the remaining time and hands it to the view model
        // for display.
        countDownTimer = object : CountDownTimer(testTimeInMillis, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                val strTime = AlertUtil.convertMilliToHourMinSec(millisUntilFinished)
                remainingTimeInMilliSec = millisUntilFinished

                viewModel.setTestTimer(strTime)
            }

            override fun onFinish() {
                remainingTimeInMilliSec = 0L
                viewModel.setTestTimer("00:00:00")

                onTestTimeOut()
            }
        }
        countDownTimer.start()
    }

    override fun onBackPressed() {
        // super runs first, so the activity is already finishing when the progress is saved below.
        super.onBackPressed()

        // Times are sent in whole seconds, truncated: 90,500 ms becomes 90.
        val testTimeLeftInSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeInMilliSec)

        var subjectTestTimeLeftInSeconds:Long = 0

        try {
            subjectTestTimeLeftInSeconds =
                TimeUnit.MILLISECONDS.toSeconds(subjectRemainingTimeInMilliSec)
        }catch (e:Exception){
            e.printStackTrace()
        }

        // submit_status "No" saves progress without ending the test.
        viewModel.submitTest(
            testTimeLeftInSeconds.toString(),   //test_time_left
            testId,                             //test_id
            "No",                               //submit_status
            subjectTestTimeLeftInSeconds.toString(),    //subject_time_left
            questionnaireData.data.subjects[getCurrentSubjectPosition()].sub_id, //sub_id
            questionnaireData.data.subject_time
        )
    }


    internal fun onTestTimeOut() {
        // Timing out goes to the same summary as pressing submit. Both clocks stop, as in
        // onDestroy, so the test clock and the last subject's clock open one summary between them,
        // and a summary still open from submit is closed so that this one replaces it.
        countDownTimer.cancel()
        if (::subjectWiseCountDownTimer.isInitialized) {
            subjectWiseCountDownTimer.cancel()
        }
        finishActivity(1002)
        openSummary()
    }


    private fun getIntentData() {
        intent?.apply {
            if (hasExtra("trir_questionnaire_data")) {
                // Note the extra key spelled "trir_questionnaire_data", unlike the "trigr_" keys
                // used elsewhere.
                questionnaireData = getSerializableExtra("trir_questionnaire_data") as TestAndQuestionnaireModel
            }
            if (hasExtra("test_id")) {
                testId = getStringExtra("test_id").toString()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled progress or summary screen, are
        // ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    if (data != null) {
                        if (data.hasExtra("parent_position"))
                            parentPosition = data.getIntExtra("parent_position", -1)
                        if (data.hasExtra("child_position"))
                            childPosition = data.getIntExtra("child_position", -1)
                    }
                    // If ProgressActivity sent no position, parentPosition still holds its last
                    // value, -1 before any return.
                    binding.vpQuestionContainer.setCurrentItem(parentPosition, true)
                    val frag = getCurrentFragment(parentPosition)
                    if (currentLanguage == "BI")
                        checkAndResetLanguageSpinner()
                    if (frag != null){
                        // The empty language skips copying option selections, so this only scrolls
                        // to and redraws the chosen question.
                        updateCurrentFragQuestion(frag, parentPosition, "", childPosition)
                    }
                }
                1002 -> {
                    // Passes the OK result on so the caller also learns the test is over.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun getCurrentFragment(position: Int): MainFragment? {
        val adapterFragment = pagerAdapter.getCurrentFragment(position)
        if (adapterFragment != null) {
            // Every page is built as a MainFragment in onCreate, which the cast relies on.
            return adapterFragment.fragment as MainFragment
        }else
            return null
    }

    override fun onClick(v: View?) {
        if (v == binding.imgMenu) {
            val progressBundle = Bundle()
            progressBundle.putSerializable("trigr_question_data", questions as Serializable)
            val intent = Intent(this@QuestionnaireActivity, ProgressActivity::class.java).putExtra("progress_data", progressBundle)
                    .putExtra("trigr_test_name", questionnaireData.data.test_name)
                    .putExtra("tri_is_test_subject_wise", questionnaireData.data.subject_time)
                    .putExtra("tri_subject_current_position", binding.tabsSubject.selectedTabPosition)
            // The progress screen gets the question snapshot, whether the test is subject-timed
            // and the selected tab so it can limit navigation.
            callActivity(this@QuestionnaireActivity, intent, 1001)
        } else if (v == binding.btnSubmitTest) {
            openSummary()
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val currentSubjectPos = getCurrentSubjectPosition()
        val adapterFragment = getCurrentFragment(currentSubjectPos)

        when (position) {
            0 -> {
                if (adapterFragment != null) {
                    currentLanguage = "EN"
                    updateCurrentFragQuestion(adapterFragment, currentSubjectPos, "EN")
                }
            }
            1 -> {
                if (adapterFragment != null) {
                    currentLanguage = "HI"
                    updateCurrentFragQuestion(adapterFragment, currentSubjectPos, "HI")
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    companion object {
        internal const val TAG = "QuestionnaireActivity"
        /**
         * Order must match the position checks in onItemSelected: 0 English, 1 Hindi.
         */
        var languages = arrayOf("English", "Hindi")
    }

    /**
     * A quesPos of -1 means use the first visible row. Before switching, selections are copied by
     * index from the other language's list, so a choice made in English shows in Hindi and back;
     * hi_option must have at least as many entries as option or get throws
     * IndexOutOfBoundsException. The question is then scrolled to and redrawn with itself as
     * payload.
     */
    private fun updateCurrentFragQuestion(frag: MainFragment, subjectPosition: Int, lang: String, quesPos: Int = -1) {
        var currentVisibleItemPosition = quesPos
        // Clearing focus ends any text input still active in the fragment before the row is
        // redrawn.
        frag.binding.rootView.clearFocus() // drop focus from any input in the fragment

        if (currentVisibleItemPosition == -1) {
            //Current visible question position
            currentVisibleItemPosition = (frag.binding.rvQuestions.layoutManager
                    as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
        }

        val currentQuestion = questionnaireData.data.subjects[subjectPosition].questions[currentVisibleItemPosition]
        if (lang.isNotEmpty()) {
            if (lang == "EN") {
                currentQuestion.option.forEachIndexed { index, option ->
                    option.is_selected = currentQuestion.hi_option.get(index).is_selected
                }
            } else if (lang == "HI") {
                currentQuestion.hi_option.forEachIndexed { index, option ->
                    option.is_selected = currentQuestion.option.get(index).is_selected
                }
            }
            currentQuestion.apply {
                // The question's language field tells the fragment's list which option set to
                // show.
                this.language = lang
            }
        }

        (frag.binding.rvQuestions.layoutManager as LinearLayoutManager).scrollToPosition(currentVisibleItemPosition)
        frag.binding.rvQuestions.adapter?.notifyItemChanged(currentVisibleItemPosition, currentQuestion)
    }

    /**
     * Detaching the listener before setSelection keeps the reset to English from calling
     * onItemSelected; the question's own language is left unchanged.
     */
    fun checkAndResetLanguageSpinner() {
        if (binding.spinnerLang.onItemSelectedListener != null) {
            binding.spinnerLang.onItemSelectedListener = null
            binding.spinnerLang.setSelection(0, false)
        }
        binding.spinnerLang.onItemSelectedListener = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // The test timer is always created in onCreate; the subject timer exists only for
        // subject-timed tests, hence the isInitialized check.
        countDownTimer.cancel()
        if (::subjectWiseCountDownTimer.isInitialized) {
            subjectWiseCountDownTimer.cancel()
        }
    }

}
