/*
 * Renders purchased package entries as library cards in a RecyclerView, showing each name, an
 * image with a fallback drawable and a live badge. The list is the caller's own ArrayList, so
 * removeItem edits it in place. Card taps pass only the row position to the OnCustomClickListener.
 */
package com.app.trigerexam.exam.ui.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemLibraryBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.coaching.GetPackageModel

class CartAdapter(
    var list: ArrayList<GetPackageModel.Data>,
    var onClick: OnCustomClickListener
): RecyclerView.Adapter<CartAdapter.ViewHolder>() {


    inner class ViewHolder(var binding: ItemLibraryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills one card. The click listener captures the position given at bind time, so that
         * position is correct only until rows shift and are bound again.
         */
        fun bindData(result: GetPackageModel.Data, position: Int) {
            with(binding) {
                tvPackageName.text = result.name
                AlertUtil.loadImage(
                    result.package_image,
                    R.drawable.test_batch,
                    R.drawable.test_batch,
                    imgPackagePic
                )
                // GONE rather than INVISIBLE, so a package that is not live leaves no empty gap
                // where the badge would be.
                tvPackageLive.visibility = if (result.live_status) View.VISIBLE else View.GONE
                cardView.setOnClickListener {
                    onClick.onClick(position)
                }


            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_library,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val packages = list[position]
        holder.bindData(packages, position)
    }

    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows from the removed index onward so their click listeners get the shifted
        // positions. Without this, removing index 1 of 4 would leave the last card still reporting
        // index 3 in a list that now has only 3 entries.
        notifyItemRangeChanged(position,list.size)
    }


}
