/*
 * Binds each notification's title and message into a card and reports taps by position through
 * OnCustomClickListener. The owning activity maps that position back to its own data list, so the
 * list here and the activity's list must stay in step.
 */
package com.app.trigerexam.exam.ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.databinding.ItemNotificationBinding
import com.app.trigerexam.exam.listeners.OnCustomClickListener

class NotificationAdapter(
    var list: ArrayList<NotificationResponseModel.Data>,
    var onClick: OnCustomClickListener,
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position], position)
    }

    inner class ViewHolder(var binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(result: NotificationResponseModel.Data, position: Int) {

            binding.tvNoNotificationText.text = result.message
            binding.tvNoNotificationTitle.text = result.title

            binding.cardView.setOnClickListener {
                // The position is captured when the row is bound, so it stays correct only while
                // rows are rebound after any change to the list.
                onClick.onClick(position)
            }

        }
    }

    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows from the removed index on, so their click listeners capture their
        // shifted positions; removing row 2 of 5 makes the old row 3 report 2.
        notifyItemRangeChanged(position, list.size);
    }

}
