/*
 * Shows a question whose answer is typed. bindQuestion fills the number, marking, question and
 * passage, and the edit box is refilled from the question's first option. Each later edit is
 * written into the question through setTypedAnswer and reported to the listener as option 0 of
 * this card's position.
 */
package com.app.trigerexam.exam.ui.questionnaire.dtq

import android.content.Context
import androidx.core.widget.doAfterTextChanged
import com.app.trigerexam.exam.databinding.ItemQuestionDTQBinding
import com.app.trigerexam.exam.listeners.OnAnswerSelectedListener
import com.app.trigerexam.exam.ui.questionnaire.main_frag.QuestionnaireAdapter
import com.app.trigerexam.exam.ui.questionnaire.mcq.bindQuestion
import com.app.trigerexam.exam.ui.questionnaire.mcq.setTypedAnswer
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel

/**
 * A DTQ question card: the answer is typed.
 */
class DTQViewHolder(
    private val context: Context,
    private val binding: ItemQuestionDTQBinding,
    private val listener: OnAnswerSelectedListener
) : QuestionnaireAdapter.BaseViewHolder(binding.root) {
    /**
     * Null while bindData runs, so the text watcher has no question to write into during that
     * time.
     */
    private var item: TestAndQuestionnaireModel.Data.Subject.Question? = null
    private var position = 0

    init {
        binding.edtAnswer.doAfterTextChanged { text ->
            item?.let { listener.onAnswerSelected(0, position, it.setTypedAnswer(text.toString())) }
        }
    }

    override fun bindData(item: TestAndQuestionnaireModel.Data.Subject.Question, position: Int) {
        // Cleared first because setText below also fires the text watcher. Without this, the
        // restored text would be written into the previously bound question and reported again.
        this.item = null
        this.position = position
        bindQuestion(context, item, position, binding.tvQuestionNo, binding.tvMarkingScheme, binding.tvQuestion,
            binding.tvQuestionPassage)
        // Only a selected first option holds a typed answer. Otherwise the box is emptied, so a
        // recycled card never keeps another question's text.
        binding.edtAnswer.setText(if (item.option[0].is_selected) item.option[0].opt_value else "")
        this.item = item
    }
}
