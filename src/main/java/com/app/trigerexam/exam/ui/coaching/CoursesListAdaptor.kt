/*
 * Shows course rows as cards in a RecyclerView, with each card inflated from item_course through
 * data binding. Each row is bound from the shared list that the caller passes in, and that list is
 * still held by the caller, so changes to it must be followed by adapter notifications. A tap on a
 * card is sent to the listener as the row's position only.
 */
package com.app.trigerexam.exam.ui.coaching

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemCourseBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.updateText
import com.app.trigerexam.exam.listeners.OnCustomClickListener

class CoursesListAdaptor(
    var context: Context,
    var list: ArrayList<GetCoursesModel.Data>,
    var onClick: OnCustomClickListener
) :
    RecyclerView.Adapter<CoursesListAdaptor.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCourseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_course, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val result = list[position]
        holder.bindData(result, position)
    }

    /**
     * The range change rebinds every row after the removed one, so their click listeners pick up
     * shifted positions: removing index 1 of 4 rebinds old rows 2 and 3 as 1 and 2.
     */
    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, list.size)
    }

    inner class ViewHolder(var binding: ItemCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(result: GetCoursesModel.Data, position: Int) {
            // An item with created == -1 is shown as the "all" entry
            if (result.created == -1) {
                binding.tvCourseName.updateText(R.string.str_all)
            } else {
                binding.tvCourseName.text = result.title
            }
            // A new color is picked on every bind, so a row's title color changes whenever it is
            // rebound, for example after scrolling or removeItem.
            binding.tvCourseName.setTextColor(Color.parseColor(AlertUtil.getRandomColor()));
            // The listener holds the position from bind time, so it stays right only while the
            // list does not change without a rebind.
            binding.cardView.setOnClickListener {
                onClick.onClick(position)
            }
        }

    }

}
