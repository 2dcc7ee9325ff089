/*
 * Shows one subject's questions as pages in a RecyclerView that the user cannot scroll by hand;
 * only the Back, Next and Mark-and-Next buttons move between them. Each forward move works out
 * whether the current question is answered, sets its status, checks the subject's limit on
 * answered questions, and passes the answer to MainFragmentViewModel to save. Timer values from
 * QuestionnaireViewModel are kept in fields so they can go with each save and gate leaving a
 * subject in subject-wise tests. The count of answered questions lives in answeredQuestionCount and
 * questionAnsweredIds, is seeded from the arguments, and is updated by the Next and Mark-and-Next
 * handlers.
 */
package com.app.trigerexam.exam.ui.questionnaire.main_frag

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.FragmentMainBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.KeyboardUtils
import com.app.trigerexam.exam.helper.PreCachingLayoutManager
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnAnswerSelectedListener
import com.app.trigerexam.exam.ui.base.BaseFragment
import com.app.trigerexam.exam.ui.questionnaire.QuestionnaireActivity
import com.app.trigerexam.exam.ui.questionnaire.QuestionnaireViewModel
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel
import com.image.picker.ImagePicker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds one subject's question list and records every status change and answer selection directly
 * in that shared model. It also acts as the adapter's answer listener and as the click handler for
 * all four buttons.
 */
@SuppressLint("NotifyDataSetChanged")
class MainFragment : BaseFragment(), View.OnClickListener, OnAnswerSelectedListener {
    /**
     * Set only from the "trigr_subject" argument; almost every method uses it with !!, so the
     * fragment needs that argument.
     */
    private var subject: TestAndQuestionnaireModel.Data.Subject? = null
    val viewModel: QuestionnaireViewModel by sharedViewModel()
    private val mainFragViewModel: MainFragmentViewModel by viewModel()

    private lateinit var imagePicker: ImagePicker
    lateinit var binding: FragmentMainBinding
    private var isKeyboardVisible = false
    private var questionAdapter: QuestionnaireAdapter? = null
    /**
     * Latest total-time text from the timer flow; it is sent with every saved answer.
     */
    var strCurrentTime = ""
    private var testTime = ""
    private var testId = ""
    private var testResume = "No"
    private var testSubjectWise = ""
    private var completeTestLanguage = ""
    /**
     * Remaining subject time in milliseconds. It stays 0 until the first emission, and 0 lets
     * subject-wise navigation through.
     */
    var currentSubjectTimeInMilli: Long = 0
    /**
     * Number of questions counted as answered for the limit, which is subject.qlimit.
     */
    private var answeredQuestionCount = 0

    /**
     * IDs of questions counted in answeredQuestionCount, so answering the same question again is not
     * counted twice.
     */
    private var questionAnsweredIds = mutableSetOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is non-nullable, so a missing "trigr_subject" entry fails here rather than
            // later.
            subject = it.getSerializable("trigr_subject") as TestAndQuestionnaireModel.Data.Subject
            testTime = it.getString("trigr_test_time", "")
            testId = it.getString("trigr_test_id", "")
            testResume =
                it.getString("trigr_test_resume", "No")
            // Defaults to "no". checkIsTestSubjectWise matches only the exact lowercase "yes", so
            // "Yes" would not turn on subject-wise blocking.
            testSubjectWise = it.getString("trigr_test_subject_wise", "no")
            completeTestLanguage = it.getString("trigr_test_lang", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_main, container, false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created with this fragment so picker results come back through onActivityResult.
        imagePicker = ImagePicker(requireContext(), this)

        bindViewModel()

        // Vertical scrolling is turned off, so swipes do nothing; only the posted scrollToPosition
        // calls in goToNextQuestion and goToPreviousQuestion change the page.
        val layoutManager: PreCachingLayoutManager =  object : PreCachingLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        layoutManager.extraLayoutSpace = 10000
        layoutManager.setItemPrefetchEnabled(true)

        binding.rvQuestions.layoutManager = layoutManager
        // Must run before viewClickListeners, which shows the count text that this seeds.
        addQuestionCompletionStatus()

        //Initialize all question status as Not_Visited
        if (testResume == "No") {
            for (i in 0 until subject?.questions!!.size) {
                subject?.questions!![i].question_status = "Not_Visited"
            }
        }

        // The adapter gets the same question list, so selections it makes are seen here when
        // answers are checked.
        questionAdapter = subject?.questions?.let { questions ->
            QuestionnaireAdapter(
                requireContext(),
                questions,
                this,
                imagePicker, mainFragViewModel
            )
        }

        // Snaps to single items, so the first visible position can be used as the current
        // question.
        PagerSnapHelper().attachToRecyclerView(binding.rvQuestions)
        binding.rvQuestions.setHasFixedSize(true)
        binding.rvQuestions.isNestedScrollingEnabled = false
        binding.rvQuestions.adapter = questionAdapter

        viewClickListeners()
        keyboardState()
    }

