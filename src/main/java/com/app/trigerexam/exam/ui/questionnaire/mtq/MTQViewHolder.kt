/*
 * Shows a match-the-following question in two lists. MTQOptionAdapter shows each row's left and
 * right items. MTQAnsAdapter shows one check box for each entry of that row's currentAnsRowList.
 * bindData prepares those rows on the question before either adapter is made. The check boxes then
 * write straight into the shared row lists and the options' is_selected flags, and report each
 * change to the listener.
 */
package com.app.trigerexam.exam.ui.questionnaire.mtq

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.databinding.ItemMtqAnsBinding
import com.app.trigerexam.exam.databinding.ItemMtqOptionBinding
import com.app.trigerexam.exam.databinding.ItemQuestionMTQBinding
import com.app.trigerexam.exam.listeners.OnAnswerSelectedListener
import com.app.trigerexam.exam.ui.questionnaire.main_frag.QuestionnaireAdapter
import com.app.trigerexam.exam.ui.questionnaire.mcq.bindQuestion
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel.Data.Subject.Question
import com.app.trigerexam.exam.ui.test.toAnsList

/**
 * A MTQ question card: the two columns to match, then one row of choices per left item. Both
 * languages share each row's currentAnsRowList; an option is selected while its row has a choice.
 */
class MTQViewHolder(
    private val context: Context,
    private val binding: ItemQuestionMTQBinding,
    private val listener: OnAnswerSelectedListener
) : QuestionnaireAdapter.BaseViewHolder(binding.root) {

    override fun bindData(item: Question, position: Int) {
        bindQuestion(context, item, position, binding.tvQuestionNo, binding.tvMarkingScheme, binding.tvQuestion,
            binding.tvQuestionPassage)
        item.option.forEachIndexed { i, option ->
            if (option.currentAnsRowList.isNullOrEmpty()) option.currentAnsRowList = item.option.toAnsList(i, item.ans)
            // Recomputed on every bind: true when any entry of the row is checked.
            option.is_selected = option.currentAnsRowList!!.any { it.isSelected }
            item.hi_option.getOrNull(i)?.let {
                // The Hindi option gets the same list object, not a copy, so a check made while
                // either language is shown holds for both.
                it.currentAnsRowList = option.currentAnsRowList
                it.is_selected = option.is_selected
            }
        }
        binding.rvMtqOptions.layoutManager = LinearLayoutManager(context)
        // A fresh adapter pair is made per bind, after the rows above exist, because MTQAnsAdapter
        // reads them directly.
        binding.rvMtqOptions.adapter = MTQOptionAdapter(item)
        binding.rvMtqAns.layoutManager = LinearLayoutManager(context)
        binding.rvMtqAns.adapter = MTQAnsAdapter(item, position, listener)
    }
}

class MTQOptionAdapter(private val question: Question) : RecyclerView.Adapter<MTQOptionAdapter.ViewHolder>() {

    override fun getItemCount() = question.option.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMtqOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = question.option[position]
        // Hindi texts are used only for "HI" and only where a Hindi option exists at this index.
        // Otherwise, or when its value is null, the default option's text is shown. Keys always
        // come from option.
        val shown = if (question.language == "HI") question.hi_option.getOrNull(position) else null
        holder.binding.tvOptionNumber.text = option.opt_key
        holder.binding.tvOptionChoice.text = shown?.opt_value ?: option.opt_value
        holder.binding.tvOptionNumber2.text = option.opt_key2
        holder.binding.tvOptionChoice2.text = shown?.opt_value2 ?: option.opt_value2
    }

    class ViewHolder(val binding: ItemMtqOptionBinding) : RecyclerView.ViewHolder(binding.root)
}

class MTQAnsAdapter(
    private val question: Question,
    private val parentPosition: Int,
    private val listener: OnAnswerSelectedListener
) : RecyclerView.Adapter<MTQAnsAdapter.ViewHolder>() {

    /**
     * One answer row for each left item.
     */
    override fun getItemCount() = question.option.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMtqAnsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null row is drawn as its key with no boxes.
        val row = question.option[position].currentAnsRowList.orEmpty()
        holder.binding.tvOptionNumber.text = question.option[position].opt_key
        // Old boxes are removed first, because a recycled holder still holds the previous row's
        // check boxes.
        holder.binding.llAnswers.removeAllViews()
        row.forEachIndexed { j, answer ->
            holder.binding.llAnswers.addView(CheckBox(holder.itemView.context).apply {
                // Box j is labelled with the right-column key of option j; past the end of the
                // option list, the label is null.
                text = question.option.getOrNull(j)?.opt_key2
                // Set before the listener is attached, so the initial state is not reported as a
                // change.
                isChecked = answer.isSelected
                setOnCheckedChangeListener { _, checked ->
                    answer.isSelected = checked
                    // For example, in a row of four boxes with only the second checked, this gives
                    // true. Unchecking that box makes the row, and both language options,
                    // unselected.
                    val selected = row.any { it.isSelected }
                    question.option[position].is_selected = selected
                    question.hi_option.getOrNull(position)?.is_selected = selected
                    // Reports the row index, not the box index, with this box's own state. So
                    // unchecking one of two checked boxes reports false while the row stays
                    // selected.
                    listener.onAnswerSelected(position, parentPosition, checked)
                }
            })
        }
    }

    class ViewHolder(val binding: ItemMtqAnsBinding) : RecyclerView.ViewHolder(binding.root)
}
