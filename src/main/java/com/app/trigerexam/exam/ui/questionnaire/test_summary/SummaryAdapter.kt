/*
 * Fills one summary row per subject: the subject is handed to the row's data binding, and its
 * questions are grouped by question_status to fill the total, answered, unanswered, marked and
 * marked-and-answered counts.
 */
package com.app.trigerexam.exam.ui.questionnaire.test_summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.databinding.ItemSummaryBinding
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel

/**
 * One row per subject: its questions counted by status.
 */
class SummaryAdapter(
    var list: ArrayList<TestAndQuestionnaireModel.Data.Subject>
) : RecyclerView.Adapter<SummaryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subject = list[position]
        val counts = subject.questions.groupingBy { it.question_status }.eachCount()
        holder.binding.subjectData = subject
        holder.binding.tvTotalQuestionCount.text = "${subject.questions.size}"
        holder.binding.tvAnsweredCount.text = "${counts["Answered"] ?: 0}"
        // Unanswered adds Not_Answered and Not_Visited: 3 and 5 show as 8. Marked questions are
        // not counted here.
        holder.binding.tvUnansweredCount.text = "${(counts["Not_Answered"] ?: 0) + (counts["Not_Visited"] ?: 0)}"
        holder.binding.tvMarkedCount.text = "${counts["Marked_And_Not_Answered"] ?: 0}"
        holder.binding.tvMarkedAndAnsweredCount.text = "${counts["Marked_And_Answered"] ?: 0}"
        // Applies the subjectData binding now, so the row is drawn with this subject rather than
        // on a later frame.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemSummaryBinding) : RecyclerView.ViewHolder(binding.root)
}
