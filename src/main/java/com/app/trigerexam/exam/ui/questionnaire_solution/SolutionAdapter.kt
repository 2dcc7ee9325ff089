/*
 * Shows a list of answered exam questions as a solution review, with one card per question.
 * onBindViewHolder hands each question and its position to ViewHolder.bindData. bindData fills in
 * the number, the marks, the time taken, the question, passage and instruction text, and a
 * solution block. It also attaches a nested options adapter, picked by the question's language.
 * The adapter keeps the caller's list by reference: removeItem changes that list, and bindData
 * rewrites a question's options in place for subjective-style types.
 */
package com.app.trigerexam.exam.ui.questionnaire_solution

import android.icu.text.MessageFormat
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemSolutionBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.PicassoTextViewImageGetter
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class SolutionAdapter(var list: ArrayList<SolutionDataModel.Data.Question>) :
    RecyclerView.Adapter<SolutionAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSolutionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_solution,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val result = list[position]
        holder.bindData(result, position)
    }

    /**
     * Reports both the removal and the shifted rows, because question numbers come from position
     * and must be rebound. Example: removing position 2 from 6 items leaves 5, so positions 2 to 4
     * are refreshed (count 5 - 2 = 3). The position must be below the list size, or removeAt
     * throws.
     */
    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, list.size - position)
    }

    inner class ViewHolder(var binding: ItemSolutionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(result: SolutionDataModel.Data.Question, position: Int) {

            setQuestionNumber(binding.tvQuestionNumber, position)
            setMarkingScheme(binding.tvMarkingScheme, result.marks_positive, result.marks_negative)


            // time_taken is a count of seconds held as a string, so "90" becomes 90000 ms before
            // formatting. Text that is not a number makes toLong throw.
            val timeTakenInMillis: Long = TimeUnit.SECONDS.toMillis(result.time_taken.toLong())
            binding.tvTimeTaken.text = AlertUtil.convertMilliToHourMinSec(timeTakenInMillis)

            // Holders are recycled, so every bind assigns a new layout manager and a new nested
            // adapter.
            binding.rvOptions.layoutManager =
                LinearLayoutManager(binding.root.context)

            var studentAnswer: List<String> = listOf()


            // For non-MTQ types, ans is split on commas into the selected answers, so "2,4" gives
            // ["2","4"]. MTQ keeps an empty list because its ans is shown as the solution text
            // further down.
            if(result.question_type != "MTQ"){
                result.ans?.let {
                    studentAnswer = it.split(",")
                }
            }

            // Only "HI" and "EN" set the question text and the options adapter; any other value
            // sets neither.
            when (result.language) {
                "HI" -> {
                    displayHtml(result.hi_question, binding.tvQuestion)
                    if (!result.hi_passage_desc.isNullOrEmpty()) {
                        visible(binding.tvQuestionPassage)
                        displayHtml(result.hi_passage_desc, binding.tvQuestionPassage)
                    } else {
                        gone(binding.tvQuestionPassage)
                    }
                    val options = result.hi_option
                    // For SUBJECTIVE and DTQ, the model's option list is cleared and refilled with
                    // two made-up entries. The first is built from std_ans with the first flag
                    // true, the second from ans with the second flag true. A rebind clears it
                    // again, so the list always ends up with exactly these two.
                    if(result.question_type == "SUBJECTIVE" || result.question_type == "DTQ"){
                        options.clear()
                        options.add(SolutionDataModel.Data.Question.HiOption(true,false,"","",result.std_ans?:"",""))
                        options.add(SolutionDataModel.Data.Question.HiOption(false,true,"","",result.ans?:"",""))
                    }
                    binding.rvOptions.adapter =
                        SolutionHindiOptionAdapter(options,result.question_type, studentAnswer
                            , result.ans_status)
                }
                "EN" -> {
                    displayHtml(result.question, binding.tvQuestion)
                    if (!result.passage_desc.isNullOrEmpty()) {
                        visible(binding.tvQuestionPassage)
                        displayHtml(result.passage_desc, binding.tvQuestionPassage)
                    } else {
                        gone(binding.tvQuestionPassage)
                    }

                    val options = result.option

                    // Same replacement as the Hindi branch, using the English option type and
                    // list.
                    if(result.question_type == "SUBJECTIVE" || result.question_type == "DTQ"){
                        options.clear()
                        options.add(SolutionDataModel.Data.Question.Option(true,false,"","",result.std_ans?:"",""))
                        options.add(SolutionDataModel.Data.Question.Option(false,true,"","",result.ans?:"",""))
                    }
                    binding.rvOptions.adapter =
                        SolutionOptionAdapter(options,result.question_type, studentAnswer
                            , result.ans_status)
                }

            }

            if (!result.instrustion.isNullOrEmpty()) {
                visible(binding.tvQuestionInstruction)
                displayHtml(result.instrustion, binding.tvQuestionInstruction)
            } else {
                gone(binding.tvQuestionInstruction)
            }
            // MTQ shows ans as plain text in the solution area. Other types render the solutions
            // HTML there. In both cases, an empty value hides the label and the body together.
            if (result.question_type == "MTQ") {
                if (result.ans.isNullOrEmpty()) {
                    gone(binding.tvTxtSolution)
                    gone(binding.tvExplainedSolution)
                } else {
                    visible(binding.tvTxtSolution)
                    binding.tvExplainedSolution.text = result.ans
                    visible(binding.tvExplainedSolution)
                }

            } else {
                if (result.solutions.isNullOrEmpty()) {
                    gone(binding.tvTxtSolution)
                    gone(binding.tvExplainedSolution)
                } else {
                    visible(binding.tvTxtSolution)
                    displayHtml(result.solutions, binding.tvExplainedSolution)
                    visible(binding.tvExplainedSolution)
                }
            }


        }

        /**
         * Builds a new image getter for the target view, so inline images load into that view. API
         * 24 and later use the legacy-mode overload, and older versions use the two-flag-free
         * overload. The result is cast to Spannable before it is set.
         */
        private fun displayHtml(html: String?, tvQuestion: AppCompatTextView) {
            val imageGetter: Html.ImageGetter = PicassoTextViewImageGetter(
                tvQuestion, itemView.context
            )
            val htmlFormattedText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null
                ) as Spannable
            } else {
                Html.fromHtml(html, imageGetter, null) as Spannable
            }
            tvQuestion.text = htmlFormattedText
        }
        private fun setMarkingScheme(
            view: AppCompatTextView,
            positiveMark: String,
            negativeMark: String
        ) {
            // Marks are inserted as they are, so "4" and "1" give "+4 -1".
            view.setText(MessageFormat.format("+{0} -{1}", positiveMark, negativeMark));
        }

        /**
         * Numbers are shown from one, so position 0 shows the que_no string followed by " 1".
         */
        private fun setQuestionNumber(view: AppCompatTextView, position: Int) {
            view.setText(
                MessageFormat.format(
                    binding.root.context.getString(R.string.que_no) + " {0}",
                    (position + 1)
                )
            )
        }


    }


}
