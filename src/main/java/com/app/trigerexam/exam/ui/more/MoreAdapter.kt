/*
 * Shows course entries as cards with a title and an optional image, and reports taps to the
 * supplied listener by adapter position. removeItem deletes an entry and renumbers the rows after
 * it.
 */
package com.app.trigerexam.exam.ui.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemMoreBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.coaching.GetCoursesModel

class MoreAdapter(
    var list: ArrayList<GetCoursesModel.Data>,
    var onClick: OnCustomClickListener
) : RecyclerView.Adapter<MoreAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemMoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            result: GetCoursesModel.Data,
            position: Int
        ) {

            binding.tvCourseName.text = result.title

            // The image is loaded only when a URL is present, with test_batch passed for both
            // drawable arguments.
            result.image?.let {
                AlertUtil.loadImage(
                    it,
                    R.drawable.test_batch,
                    R.drawable.test_batch,
                    binding.imgCourse
                )
            }


            // The position is captured at bind time, so it stays correct only while rows are
            // rebound after list changes.
            binding.cardView.setOnClickListener {
                onClick.onClick(position)
            }
        }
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
        // Rebinds the rows from the removed index onward so their click handlers get the shifted
        // positions; removing index 1 of five moves the old index 2 to 1.
        notifyItemRangeChanged(position, list.size)
    }
}
