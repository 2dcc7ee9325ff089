/*
 * Binds news items for a paged RecyclerView list built on BaseAdapter. BaseAdapter owns the list
 * and asks this class for a loading row, how to recognise one, and how to create and bind ordinary
 * rows. A bound row shows the title, the content with tags stripped, the creation date, and an
 * image only for image attachments.
 */
package com.app.trigerexam.exam.ui.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemFeedBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseAdapter

/**
 * News rows, page by page; an image attachment is shown under the title.
 */
class FeedAdapter(
    context: Context?,
    itemLimit: Int,
    activity: FragmentActivity,
    list: MutableList<FeedResponseModel.Data>
) : BaseAdapter<FeedResponseModel.Data>(context, itemLimit, activity, list) {

    /**
     * Loading rows are ordinary Data objects marked by isProgress, which isProgress below checks.
     */
    override fun progressItem() = FeedResponseModel.Data().apply { isProgress = true }

    override fun isProgress(item: FeedResponseModel.Data) = item.isProgress

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(ItemFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val feed = list[position]
        with((holder as ViewHolder).binding) {
            tvFeedTitle.text = feed.title
            tvFeedDesc.text = AppUtils.removeTags(feed.content)
            tvFeedDate.text = feed.created
            val image = feed.attachment
            // Both the image type and a non-empty attachment are required. The else branch hides
            // the image again on a recycled holder, so an earlier row's picture does not linger.
            if (feed.file_type == "image" && !image.isNullOrEmpty()) {
                visible(imgFeed)
                AlertUtil.loadImage(image, R.drawable.test_batch, R.drawable.test_batch, imgFeed)
            } else {
                gone(imgFeed)
            }
        }
    }

    class ViewHolder(val binding: ItemFeedBinding) : RecyclerView.ViewHolder(binding.root)
}
