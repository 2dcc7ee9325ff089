/*
 * Lists the report's tabs by title and marks the selected one with viewSelection. A tap makes that
 * row the only selected tab in the shared list, redraws every row, and then passes the row's
 * position to the listener so the caller can switch content.
 */
package com.app.trigerexam.exam.ui.questionnaire_report

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.databinding.ItemSubjectWiseTabBinding
import com.app.trigerexam.exam.listeners.OnCustomClickListener

/**
 * The report's subject tabs; a tap marks the tab as the selected one and reports its position.
 */
class SubjectWiseTabAdapter(
    var list: ArrayList<SubjectTabDataModel>,
    var onClick: OnCustomClickListener
) : RecyclerView.Adapter<SubjectWiseTabAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSubjectWiseTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvSubjectName.text = list[position].title
        holder.binding.viewSelection.visibility = if (list[position].selected) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener {
            // Sets every other tab's flag to false, so exactly one tab stays selected; tapping
            // position 2 of four leaves the flags false, false, true, false.
            list.forEachIndexed { i, tab -> tab.selected = i == position }
            // The whole list is redrawn because the previously selected row could be anywhere; the
            // lint warning for this is suppressed on the method.
            notifyDataSetChanged()
            onClick.onClick(position)
        }
    }

    class ViewHolder(val binding: ItemSubjectWiseTabBinding) : RecyclerView.ViewHolder(binding.root)
}
