/*
 * Shows chat messages in a RecyclerView, drawing admin messages in the groupUser views and student
 * messages in the groupYour views of one shared item layout. Each bind formats the created
 * timestamp through AlertUtil before choosing a group. removeItem, clearData and updateData change
 * the list the adapter was given in place.
 */
package com.app.trigerexam.exam.ui.video_view.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemChatBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible

class ChatAdapter(private var list: ArrayList<ChatModel>) :
    RecyclerView.Adapter<ChatAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: ItemChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(chat: ChatModel, position: Int) {
            // The pattern asks for a 12-hour clock with an AM/PM marker; created is passed as
            // text.
            val dateTime = AlertUtil.convertTimeStampToDateTime(
                "dd-MM-yyyy hh:mm:ss aa",
                chat.created.toString()
            )
            // Other user_type values hide both groups, as a newly inflated row does.
            if (chat.user_type == "admin") {
                binding.tvUserMsg.text = chat.message
                binding.tvUserTime.text = dateTime
                visible(binding.groupUser)
                // Each branch sets both groups, since a recycled row may last have shown the other
                // sender type.
                gone(binding.groupYour)
            } else if (chat.user_type == "student") {
                binding.tvYourMsg.text = chat.message
                binding.tvYourTime.text = dateTime
                gone(binding.groupUser)
                visible(binding.groupYour)
            } else {
                gone(binding.groupUser)
                gone(binding.groupYour)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemChatBinding>(
            LayoutInflater.from(parent.context), R.layout.item_chat,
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
        list.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows that shifted up, from position to the new end of the list.
        notifyItemRangeChanged(position, list.size - position)
    }

    fun clearData() {
        // No notification is sent here, so the RecyclerView keeps showing the old rows until a
        // later call such as updateData runs notifyDataSetChanged.
        list.clear()
    }

    fun updateData(data: ArrayList<ChatModel>) {
        // Appends rather than replaces; call clearData first to show only the new messages.
        list.addAll(data)
        notifyDataSetChanged()
    }
}
