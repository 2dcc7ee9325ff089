/*
 * Shows a list of PDF entries in a RecyclerView, each row showing its title and, when downloads
 * are allowed, a save-offline label. A row tap passes that row's position to the listener.
 * removeItem deletes from the same list the adapter reads, then rebinds the rows that follow.
 */
package com.app.trigerexam.exam.ui.package_pdf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemVideoPdfBinding
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnCustomClickListener

class PdfAdapter(
    var list: ArrayList<PdfModel.Data>,
    var onClick: OnCustomClickListener
) : RecyclerView.Adapter<PdfAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemVideoPdfBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(result: PdfModel.Data, position: Int) {


            binding.imgVideoPdf.setBackground(ContextCompat.getDrawable(itemView.context, R.drawable.course_test))
            binding.imgThumbnail.setBackground(ContextCompat.getDrawable(itemView.context, R.drawable.ic_round_picture_as_pdf_24))
            binding.tvContentType.setText(itemView.context.getString(R.string.pdfs))
            // The match is case-sensitive against "yes", so "Yes" or "YES" hides the label, as
            // does the model default "no".
            if (result.allow_download == "Yes".lowercase()){
                binding.tvContentTime.setText(itemView.context.getString(R.string.save_offline))
                binding.tvContentTime.visible()
            } else {
                binding.tvContentTime.gone()
            }
            binding.tvContentName.setText(result.title)

            // The position is fixed at bind time, so it stays correct only if shifted rows are
            // rebound after a removal.
            binding.cardTopic.setOnClickListener { onClick.onClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVideoPdfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position], position)
    }


    fun removeItem(itemIndex: Int) {
        list.removeAt(itemIndex)
        notifyItemRemoved(itemIndex)
        // Rebinding from itemIndex onward refreshes the positions held by the click listeners of
        // rows that moved up by one.
        notifyItemRangeChanged(itemIndex, list.size)
    }

}
