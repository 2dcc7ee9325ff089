/*
 * Shows uploaded images in a RecyclerView, and each row has a cancel button that removes it. The
 * adapter works on the list it was given: addItem and removeItem change that same list in place
 * and then tell the adapter to refresh. Anything else holding a reference to the list therefore
 * sees these changes. When binding, a row decodes its local file if a path is set, and otherwise
 * loads the remote URL.
 */
package com.app.trigerexam.exam.ui.questionnaire.subjective

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemUploadedImageBinding
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.listeners.OnCustomClickListener

import java.io.File

class UploadedImagesAdapter(
    var list: ArrayList<UploadedImageDataClass>,
    var onClick: OnCustomClickListener,
) : RecyclerView.Adapter<UploadedImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemUploadedImageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_uploaded_image, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = list[position]
        holder.bindData(image, position)
    }

    /**
     * New images are always marked selected. notifyDataSetChanged rebinds every row, not only the
     * added one.
     */
    fun addItem(imagePath: String, url:String) {
        list.add(
            UploadedImageDataClass(
                imagePath, url, true
            )
        )
        notifyDataSetChanged()
    }

    /**
     * position must lie in 0 until list.size, or removeAt throws IndexOutOfBoundsException. For
     * example, with four rows, removing position 1 leaves three, so the range notified is (1, 2),
     * which covers the rows now at 1 and 2.
     */
    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds every row after the removed one, to the end of the list.
        notifyItemRangeChanged(position, list.size - position)

    }

    inner class ViewHolder(var binding: ItemUploadedImageBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The cancel listener reads the row's position when tapped; a row already removed, still
         * animating out, has none and is left alone.
         */
        fun bindData(result: UploadedImageDataClass, position: Int) {

            // A local file path takes precedence over the remote URL
            if (result.imagePath.isNotEmpty()) {
                val imgFile = File(result.imagePath)
                // BitmapFactory.decodeFile returns null for a missing or undecodable file, and
                // setImageBitmap(null) then leaves the view with no image.
                val bitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                binding.imgShowImage.setImageBitmap(bitmap)
            } else {
                AppUtils.loadImageIntoView(itemView.context, binding.imgShowImage, result.imageUrl)
            }

            binding.imgCancel.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) removeItem(bindingAdapterPosition)
            }
        }
    }
}
