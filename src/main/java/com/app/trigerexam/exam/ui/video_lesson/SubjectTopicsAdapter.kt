/*
 * Lists one series' topics as tappable cards. A tap reports the adapter position recorded during
 * binding to the OnCustomClickListener. SubjectAdapter supplies that listener and adds the subject
 * position.
 */
package com.app.trigerexam.exam.ui.video_lesson

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemTopicBinding
import com.app.trigerexam.exam.listeners.OnCustomClickListener

class SubjectTopicsAdapter(
    var requireContext: Context,
    var list: ArrayList<PackageSubjectModel.Data.VideoSery.Vsery>,
    var onClick: OnCustomClickListener
) :
    RecyclerView.Adapter<SubjectTopicsAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemTopicBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(result: PackageSubjectModel.Data.VideoSery.Vsery, position: Int) {
            binding.tvTopicName.text = result.title
            binding.cardTopic.setOnClickListener {
                // Sends the position from the last bind, not a live adapter position.
                onClick.onClick(position)

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ItemTopicBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_topic, parent, false
        )
        return ViewHolder(itemBinding)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val result = list[position]
        holder.bindData(result, position)
    }


    /**
     * Removes a topic from the held list. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows after the removal so their click listeners capture updated positions.
        // For example, removing index 0 of 3 makes the former index 2 report 1.
        notifyItemRangeChanged(position, list.size)
    }

}
