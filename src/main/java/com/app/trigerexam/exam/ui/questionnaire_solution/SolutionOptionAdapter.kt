/*
 * Shows a solved question's options in one of two layouts chosen by question type. MTQ rows show
 * both key/value columns without marking. All other rows show one key/value pair, a "your answer"
 * label when the student picked it, and a background colour from correctness. The Hindi subclass
 * reuses all of this after converting its list.
 */
package com.app.trigerexam.exam.ui.questionnaire_solution

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemSolutionOptionBinding
import com.app.trigerexam.exam.databinding.ItemSolutionOptionMtqBinding
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible

/**
 * The options of a solved question: the right ones in green, the student's wrong choices in red
 * and marked as their answer; MTQ shows its two columns.
 */
open class SolutionOptionAdapter(
    var list: ArrayList<SolutionDataModel.Data.Question.Option>,
    private val questionType: String,
    private val studentAnswer: List<String>,
    private val ansStatus: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The type depends only on the question, so every row of one adapter shares a layout: "MTQ"
     * gives 1, anything else 0.
     */
    override fun getItemViewType(position: Int) = if (questionType == "MTQ") 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) MtqViewHolder(ItemSolutionOptionMtqBinding.inflate(inflater, parent, false))
        else ViewHolder(ItemSolutionOptionBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = list[position]
        // MTQ rows return early, so they never get the answer label or a background colour.
        if (holder is MtqViewHolder) {
            holder.binding.tvOptionNumber.text = option.opt_key
            holder.binding.tvOptionChoice.text = option.opt_value
            holder.binding.tvOptionNumber2.text = option.opt_key2
            holder.binding.tvOptionChoice2.text = option.opt_value2
            return
        }
        val binding = (holder as ViewHolder).binding
        // An option counts as chosen if it is flagged selected or its key is in studentAnswer; key
        // "B" with studentAnswer ["B","D"] is chosen even when is_selected is false.
        val chosen = option.is_selected || option.opt_key in studentAnswer
        binding.tvOptionNumber.text = option.opt_key
        binding.tvOptionChoice.text = option.opt_value
        if (chosen) binding.tvTxtYourAnswer.visible() else binding.tvTxtYourAnswer.gone()
        // Correctness wins over choice, so a correct option the student picked is green. A chosen
        // option that is not correct turns red unless the whole answer's status is "correct";
        // chosen, not correct and ansStatus "incorrect" gives red.
        val color = when {
            option.is_correct -> R.color.green
            chosen && ansStatus != "correct" -> R.color.red
            else -> R.color.transparent
        }
        binding.llOption.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, color))
    }

    class ViewHolder(val binding: ItemSolutionOptionBinding) : RecyclerView.ViewHolder(binding.root)

    class MtqViewHolder(val binding: ItemSolutionOptionMtqBinding) : RecyclerView.ViewHolder(binding.root)
}
