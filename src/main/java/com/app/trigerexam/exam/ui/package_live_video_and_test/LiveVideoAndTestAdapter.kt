/*
 * Shows a mixed list of live videos and live tests in one RecyclerView. getItemViewType maps
 * LiveVideoModel.Data to type 0 and everything else to 1, and onCreateViewHolder inflates the
 * matching row. onBindViewHolder binds only when holder and item agree. Taps report only the
 * position, so the listener must index the same list to find the item.
 */
package com.app.trigerexam.exam.ui.package_live_video_and_test

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemCourseTestDetailsBinding
import com.app.trigerexam.exam.databinding.ItemVideoPdfBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.package_live_test.LiveTestModel

/**
 * One list of live videos (item_video_pdf rows) and live tests (item_course_test_details rows);
 * a tap on a video row or a test's button reports the position.
 */
class LiveVideoAndTestAdapter(
    var list: MutableList<Any>,
    var onClick: OnCustomClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class VideoHolder(val binding: ItemVideoPdfBinding) : RecyclerView.ViewHolder(binding.root)
    inner class TestHolder(val binding: ItemCourseTestDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any item that is not a LiveVideoModel.Data gets the test row type, whatever its class.
     */
    override fun getItemViewType(position: Int) = if (list[position] is LiveVideoModel.Data) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) VideoHolder(ItemVideoPdfBinding.inflate(inflater, parent, false))
        else TestHolder(ItemCourseTestDetailsBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // A test-typed row whose item is not a LiveTestModel.Data matches neither branch, so it
        // keeps what it showed when inflated or last bound.
        if (holder is VideoHolder && item is LiveVideoModel.Data) holder.binding.apply {
            val context = root.context
            imgVideoPdf.background = ContextCompat.getDrawable(context, R.drawable.ic_video)
            tvContentType.text = context.getString(R.string.str_live)
            liveStreamIcon.visibility = View.VISIBLE
            tvContentTime.text = AlertUtil.convertServerTimeStampToDateTime("dd-MM-yyyy hh:mm a", item.time_schedule)
            tvContentTime.visibility = View.VISIBLE
            tvContentName.text = item.title
            cardTopic.setOnClickListener { onClick.onClick(position) }
        } else if (holder is TestHolder && item is LiveTestModel.Data) holder.binding.apply {
            val context = root.context
            tvTestName.text = item.test_name
            tvTestTime.text = item.start_date + " " + item.start_time
            // Each subject adds "name: count " with only the trailing space between entries; for
            // example, subjects Math with 10 and English with 5 give "Math: 10 English: 5 ".
            tvTestSubject.text = item.subjects.joinToString("") { it.subject_name + ": " + it.no_of_question + " " }
            // Report deletion is not offered from this list.
            btnDeleteTestReport.visibility = View.GONE
            btnOpenTest.text = context.getString(
                when {
                    // Order matters: a submitted test shows its report even if it never started or
                    // has expired. Only after that are the start and end flags checked, with "No"
                    // meaning begun but not submitted. For example, submitted "No", started and
                    // not ended gives Resume, while a started, unended test with any other
                    // submitted value gives Start Test.
                    item.submitted == "Yes" -> R.string.show_report
                    !item.starttest_clk -> R.string.not_started
                    item.endtest_clk -> R.string.expired
                    item.submitted == "No" -> R.string.resume
                    else -> R.string.start_test
                }
            )
            btnOpenTest.setOnClickListener { onClick.onClick(position) }
        }
    }
}
