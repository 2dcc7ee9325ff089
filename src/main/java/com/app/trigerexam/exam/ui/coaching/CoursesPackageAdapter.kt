/*
 * Shows purchasable packages as cards built from item_packages through data binding. Each card
 * shows the name and the image loaded through the Glide helper. It also shows the actual price
 * struck through beside the selling price, each after the rupee symbol. A marker view is shown
 * only for purchased packages. A card tap passes the bind-time position to the listener, and
 * removeItem shifts later positions the same way the course list does.
 */
package com.app.trigerexam.exam.ui.coaching

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemPackagesBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.coaching.GetPackageModel.Data

class CoursesPackageAdapter(
    var context: Context,
    var list: ArrayList<Data>,
    var onClick: OnCustomClickListener
) :
    RecyclerView.Adapter<CoursesPackageAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemPackagesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_packages, parent, false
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

    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, list.size)
    }

    inner class ViewHolder(var binding: ItemPackagesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(result: Data, position: Int) {
            binding.tvBatchName.text = result.name;
            // The test_batch drawable is given for both fallback drawable arguments of the helper.
            AlertUtil.loadImageWithGlide(binding.root.context,result.package_image,R.drawable.test_batch,R.drawable.test_batch,binding.imgPackagePic)
            // Prices are joined as they come, so an actual_price of 999 shows as the rupee symbol,
            // a space, then 999, with no number formatting.
            binding.tvPackageActualPrice.text =
                binding.root.context.getString(R.string.rupee_symbol) + " " + result.actual_price
            // OR keeps any paint flags already set and adds strike-through, and doing it again on
            // a reused view changes nothing.
            binding.tvPackageActualPrice.paintFlags = binding.tvPackageActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvPrice.text =
                binding.root.context.getString(R.string.rupee_symbol) + " " + result.price
            // Both branches set visibility because reused holders keep the last row's state, and
            // without gone() an unpurchased package could show the marker.
            if (result.purchased){
                binding.viewRound.visible()
            }else{
                binding.viewRound.gone()
            }
            binding.cardViewPackage.setOnClickListener {
                onClick.onClick(position)
            }
        }

    }

}
