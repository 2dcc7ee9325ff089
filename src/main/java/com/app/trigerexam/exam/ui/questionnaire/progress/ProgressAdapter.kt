/*
 * Builds the palette list. Each subject row holds a six-column grid in which StatusAdapter colours
 * one cell per question by question_status and numbers the cells from 1 within the subject. A tap
 * on a cell passes the subject's index in the list and the question's index within that subject to
 * the OnExpandClickListener, which decides whether to accept it.
 */
package com.app.trigerexam.exam.ui.questionnaire.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemProgressBinding
import com.app.trigerexam.exam.databinding.ItemQuestionStatusBinding
import com.app.trigerexam.exam.listeners.OnExpandClickListener
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel

/**
 * One row per subject: its name and a grid of its question numbers coloured by status.
 */
class ProgressAdapter(
    private val list: List<TestAndQuestionnaireModel.Data.Subject>,
    private val onClick: OnExpandClickListener
) : RecyclerView.Adapter<ProgressAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvSubjectName.text = list[position].name
        // Six numbers per grid line. The layout manager and adapter are replaced on each bind, so
        // a recycled row shows only the new subject's questions.
        holder.binding.rvQuestionStatus.layoutManager = GridLayoutManager(holder.itemView.context, 6)
        holder.binding.rvQuestionStatus.adapter = StatusAdapter(list[position].questions, position)
    }

    class ViewHolder(val binding: ItemProgressBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Declared inner so it can reach the enclosing adapter's onClick. parent is the subject's
     * index, sent back with every tap.
     */
    inner class StatusAdapter(
        private val questions: List<TestAndQuestionnaireModel.Data.Subject.Question>,
        private val parent: Int
    ) : RecyclerView.Adapter<StatusViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            StatusViewHolder(ItemQuestionStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = questions.size

        override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
            // Any status other than these four, such as Not_Visited, is drawn grey.
            val color = when (questions[position].question_status) {
                "Answered" -> R.color.green
                "Not_Answered" -> R.color.red
                "Marked_And_Answered" -> R.color.blue
                "Marked_And_Not_Answered" -> R.color.orange
                else -> android.R.color.darker_gray
            }
            // Shown numbers start at 1, but the index sent on a tap starts at 0: the cell showing
            // "3" reports child 2.
            holder.binding.tvQuestionNo.text = "${position + 1}"
            holder.binding.tvQuestionNo.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, color))
            holder.binding.tvQuestionNo.setOnClickListener { onClick.onClick(parent, position) }
        }
    }

    class StatusViewHolder(val binding: ItemQuestionStatusBinding) : RecyclerView.ViewHolder(binding.root)
}
