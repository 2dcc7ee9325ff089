/*
 * Shows the user's notifications in a single-column list and routes a tapped notification to the
 * screen its type names. onCreate sets up the binding, registers the LiveData observers and only
 * then starts the fetch, so the observers are in place before any result arrives. Each of the
 * three result streams hides the loader, and only a 200 response fills the list. A tap comes back
 * from the adapter as a position, and notificationClick turns that item's JSON payload into intent
 * extras for the target screen.
 */
package com.app.trigerexam.exam.ui.notification

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityNotificationBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.browseIntent
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.complete_package.PackageActivity
import com.app.trigerexam.exam.ui.test.TestActivity
import com.app.trigerexam.exam.ui.video_pdf.TopicVideoPdfModel
import com.app.trigerexam.exam.ui.video_view.mp4_aws.Mp4VideoActivity
import com.app.trigerexam.exam.ui.video_view.youtube.YoutubePlayerActivity
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationActivity : BaseActivity() {
    private lateinit var binding: ActivityNotificationBinding
    private val viewModel: NotificationViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.header.tvPackageName.text = getString(R.string.str_notifications)
        // A GridLayoutManager with span count 1 lays the rows out like a plain vertical list.
        binding.rvNotifications.layoutManager = GridLayoutManager(this, 1)

        viewModelObservers()
        callApi()

        binding.header.imgBackButton.setOnClickListener { finish() }

    }

    private fun callApi() {
        // Every observer in viewModelObservers hides this loader, so a response, an error or an
        // exception each ends the spinner.
        showLoader()
        viewModel.getNotification()
    }

    private fun viewModelObservers() {
        viewModel.notificationResponse.observe(this, Observer {

            hideLoader()
            // The empty-state text is hidden first, so a 200 response clears it if an earlier
            // result had shown it.
            gone(binding.tvNoNotification)
            // A 200 builds the list from data, a 202 calls logOutUser, and any other code, such as
            // 500, leaves the list unset and shows the empty-state text.
            when (it.status_code) {
                200 -> {
                    val data = it.data

                    setDataToAdapter(data)
                }
                202 -> {
                    logOutUser()
                }
                else -> {
                    visible(binding.tvNoNotification)
                }
            }

        })

        viewModel.error.observe(this) {
            hideLoader()
            visible(binding.tvNoNotification)
            AlertUtil.showToastShort(this, it)
        }
        // exception carries a string resource id, resolved with getString before the toast, while
        // error already carries the message text.
        viewModel.exception.observe(this, Observer {
            hideLoader()
            visible(binding.tvNoNotification)
            AlertUtil.showToastShort(this, getString(it))
        })
    }

    private fun setDataToAdapter(data: ArrayList<NotificationResponseModel.Data>) {
        // A new adapter is built for every response, and the click callback indexes this same data
        // list, so the adapter's positions must match it.
        val adapter = NotificationAdapter(data, object : OnCustomClickListener {
            override fun onClick(position: Int) {
                notificationClick(data[position])
            }

        })
        binding.rvNotifications.adapter = adapter
    }

    private fun notificationClick(data: NotificationResponseModel.Data) {
        when {
            // A payload equal to the literal text "null" has no target, so the tap just closes
            // this screen.
            data.notification_data == "null" -> {
                finish()
            }
            else -> {

                // Each branch reads its keys with getString, which throws a JSONException when a
                // key is absent.
                val jsonObject = JSONObject(data.notification_data)
                // Types not matched below fall through with no action.
                when (data.type) {
                    "package" -> {
                        val purchase_package_id = jsonObject.getString("package_id")
                        val package_type = jsonObject.getString("product_type")
                        val packageName = jsonObject.getString("product_name")
                        val intent = Intent(this, PackageActivity::class.java)
                            .putExtra("package_type", package_type)
                            .putExtra("package_id", purchase_package_id)
                            .putExtra("package_name", packageName)
                            .putExtra("is_package_purchased", true)

                        callActivity(this, intent)
                    }
                    "mp4", "hlsvideo" -> {
                        val url = jsonObject.getString("action_destination")
                        val video_id = jsonObject.getString("video_id")
                        val intent = Intent(this, Mp4VideoActivity::class.java)
                            .putExtra("tri_video_id", video_id)
                            .putExtra("tri_video_url", url)
                            .putExtra("tri_video_pdf_model", notificationVideo(video_id, url, data.type))
                        callActivity(this, intent)
                    }
                    "live", "video" -> {
                        val url = jsonObject.getString("action_destination")
                        val video_id = jsonObject.getString("video_id")
                        val intent = Intent(this, YoutubePlayerActivity::class.java)
                            .putExtra("tri_video_id", video_id)
                            .putExtra("tri_video_url", url)
                            .putExtra("video_type", data.type)
                            .putExtra("tri_video_pdf_model", notificationVideo(video_id, url, data.type))
                        callActivity(this, intent)
                    }
                    "test" -> {
                        val test_id = jsonObject.getString("test_id")
                        val series_id = jsonObject.getString("series_id")
                        val package_id = jsonObject.getString("package_id")
                        val intent = Intent(this, TestActivity::class.java)
                            .putExtra("package_id", package_id)
                            .putExtra("series_id", series_id)
                            .putExtra("test_id", test_id)
                        callActivity(this, intent)
                    }
                    "zoom" -> {
                        val url = jsonObject.getString("action_destination")
                        jsonObject.optString("video_id")
                        // zoom notifications go to action_destination through browseIntent instead
                        // of an in-app screen.
                        browseIntent(this, url)
                    }
                }
            }
        }
    }


    /**
     * Both overrides add this layout's own progress bar on top of what BaseActivity's loader does.
     */
    override fun showLoader() {
        super.showLoader()
        visible(binding.progressBar.root)
    }

    override fun hideLoader() {
        super.hideLoader()
        gone(binding.progressBar.root)
    }
}

/**
 * What the video players read (extra tri_video_pdf_model) for a video a notification points at:
 * its id, URL and type, with no watch limit.
 */
fun notificationVideo(videoId: String, url: String, type: String) = TopicVideoPdfModel.Data.TopicView(
    TopicVideoPdfModel.Data.TopicView.Id(videoId), "no", "yes", null, 0, null, null, 1, url, null, null,
    "", "video", url, type, null, "no", 0, 0, 0
)