    @SuppressLint("SetTextI18n")
    private fun addQuestionCompletionStatus() {
        // Starts from the count given in the model; the loop below adds IDs only and never changes
        // this number.
        answeredQuestionCount = subject?.currentSubjectQuesAnsCount!!
        val questionLimit: Int = subject?.qlimit!!
        if (questionLimit > 0) {
            subject?.questions?.forEach { question ->
                if (question.language == "EN") {
                    var flag = false
                    question.option.forEach { option ->
                        if (option.is_selected) {
                            flag = true
                        }
                    }
                    if (flag) {
                        questionAnsweredIds.add(question._id.`$oid`)
                    }
                }else if (question.language == "HI") {
                    var flag = false
                    question.hi_option.forEach { option ->
                        if (option.is_selected) {
                            flag = true
                        }
                    }
                    if (flag) {
                        questionAnsweredIds.add(question._id.`$oid`)
                    }

                }
            }
        }
    }


    fun getCurrentQuestionList(): TestAndQuestionnaireModel.Data.Subject? {
        return subject
    }

    /**
     * Keeps isKeyboardVisible current, so the navigation handlers close the keyboard only when it
     * is open.
     */
    private fun keyboardState() {
        KeyboardUtils.addKeyboardToggleListener(requireActivity()
        ) { keyboardVisible->
            Log.d(
                TAG,
                "keyboard visible: $keyboardVisible"
            )
            isKeyboardVisible = keyboardVisible
        }
    }

