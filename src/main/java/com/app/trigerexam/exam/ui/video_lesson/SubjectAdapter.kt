/*
 * Shows each video series as an expandable row that holds its own nested topic list. Every bind
 * builds a SubjectTopicsAdapter whose listener turns a topic tap into a (subject position, topic
 * position) pair for the OnExpandClickListener. Expansion state lives in the model's
 * isSubjectClicked flag, so it belongs to the data item rather than the recycled view.
 */
package com.app.trigerexam.exam.ui.video_lesson

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemSubjectBinding
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.listeners.OnExpandClickListener

class SubjectAdapter(
    var requireContext: Context,
    var list: ArrayList<PackageSubjectModel.Data.VideoSery>,
    var onClick: OnExpandClickListener
) :
    RecyclerView.Adapter<SubjectAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemSubjectBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * subjectPosition is captured in the nested listener at bind time, so it is only as fresh
         * as the last bind of this row.
         */
        fun bindData(result: PackageSubjectModel.Data.VideoSery, subjectPosition: Int) {
            binding.tvSubjectName.text = result.title

            // A new layout manager and adapter are created on every bind because a recycled holder
            // may now show a different series.
            binding.rvTopics.layoutManager = LinearLayoutManager(requireContext)
            val adapter = SubjectTopicsAdapter(
                requireContext,
                result.vseries,
                object : OnCustomClickListener {
                    override fun onClick(position: Int) {
                        onClick.onClick(subjectPosition, position)
                    }
                })
            binding.rvTopics.adapter = adapter

            // Picks the plural label only above one: a size of 3 gives "3 " plus the topics
            // string, while 1 or 0 uses the topic string.
            if (result.vseries.size > 1) {
                binding.tvTopicCount.text =
                    result.vseries.size.toString() + " " + requireContext.getString(R.string.topics)
            } else {
                binding.tvTopicCount.text =
                    result.vseries.size.toString() + " " + requireContext.getString(R.string.topic)
            }

            // A recycled holder may have shown a subject in the other state, so every bind applies
            // this subject's own list, divider and arrow state.
            binding.rvTopics.visibility = if (result.isSubjectClicked) View.VISIBLE else View.GONE
            binding.viewLine.visibility = binding.rvTopics.visibility
            binding.imgExpandClose.background = ContextCompat.getDrawable(requireContext,
                if (result.isSubjectClicked) R.drawable.ic_baseline_arrow_drop_up_24 else R.drawable.ic_baseline_arrow_drop_down_24)

            // Toggles the subject between expanded and collapsed
            binding.constraintSubject.setOnClickListener {
                // When expanded, a tap hides the topic list and divider, clears the flag and shows
                // the down arrow.
                if (result.isSubjectClicked) {
                    binding.rvTopics.gone()
                    binding.viewLine.gone()
                    result.isSubjectClicked = false
                    binding.imgExpandClose.background = ContextCompat.getDrawable(
                        requireContext,
                        R.drawable.ic_baseline_arrow_drop_down_24
                    )
                } else {
                    // When collapsed, a tap shows the list and divider, sets the flag and shows
                    // the up arrow.
                    binding.rvTopics.visible()
                    binding.viewLine.visible()
                    result.isSubjectClicked = true
                    binding.imgExpandClose.background = ContextCompat.getDrawable(
                        requireContext,
                        R.drawable.ic_baseline_arrow_drop_up_24
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Throws ClassCastException if item_subject does not produce an ItemSubjectBinding.
        val itemBinding = DataBindingUtil.inflate<ItemSubjectBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_subject, parent, false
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
     * Mutates the list reference held by the adapter. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds every row from the removed index onward so their captured subjectPosition values
        // shift down. For example, removing index 1 of 4 rebinds the rows now at 1 and 2.
        notifyItemRangeChanged(position, list.size - position)
    }

}
