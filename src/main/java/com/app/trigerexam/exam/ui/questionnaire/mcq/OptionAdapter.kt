/*
 * The options of a choice question, in the language the question is shown in. A tap selects the
 * option (only it, where one answer is allowed; toggled, where several are) on the question itself
 * and reports it to the listener.
 */
package com.app.trigerexam.exam.ui.questionnaire.mcq

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemOptionBinding
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnAnswerSelectedListener
import com.app.trigerexam.exam.ui.questionnaire.main_frag.QuestionnaireAdapter
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel.Data.Subject.Question

/**
 * Selection is read and written straight on the question passed in, so it stays in the model and
 * is seen again when the question is rebound. parentPosition is the question's position, passed
 * back with each tap.
 */
class OptionAdapter(
    private val context: Context,
    private val question: Question,
    private val parentPosition: Int,
    private val multiple: Boolean,
    private val listener: OnAnswerSelectedListener
) : RecyclerView.Adapter<OptionAdapter.ViewHolder>() {

    /**
     * Read on every access. Only the exact code "HI" picks hi_option; any other value uses option.
     */
    private val hindi get() = question.language == "HI"

    private fun isSelected(i: Int) = if (hindi) question.hi_option[i].is_selected else question.option[i].is_selected

    private fun setSelected(i: Int, selected: Boolean) {
        if (hindi) question.hi_option[i].is_selected = selected else question.option[i].is_selected = selected
    }

    /**
     * Counts the list of the language being shown. Every index used below refers to that same
     * list.
     */
    override fun getItemCount() = if (hindi) question.hi_option.size else question.option.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.tvOptionNumber.text = if (hindi) question.hi_option[position].opt_key else question.option[position].opt_key
        QuestionnaireAdapter.setHtmlForOptions(context,
            if (hindi) question.hi_option[position].opt_value else question.option[position].opt_value,
            binding.tvOptionChoice, binding.llOption)
        binding.llOption.setBackgroundColor(ContextCompat.getColor(context,
            if (isSelected(position)) R.color.colorAccent else R.color.transparent))
        binding.llOption.setOnClickListener {
            // Single choice always gives true, so tapping the chosen option keeps it chosen. With
            // multiple choice the state flips: a selected option becomes false.
            val selected = !multiple || !isSelected(position)
            // Clears the shown language's list only; the other language's flags are left as they
            // were.
            if (!multiple) for (i in 0 until itemCount) setSelected(i, false)
            setSelected(position, selected)
            // The whole list is redrawn because, in single choice, the previously chosen row's
            // background must change as well.
            notifyDataSetChanged()
            // Reports the option index, the question's position and the new state. For single
            // choice that state is always true.
            listener.onAnswerSelected(position, parentPosition, selected)
        }
    }

    class ViewHolder(val binding: ItemOptionBinding) : RecyclerView.ViewHolder(binding.root)
}

/**
 * Number, marking, question and passage of a question card, in the question's language.
 */
fun QuestionnaireAdapter.BaseViewHolder.bindQuestion(
    context: Context, item: Question, position: Int, tvNumber: AppCompatTextView,
    tvMarking: AppCompatTextView, tvQuestion: AppCompatTextView, tvPassage: AppCompatTextView
) {
    // Only the exact code "HI" shows the Hindi texts; every other language shows the default ones.
    val hindi = item.language == "HI"
    QuestionnaireAdapter.setQuestionNumber(context, tvNumber, position)
    QuestionnaireAdapter.setMarkingScheme(context, tvMarking, item.marks_positive, item.marks_negative)
    displayHtml(if (hindi) item.hi_question else item.question, tvQuestion)
    val passage = if (hindi) item.hi_passage_desc else item.passage_desc
    // A null or empty passage hides the view, so a recycled card never shows a previous question's
    // passage.
    if (passage.isNullOrEmpty()) tvPassage.gone() else {
        tvPassage.visible()
        displayHtml(passage, tvPassage)
    }
}

/**
 * A typed answer (DTQ, SUBJECTIVE) is the first option of both lists, selected while not blank.
 */
fun Question.setTypedAnswer(text: String): Boolean {
    // Whitespace-only text counts as no answer: it is still stored in opt_value, but the option is
    // not selected.
    val answered = text.isNotBlank()
    // option needs at least one element or this indexing throws. hi_option may be empty and is
    // then skipped.
    option[0].opt_value = text
    option[0].is_selected = answered
    hi_option.getOrNull(0)?.let {
        it.opt_value = text
        it.is_selected = answered
    }
    // Callers pass this flag on to the listener as the answered state.
    return answered
}
