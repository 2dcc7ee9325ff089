/*
 * Shows each topper of a score report as one row of rank, name and total score. Rows appear in the
 * order of the list the adapter was given.
 */
package com.app.trigerexam.exam.ui.questionnaire_report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.databinding.ItemLeaderBoardBinding

/**
 * The test's toppers, best first, with their scores.
 */
class LeaderBoardAdapter(
    var list: ArrayList<ScoreOverViewDataModel.Data.Topper>
) : RecyclerView.Adapter<LeaderBoardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLeaderBoardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The rank is the row's position plus one, not a field of the topper, so it matches the
        // real order only while the list arrives best first; the third row (position 2) reads "3".
        holder.binding.tvRank.text = "${position + 1}"
        holder.binding.tvStudentName.text = list[position].student
        holder.binding.tvScore.text = "${list[position].total_score}"
    }

    class ViewHolder(val binding: ItemLeaderBoardBinding) : RecyclerView.ViewHolder(binding.root)
}