    private fun bindViewModel() {
        // Each flow is collected in its own coroutine tied to the view's lifecycleScope, so a new
        // view does not add to the collectors of the old one.
        // collectLatest drops a UI update that is still running when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.messageFlow.collectLatest { timerValue ->
                    strCurrentTime = timerValue
                    binding.tvTimeLeft.text =
                        getString(R.string.total_time_left) + timerValue
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.subjectTimeLeft.collectLatest { subjectTimeInMilli ->
                    currentSubjectTimeInMilli = subjectTimeInMilli
                    binding.tvSubjectTimeLeft.text = getString(R.string.subject_time_left)+AlertUtil.convertMilliToHourMinSec(subjectTimeInMilli)
                    binding.tvSubjectTimeLeft.visible()
                }
            }
        }


        // A saved-answer response only hides the loader and logs its status; the UI is not
        // changed.
        mainFragViewModel.questionResponse.observe(viewLifecycleOwner) { questionRes ->
            hideLoader()
            Log.d(TAG, "question save successfully = " + questionRes.status + " ")
        }

        // 200 shows the loader, 201 hides it
        mainFragViewModel.loader.observe(viewLifecycleOwner) { status ->
            status?.let {
                when (it) {
                    200 -> {
                        showLoader()
                    }
                    201 -> {
                        hideLoader()
                    }
                }
            }
        }

        mainFragViewModel.error.observe(viewLifecycleOwner) {
            hideLoader()
            // The error value is asserted non-null and shown as is.
            AlertUtil.showToastShort(requireContext(), it!!)
        }
        mainFragViewModel.exception.observe(viewLifecycleOwner) {
            hideLoader()
            // Exceptions arrive as string resource IDs, which are turned into text here.
            AlertUtil.showToastShort(requireContext(), getString(it!!))
        }


    }


    override fun showLoader() {
        super.showLoader()
        binding.progressBar.root.visible()
    }

    override fun hideLoader() {
        super.hideLoader()
        binding.progressBar.root.gone()
    }


    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        // Clear answer: matching-type questions (MTQ) clear the row selections inside each option
        // of option only. All other types clear is_selected in both option and hi_option. The page
        // is then redrawn from the changed model.
        if (view == binding.imgClearAnswer) {
            val currentPos = getCurrentPosition(binding.rvQuestions)

            val option = subject?.questions?.get(currentPos)?.option
            val hiOption = subject?.questions?.get(currentPos)?.hi_option
            val questionType = subject?.questions?.get(currentPos)?.question_type
            if (questionType == "MTQ") {
                option?.forEach {
                   val list = it.currentAnsRowList
                    list?.forEach { ansRow ->
                        ansRow.isSelected = false
                    }
                }
            } else {
                option?.forEach {
                    it.is_selected = false
                }
                hiOption?.forEach {
                    it.is_selected = false
                }
            }
            questionAdapter?.notifyItemChanged(currentPos)

            binding.imgClearAnswer.gone()

        } else if (view == binding.btnMarkAndNext) {
            val currentPos = getCurrentPosition(binding.rvQuestions)
            // Order matters: focus is cleared, then the limit check runs. It may return early, and
            // then nothing is saved and the page does not move.
            val question = getCurrentQuestion(currentPos)
            clearCurrentViewFocus(question)

            val isQuesAnswered = checkCurrentQuestionAnsweredOrNot(question)
            if (checkAndAddQuestionAllowedStatus(isQuesAnswered, question))
                return

            // The mark code sent to the view model is "1" when answered and "2" when not; the
            // plain Next button sends "0".
            val markAns = setQuestionStatusOnMarkedNextButton(currentPos, isQuesAnswered)
            mainFragViewModel.prepareAnswerForQuestion(
                currentPos,
                subject!!,
                strCurrentTime,
                testTime,
                testId,
                markAns,
                currentSubjectTimeInMilli.toString(),
                subject!!.sub_id, testSubjectWise
            )

            goToNextQuestion()

        } else if (view == binding.btnBack) {
            val currentPos = getCurrentPosition(binding.rvQuestions)
            val question = getCurrentQuestion(currentPos)
            clearCurrentViewFocus(question)

            if (isKeyboardVisible) {
                KeyboardUtils.forceCloseKeyboard(binding.rootView)
            }
            binding.imgClearAnswer.gone()
            // Back saves nothing; it only hides the clear button and moves back one page.
            goToPreviousQuestion()

        } else if (view == binding.btnNext) {
            val currentPos = getCurrentPosition(binding.rvQuestions)
            val question = getCurrentQuestion(currentPos)
            clearCurrentViewFocus(question)

            if (isKeyboardVisible) {
                KeyboardUtils.forceCloseKeyboard(binding.rootView)
            }
            val isQuesAnswered = checkCurrentQuestionAnsweredOrNot(question)
            if (checkAndAddQuestionAllowedStatus(isQuesAnswered, question))
                return

            // Unlike Mark-and-Next, this sets only "Answered" or "Not_Answered".
            setQuestionStatusOnNextButton(currentPos, isQuesAnswered)

            mainFragViewModel.prepareAnswerForQuestion(
                currentPos,
                subject!!,
                strCurrentTime,
                testTime,
                testId,
                "0",
                currentSubjectTimeInMilli.toString(),
                subject!!.sub_id, testSubjectWise
            )

            binding.imgClearAnswer.gone()
            goToNextQuestion()
        }
    }

    /**
     * Returns true to stop navigation. Example: with qlimit 5 and answeredQuestionCount 5, a newly
     * answered question shows a toast and returns true, so nothing is saved. With
     * answeredQuestionCount 3, the count becomes 4 and the ID is recorded. A counted question that is
     * now unanswered lowers the count by one and drops its ID. The displayed text is
     * refreshed on every call that does not stop navigation.
     */
    private fun checkAndAddQuestionAllowedStatus(isQuesAnswered: Boolean, question: TestAndQuestionnaireModel.Data.Subject.Question): Boolean {
        if (subject?.qlimit != 0) {
            if (isQuesAnswered && questionAnsweredIds.contains(question._id.`$oid`).not()) {
                if (subject?.qlimit == answeredQuestionCount) {
                    AlertUtil.showToastShort(requireContext(), getString(R.string.error_questions_allowed_complete))
                    return true
                } else {
                    answeredQuestionCount++
                    questionAnsweredIds.add(question._id.`$oid`)
                }
            }
        }
        if (isQuesAnswered.not() && questionAnsweredIds.contains(question._id.`$oid`)) {
            answeredQuestionCount--
            questionAnsweredIds.remove(question._id.`$oid`)
        }
        binding.tvQuestionAllowedToComplete.text = getQuestionCompletionStatus()
        return false
    }

    /**
     * Only SUBJECTIVE and DTQ questions lose focus from the root view; other types are left as
     * they are.
     */
    private fun clearCurrentViewFocus(question: TestAndQuestionnaireModel.Data.Subject.Question) {
        when(question.question_type) {
            "SUBJECTIVE", "DTQ" -> {
                binding.rootView.clearFocus()
            }
        }
    }

    private fun getCurrentQuestion(currentPos: Int): TestAndQuestionnaireModel.Data.Subject.Question {
        return subject?.questions!![currentPos]
    }

    /**
     * For a subject-wise test, blocks leaving the subject while its time is still running
     */
    private fun checkIsTestSubjectWise(): Boolean {
        if (testSubjectWise == "yes") {
            // Leaving is allowed only when the value is exactly 0.
            if (currentSubjectTimeInMilli != 0L) {
                AlertUtil.showToastShort(
                    requireContext(),
                    "Current subject time is not finished"
                )
                return true
            }
        }
        return false
    }

    /**
     * Writes the marked status into the shared model and returns the code that
     * prepareAnswerForQuestion receives.
     */
    private fun setQuestionStatusOnMarkedNextButton(currentPos: Int, isQuesAnswered: Boolean): String {
        return if (isQuesAnswered) {
            subject?.questions!![currentPos].question_status = "Marked_And_Answered"
            "1"
        } else {
            subject?.questions!![currentPos].question_status = "Marked_And_Not_Answered"
            "2"
        }
    }

    private fun setQuestionStatusOnNextButton(currentPos: Int, isQuesAnswered: Boolean) {
        if (isQuesAnswered) {
            subject?.questions!![currentPos].question_status = "Answered"
        } else {
            subject?.questions!![currentPos].question_status = "Not_Answered"
        }
    }

    /**
     * A question counts as answered when any option in its language's list is selected. Languages
     * other than EN and HI always give false, and MTQ row selections are not checked here.
     */
    private fun checkCurrentQuestionAnsweredOrNot(currentQuestion: TestAndQuestionnaireModel.Data.Subject.Question): Boolean {
        var isQuesAnswered = false

        when(currentQuestion.language) {
            "EN" -> {
                for (i in 0 until currentQuestion.option.size) {
                    if (currentQuestion.option[i].is_selected) {
                        isQuesAnswered = true
                        break
                    }
                }
            }
            "HI" -> {
                for (i in 0 until currentQuestion.hi_option.size) {
                    if (currentQuestion.hi_option[i].is_selected) {
                        isQuesAnswered = true
                        break
                    }
                }
            }
        }
        return isQuesAnswered
    }


    private fun viewClickListeners() {
        binding.imgClearAnswer.setOnClickListener(this)

        binding.btnMarkAndNext.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        // Back starts hidden because the fragment opens on the first question.
        binding.btnBack.gone()
        // The completion text appears only for subjects with a positive qlimit.
        if (subject?.qlimit!! > 0){
            binding.tvQuestionAllowedToComplete.visible()
            binding.tvQuestionAllowedToComplete.text = getQuestionCompletionStatus()
        } else {
            binding.tvQuestionAllowedToComplete.gone()
        }
    }

    /**
     * For example, with answeredQuestionCount 4 and qlimit 5 this gives the string resource followed
     * by " \n 4 / 5".
     */
    private fun getQuestionCompletionStatus(): String {
        return getString(R.string.str_que_completed) + " \n " + answeredQuestionCount + " / " + subject?.qlimit
    }


    /**
     * Uses the first visible item as the current question; RecyclerView returns -1 (NO_POSITION)
     * when no item is laid out.
     */
    private fun getCurrentPosition(rvParent: RecyclerView?): Int {
        return (rvParent?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }


    @SuppressLint("SetTextI18n")
    private fun goToPreviousQuestion() {
        // In a bilingual ("BI") test the activity resets its language spinner on every page
        // change.
        if (completeTestLanguage == "BI") {
            val activity = activity as QuestionnaireActivity?
            activity?.checkAndResetLanguageSpinner()
        }

        if (isKeyboardVisible) {
            KeyboardUtils.forceCloseKeyboard(binding.rootView)
        }
        // Hides Back when the target page is the first one.
        if (getCurrentPosition(binding.rvQuestions) - 1 == 0){
            binding.btnBack.gone()
        }

        // The scroll is posted, so it reads the position on the next frame. The notifyItemChanged
        // below runs first and still reads the old position, so both use the same target index.
        binding.rvQuestions.post {
            binding.rvQuestions.scrollToPosition(getCurrentPosition(binding.rvQuestions) - 1)
        }
        questionAdapter?.notifyItemChanged(getCurrentPosition(binding.rvQuestions) - 1)
    }

    @SuppressLint("SetTextI18n")
    private fun goToNextQuestion() {
        val currentPos = getCurrentPosition(binding.rvQuestions)
        val newPos = currentPos + 1
        // Example: with 10 questions and the current index 9, newPos is 10. The activity then
        // changes the subject tab instead of scrolling, and the status of the last question has
        // already been saved by the caller.
        val isLast = subject?.questions?.size == newPos
        // Moving past the last question leaves the subject, which its running clock refuses.
        if (isLast && checkIsTestSubjectWise())
            return
        if (completeTestLanguage == "BI") {
            val activity = activity as QuestionnaireActivity?
            activity?.checkAndResetLanguageSpinner()
        }

        if (newPos>0){
            binding.btnBack.visible()
        }
        if (isLast) {
            val activity =
                activity as QuestionnaireActivity?
            activity?.changeSubjectTab()
        }else{
            if (isKeyboardVisible) {
                KeyboardUtils.forceCloseKeyboard(binding.rootView)
            }
            binding.rvQuestions.post { binding.rvQuestions.scrollToPosition(currentPos + 1) }
            // Rebinds the next page so it shows the current model state when it scrolls into view.
            questionAdapter?.notifyItemChanged(newPos)
        }
    }

    /**
     * Called by the adapter, which was given this fragment as its listener; the positions and the
     * selection flag are not used.
     */
    override fun onAnswerSelected(position: Int, parentItemPosition: Int, selected: Boolean) {

        //When user select any answer then we show clear answer button
        binding.imgClearAnswer.visible()
    }

    /**
     * Forwards every activity result to the image picker, which belongs to this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    /**
     * The argument keys must match those read in onCreate. testResume "No" resets all statuses,
     * testSubjectWise "yes" turns on subject-time blocking, and testLanguage "BI" turns on language
     * spinner resets.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            subject: TestAndQuestionnaireModel.Data.Subject,
            testTime: String,
            testId: String,
            testResume: String,
            testSubjectWise: String,
            testLanguage: String
        ) =
            MainFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("trigr_subject", subject)
                    putString("trigr_test_time", testTime)
                    putString("trigr_test_id", testId)
                    putString("trigr_test_resume", testResume)
                    putString("trigr_test_subject_wise", testSubjectWise)
                    putString("trigr_test_lang", testLanguage)
                }
            }

        /**
         * Creates the fragment with no arguments, so onCreate leaves every field at its default
         * value.
         */
        fun newInstance() = MainFragment()
        private val TAG = MainFragment::class.java.simpleName
    }


}
