/*
 * Binds free study material rows for a paged list built on BaseAdapter, which owns the list and
 * the item click listener. Each row shows the title with the PDF icon, whatever the material. A
 * tap on its card hands the view, the Data and its position to the listener, if one is set.
 */
package com.app.trigerexam.exam.ui.free_study_material

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemFreeStudyMaterialBinding
import com.app.trigerexam.exam.ui.base.BaseAdapter

/**
 * Free study material rows, page by page; a tap reports the row's Data to the item click listener.
 */
class StudyMaterialAdapter(
    context: Context?,
    itemLimit: Int,
    activity: FragmentActivity,
    list: MutableList<StudyMaterialResponseModel.Data>
) : BaseAdapter<StudyMaterialResponseModel.Data>(context, itemLimit, activity, list) {

    /**
     * Loading rows are Data objects flagged by isProgress; isProgress below tells them apart from
     * content rows.
     */
    override fun progressItem() = StudyMaterialResponseModel.Data().apply { isProgress = true }

    override fun isProgress(item: StudyMaterialResponseModel.Data) = item.isProgress

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(ItemFreeStudyMaterialBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val material = list[position]
        with((holder as ViewHolder).binding) {
            tvStudyMaterialName.text = material.title
            imgStudyMaterial.setImageResource(R.drawable.ic_pdf)
            // The listener is read at tap time, so a listener set after binding still receives
            // taps.
            cardView.setOnClickListener { itemClickListener?.onItemClick(it, material, position) }
        }
    }

    class ViewHolder(val binding: ItemFreeStudyMaterialBinding) : RecyclerView.ViewHolder(binding.root)
}
