/*
 * Shows a question on which several options may be chosen: bindQuestion fills the header texts and
 * an OptionAdapter over the same question lists the options and toggles each one on its own.
 */
package com.app.trigerexam.exam.ui.questionnaire.vmaq

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.trigerexam.exam.databinding.ItemQuestionVMAQBinding
import com.app.trigerexam.exam.listeners.OnAnswerSelectedListener
import com.app.trigerexam.exam.ui.questionnaire.main_frag.QuestionnaireAdapter
import com.app.trigerexam.exam.ui.questionnaire.mcq.OptionAdapter
import com.app.trigerexam.exam.ui.questionnaire.mcq.bindQuestion
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel

/**
 * A VMAQ question card. Several options may be chosen.
 */
class VMAQViewHolder(
    private val context: Context,
    private val binding: ItemQuestionVMAQBinding,
    private val listener: OnAnswerSelectedListener
) : QuestionnaireAdapter.BaseViewHolder(binding.root) {

    override fun bindData(item: TestAndQuestionnaireModel.Data.Subject.Question, position: Int) {
        bindQuestion(context, item, position, binding.tvQuestionNo, binding.tvMarkingScheme, binding.tvQuestion,
            binding.tvQuestionPassage)
        // A new layout manager and adapter on each bind keep a recycled card from showing old
        // options.
        binding.rvOptions.layoutManager = LinearLayoutManager(context)
        // true lets a tap toggle one option without clearing the others.
        binding.rvOptions.adapter = OptionAdapter(context, item, position, true, listener)
    }
}
