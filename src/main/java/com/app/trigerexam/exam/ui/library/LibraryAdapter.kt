/*
 * Shows a list of File objects as cards in a RecyclerView, each with a fixed icon, a PDF
 * content-type label and the file's name. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder looks up the File at the row's position and hands it to ViewHolder.bindData. A
 * tap on a card reports that position to the supplied listener, which maps it back into the same
 * list. The list is held by reference, so removeItem changes the caller's list as well.
 */
package com.app.trigerexam.exam.ui.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemVideoPdfBinding
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import java.io.File
import java.util.ArrayList

class LibraryAdapter(
    var list: ArrayList<File>, var onClick: OnCustomClickListener,
    private val videoNames: Map<File, String> = emptyMap(), private val onLongClick: (Int) -> Unit = {}
) :
    RecyclerView.Adapter<LibraryAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: ItemVideoPdfBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both image views get the same drawable, and every row is labelled as a PDF whatever the
         * file's extension. The click handler captures the position passed at bind time, not the
         * File itself.
         */
        fun bindData(result: File, position: Int) {
            binding.apply {
                imgVideoPdf.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.icons8_subject
                )
                binding.imgThumbnail.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.icons8_subject
                )
                tvContentType.text = itemView.context.getString(if (result in videoNames) R.string.videos else R.string.pdfs)
                tvContentName.text = videoNames[result] ?: result.name
                cardTopic.setOnClickListener {
                    onClick.onClick(position)
                }
                cardTopic.setOnLongClickListener {
                    onLongClick(position)
                    true
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVideoPdfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The row count follows the shared list, so it must change only together with a matching
     * notify call.
     */
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            bindData(list[position], position)
        }

    }

    /**
     * Removes the File from the shared list and notifies the removal. It then notifies a change
     * from that position onward, so later rows rebind and pick up their shifted positions for
     * click reporting.
     */
    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, list.size - position)
    }
}
