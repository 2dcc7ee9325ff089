/*
 * Binds topic entries to RecyclerView rows, each shown either as a video (recorded or live label
 * plus schedule text) or as a PDF (with an optional save-offline note). onCreateViewHolder
 * inflates the item layout through data binding, onBindViewHolder passes the entry at each
 * position to ViewHolder.bindData, and a tap on the row card reports that position through the
 * OnCustomClickListener. removeItem changes the same list object the adapter was given.
 */
package com.app.trigerexam.exam.ui.video_pdf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemVideoPdfBinding
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnCustomClickListener

class VideoPdfAdapter(
    var requireContext: Context,
    var list: ArrayList<TopicVideoPdfModel.Data>,
    var onClick: OnCustomClickListener
) : RecyclerView.Adapter<VideoPdfAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemVideoPdfBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(result: TopicVideoPdfModel.Data, position: Int) {

            gone(binding.liveStreamIcon)
            if (result.topic_type == "video") {
                binding.imgVideoPdf.background =
                    ContextCompat.getDrawable(requireContext, R.drawable.ic_video)

                // An unmatched video_type keeps the previous row's type text. Only the "live"
                // branch shows liveStreamIcon, which every bind hides first, so a recycled row
                // does not keep it.
                when (result.topic_view.video_type) {
                    "video" -> {
                        binding.tvContentType.text = requireContext.getString(R.string.recorded)
                    }
                    "live" -> {
                        binding.tvContentType.text = requireContext.getString(R.string.str_live)
                        visible(binding.liveStreamIcon)
                    }
                    "mp4" -> {
                        binding.tvContentType.text = requireContext.getString(R.string.recorded)
                    }
                }

                binding.tvContentTime.text = result.topic_view.time_schedule.toString()
                // Made visible again because the pdf branch can hide tvContentTime on a row that
                // is later reused for a video.
                visible(binding.tvContentTime)
            } else if (result.topic_type == "pdf") {
                binding.imgVideoPdf.background =
                    ContextCompat.getDrawable(requireContext, R.drawable.ic_pdf)
                binding.tvContentType.text = requireContext.getString(R.string.pdfs)

                // The right side is lowercase "yes", so only an exact lowercase "yes" shows the
                // save-offline note; "Yes" or "YES" takes the else branch.
                if (result.topic_view.allow_download == "Yes".lowercase()) {
                    binding.tvContentTime.text =
                        requireContext.getString(R.string.save_offline)
                    visible(binding.tvContentTime)
                } else {
                    gone(binding.tvContentTime)
                }

            }
            // Set for every entry whatever its topic_type; an entry that is neither video nor pdf
            // changes only this name and the click listener.
            binding.tvContentName.text = result.topic_view.title
            // The listener keeps the position from this bind, which stays right after a removal
            // only because removeItem rebinds every row that follows.
            binding.cardTopic.setOnClickListener {
                onClick.onClick(position)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemVideoPdfBinding>(
            LayoutInflater.from(parent.context), R.layout.item_video_pdf,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position], position)
    }

    fun removeItem(position: Int) {
        // position must lie in 0 until list.size, or removeAt throws IndexOutOfBoundsException.
        list.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows that moved up so their listeners get new positions; removing index 1
        // from five items leaves size 4 and rebinds 3 rows, indexes 1 to 3.
        notifyItemRangeChanged(position, list.size - position)
    }
}
