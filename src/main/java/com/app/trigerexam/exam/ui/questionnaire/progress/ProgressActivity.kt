/*
 * The question palette: how many questions of the test are in each state, and every question by
 * subject in its state's colour. A tap returns the subject (parent_position) and question
 * (child_position) to open; in a subject-wise test only the current subject's questions can be
 * chosen.
 */
package com.app.trigerexam.exam.ui.questionnaire.progress

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityProgressBinding
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.listeners.OnExpandClickListener
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel

/**
 * Implements OnExpandClickListener so ProgressAdapter can send taps on question numbers here.
 */
class ProgressActivity : BaseActivity(), OnExpandClickListener {
    private lateinit var binding: ActivityProgressBinding
    /**
     * -1 lets every subject be chosen. Otherwise this holds the only subject index that onClick
     * accepts.
     */
    private var currentSubject = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_progress)
        // The bundle and its list extra must both be present; a missing one throws here.
        @Suppress("UNCHECKED_CAST")
        val subjects = intent.getBundleExtra("progress_data")!!
            .getSerializable("trigr_question_data") as ArrayList<TestAndQuestionnaireModel.Data.Subject>
        // Only the exact string "yes" restricts the palette. The subject position defaults to 0
        // when it is absent.
        if (intent.getStringExtra("tri_is_test_subject_wise") == "yes")
            currentSubject = intent.getIntExtra("tri_subject_current_position", 0)
        binding.header.tvPageTitle.text = intent.getStringExtra("trigr_test_name")
        binding.header.imgNotification.gone()

        // Counts every question of every subject by its status string. A status with no questions
        // has no key and shows 0. Statuses other than the five shown below are counted but never
        // displayed.
        val counts = subjects.flatMap { it.questions }.groupingBy { it.question_status }.eachCount()
        binding.tvAnsweredCount.text = "${counts["Answered"] ?: 0}"
        binding.tvNotAnsweredScore.text = "${counts["Not_Answered"] ?: 0}"
        binding.tvMarkedNextScore.text = "${counts["Marked_And_Answered"] ?: 0}"
        binding.tvMarkedNotAnsweredScore.text = "${counts["Marked_And_Not_Answered"] ?: 0}"
        binding.tvNotVisitedScore.text = "${counts["Not_Visited"] ?: 0}"

        binding.rvProgressList.layoutManager = LinearLayoutManager(this)
        binding.rvProgressList.adapter = ProgressAdapter(subjects, this)
    }

    /**
     * A tap outside the current subject is ignored and the palette stays open. Otherwise the
     * caller receives RESULT_OK with both indices, and this screen closes.
     */
    override fun onClick(parent: Int, child: Int) {
        if (currentSubject != -1 && parent != currentSubject) return
        setResult(RESULT_OK, Intent().putExtra("parent_position", parent).putExtra("child_position", child))
        finish()
    }
}
