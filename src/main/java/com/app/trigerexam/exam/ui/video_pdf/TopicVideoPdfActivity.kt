/*
 * Shows the videos and PDFs of one topic in a subject series, loaded through
 * TopicVideoPdfViewModel using the topic id and package id taken from the launching intent.
 * onCreate reads the extras first, then registers observers, then requests data. onResume requests
 * again, so every return to the screen reloads the list. The response observer builds an adapter
 * whose click callback checks purchase or free status, then routes by topic_type to playVideo or
 * openPdf. Those pick an in-app player, a PDF viewer or the browser by video_type, live_source or
 * pdf_type. The loader is shown before each request and hidden by whichever observer fires.
 */
package com.app.trigerexam.exam.ui.video_pdf

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityTopicVideoPdfBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.browseIntent
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.pdf_view.PdfViewActivity
import com.app.trigerexam.exam.ui.video_lesson.PackageSubjectModel
import com.app.trigerexam.exam.ui.video_view.mp4_aws.Mp4VideoActivity
import com.app.trigerexam.exam.ui.video_view.web.WebVideoActivity
import com.app.trigerexam.exam.ui.video_view.youtube.YoutubePlayerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class TopicVideoPdfActivity : BaseActivity() {
    /**
     * playVideo compares these constants against topic_view.video_type; proceedToOpen matches
     * topic_type against its own literal strings instead.
     */
    companion object {
        const val PDF = "pdf"
        const val VIDEO = "video"
        const val VIDEO_LINK = "link"
        const val ZOOM_TYPE = "zoom"
        const val LIVE = "live"
        const val HLS_VIDEO = "hlsvideo"
        const val MP4_VIDEO = "mp4"

        private const val TAG = "TopicVideoPdfActivity"
    }

    private lateinit var binding: ActivityTopicVideoPdfBinding
    private val viewModel by viewModel<TopicVideoPdfViewModel>()
    /**
     * Must arrive as the package_subject_data extra, because the header and callApi read it with
     * no check.
     */
    private lateinit var subjectData: PackageSubjectModel.Data.VideoSery
    /**
     * Index into subjectData.vseries that picks the current topic; it stays 0 when the extra is
     * absent.
     */
    private var topicPosition: Int = 0
    /**
     * Sent with every request and forwarded to the players, so the package_id extra is required
     * before callApi runs.
     */
    private lateinit var packageId: String
    /**
     * When true, every item opens; when false, only items not marked as paid-only open.
     */
    var isPackagePurchased: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_topic_video_pdf
        )
        // Must run before callApi and the header text, which both read the fields it sets.
        getIntentData()
        viewModelObservers()
        // onResume also calls callApi right after onCreate, so a fresh launch sends the request
        // twice.
        callApi()
        binding.header.tvPackageName.text =
            "${subjectData.title}/${subjectData.vseries[topicPosition].title}"
        binding.header.imgBackButton.setOnClickListener {
            finish()
        }
        binding.rvVideoPdfs.layoutManager = LinearLayoutManager(this)
    }

    private fun getIntentData() {
        intent.let {
            if (it.hasExtra("package_subject_data")) {
                subjectData = it.getSerializableExtra("package_subject_data") as PackageSubjectModel.Data.VideoSery
            }
            if (it.hasExtra("subject_topic_position")) {
                topicPosition = it.getIntExtra("subject_topic_position", 0)
            }
            if (it.hasExtra("is_package_purchased")) {
                isPackagePurchased = it.getBooleanExtra("is_package_purchased", false)
            }
            
            if (it.hasExtra("package_id")){
                // The template turns a null extra into the text "null" rather than leaving the
                // field unset.
                packageId= "${it.getStringExtra("package_id")}"
            }
        }
    }

    override fun showLoader() {
        super.showLoader()
        binding.progressBar.root.visible()
    }

    override fun hideLoader() {
        super.hideLoader()
        binding.progressBar.root.gone()
    }

    private fun viewModelObservers() {
        viewModel.run {
            // A false status hides the list and shows the no-content text instead of clearing the
            // adapter.
            topicContentResponse.observe(this@TopicVideoPdfActivity) {
                hideLoader()
                if (it.status) {
                    binding.rvVideoPdfs.visible()
                    binding.tvNoContent.gone()
                    setDataToAdapter(it.data)
                } else {
                    binding.rvVideoPdfs.gone()
                    binding.tvNoContent.visible()
                }
            }
            // error carries a ready message string, while exception carries a string resource id
            // that getString resolves.
            error.observe(this@TopicVideoPdfActivity) {
                hideLoader()
                AlertUtil.showToastShort(this@TopicVideoPdfActivity, it)
            }
            exception.observe(this@TopicVideoPdfActivity) {
                hideLoader()
                AlertUtil.showToastShort(this@TopicVideoPdfActivity, getString(it))
            }
        }
    }

    override fun onResume() {
        // Refetching here also hides the loader that playVideo shows before opening the web
        // player, once the new response arrives.
        callApi()
        super.onResume()
    }

    private fun setDataToAdapter(data: ArrayList<TopicVideoPdfModel.Data>) {

        val adapter =
            VideoPdfAdapter(this, data ,object : OnCustomClickListener {
                override fun onClick(position: Int) {
                    // position indexes the same list the adapter was built with, so it matches the
                    // tapped row.
                    val selectedCell = data[position]

                    if (isPackagePurchased){
                        proceedToOpen(selectedCell)
                    }else{
                        // Topics not marked as paid-only can be opened without purchasing the package
                        if (!selectedCell.topic_view.free.equals("No", ignoreCase = true)){
                            proceedToOpen(selectedCell)
                        }else{
                            AlertUtil.showToastShort(
                                this@TopicVideoPdfActivity,
                                getString(R.string.error_please_purchased_package)
                            )
                        }
                    }
                }
            })
        binding.rvVideoPdfs.adapter = adapter
    }

    private fun proceedToOpen(selectedCell: TopicVideoPdfModel.Data) {
        // Any other topic_type, or a PDF type not listed in openPdf, makes the tap do nothing.
        when (selectedCell.topic_type) {
            "mp4","live","video" -> {
                playVideo(selectedCell)
            }
            "pdf" -> {
                openPdf(selectedCell)
            }
        }
    }

    private fun playVideo(selectedCell: TopicVideoPdfModel.Data){
        // The schedule check runs only when the topic has a schedule time; topics without one play
        // right away.
        if (!selectedCell.topic_view.time_schedule_unix.isNullOrEmpty() && !AlertUtil
                .checkIfScheduleVideoCanBePlayed(selectedCell.topic_view.time_schedule_unix.toString())) {
            AlertUtil.showToastShort(
                this@TopicVideoPdfActivity,
                getString(R.string.live_video_not_started_yet)
            )
            return
        }
        when(selectedCell.topic_view.video_type){
            VIDEO_LINK ->{
                // The loader stays up until the refetch in onResume hides it after returning.
                showLoader()
                callActivity(
                    this,
                    Intent(this, WebVideoActivity::class.java)
                        .putExtra("tri_video_url", selectedCell.topic_view.streaming_url)
                )
            }
            LIVE ->{
                // A freezoom URL opens as stored, and nothing happens if it is null; either way
                // the method returns before the YouTube fallback.
                if (selectedCell.topic_view.live_source=="freezoom"){
                    selectedCell.topic_view.streaming_url?.let {
                        browseIntent(
                            this@TopicVideoPdfActivity,
                            it
                        )
                    }
                    return
                }
                if (selectedCell.topic_view.live_source=="google_meet"){
                    selectedCell.topic_view.streaming_url?.let {
                        browseIntent(
                            this@TopicVideoPdfActivity,
                            "https://"+it
                        )
                    }
                    return
                }
                // Any other live source goes to the YouTube player with the whole serialized
                // topic_view and the package id.
                callActivity(
                    this,
                    Intent(this, YoutubePlayerActivity::class.java)
                        .putExtra("tri_video_pdf_model", selectedCell.topic_view)
                        .putExtra("package_id",packageId)
                )
            }
            ZOOM_TYPE ->{
                 // The !! requires streaming_url to be set for zoom items and throws if it is
                 // null.
                 browseIntent(
                    this@TopicVideoPdfActivity,
                    selectedCell.topic_view.streaming_url!!
                )
            }
            VIDEO -> {
                callActivity(
                    this,
                    Intent(this, YoutubePlayerActivity::class.java)
                        .putExtra("tri_video_pdf_model", selectedCell.topic_view)
                        .putExtra("package_id",packageId)
                )
            }
            // MP4 and HLS items share one player and both pass tri_is_mp4_video as true, with the
            // topic id, URL, title and serialized model.
            MP4_VIDEO,
                HLS_VIDEO -> {
                callActivity(
                    this,
                    Intent(this, Mp4VideoActivity::class.java)
                        .putExtra("tri_video_id", selectedCell.topic_view._id.`$oid`)
                        .putExtra("tri_video_url", selectedCell.topic_view.streaming_url)
                        .putExtra("tri_video_name", selectedCell.topic_view.title)
                        .putExtra("tri_is_mp4_video", true)
                        .putExtra(
                            "tri_video_pdf_model",
                            selectedCell.topic_view
                        )
                        .putExtra(
                            "package_id",
                            packageId
                        )
                )
            }

        }
    }

    private fun openPdf(selectedCell: TopicVideoPdfModel.Data){
        // drive and upload open the in-app viewer, while link opens pdf_link in the browser only
        // when it is non-null.
        when(selectedCell.topic_view.pdf_type){
            "drive","upload"->{
                callActivity(
                    this@TopicVideoPdfActivity,
                    Intent(this@TopicVideoPdfActivity, PdfViewActivity::class.java)
                        .putExtra("topic_data", selectedCell.topic_view.pdf_link)
                        .putExtra("tri_pdf_file_name", "${selectedCell.topic_view.title}.pdf")
                        .putExtra("tri_pdf_file_is_saved",selectedCell.topic_view.allow_download)
                        .putExtra("pdf_type",selectedCell.topic_view.pdf_type)
                )
            }
            "link"->{
                selectedCell.topic_view.pdf_link?.let {
                    browseIntent(
                        this@TopicVideoPdfActivity,
                        it
                    )
                }

            }
        }
    }

    private fun callApi() {
        // The loader is shown before the request so it covers the fetch until one of the three
        // observers hides it.
        showLoader()
        // The request uses the oid of the selected topic entry, not the id of the subject series.
        val id = subjectData.vseries[topicPosition]._id.`$oid`
        viewModel.getTopicVideosPdfs(id,  packageId)
    }
}
