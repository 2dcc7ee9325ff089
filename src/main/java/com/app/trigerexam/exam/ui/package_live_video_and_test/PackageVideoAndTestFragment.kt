/*
 * Shows a package's live videos and live tests together in one scrolling list, and sends each tap
 * to a player, a browser, a test screen or a report. The package id and purchase flag arrive as
 * fragment arguments. onViewCreated reads them, builds the adapter over a shared mutable list,
 * subscribes to the view model's LiveData and then asks for both lists. Each list response
 * replaces only its own item type in the shared list before the adapter is told to redraw, so the
 * adapter and the click handler index the same list. Finishing a test can return a result that
 * opens that test's report.
 */
package com.app.trigerexam.exam.ui.package_live_video_and_test

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.FragmentPackageVideoTestBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.browseIntent
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.base.BaseFragment
import com.app.trigerexam.exam.ui.package_live_test.LiveTestModel
import com.app.trigerexam.exam.ui.questionnaire_report.ReportActivity
import com.app.trigerexam.exam.ui.test.TestActivity
import com.app.trigerexam.exam.ui.video_pdf.TopicVideoPdfModel
import com.app.trigerexam.exam.ui.video_view.youtube.YoutubePlayerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PackageVideoAndTestFragment :BaseFragment() {

    /**
     * Each video's live_source is compared with the LIVE_SOURCE values to pick how it opens. The
     * LIVE_ values are written into each item's videoType when its list arrives.
     */
    companion object {
        const val LIVE_VIDEO = "Live_Video"
        const val LIVE_TEST = "Live_Test"
        const val LIVE_SOURCE_ZOOM = "freezoom"
        const val LIVE_SOURCE_GOOGLE_MEET = "google_meet"


        fun newInstance() = PackageVideoAndTestFragment()

        /**
         * packageId may be null, and onViewCreated reads it as an empty string in that case.
         */
        fun newInstance(packageId: String?,
                        isPurchased: Boolean) =
            PackageVideoAndTestFragment().apply {
                // These two keys must match the ones read in onViewCreated.
                arguments = Bundle().apply {
                    putString("arg_live_package_id", packageId)
                    putBoolean("args_package_purchased", isPurchased)
                }
            }
    }

    private lateinit var binding: FragmentPackageVideoTestBinding
    private val viewModel: PackageVideoTestViewModel by viewModel()

    private var adapter: LiveVideoAndTestAdapter? = null
    /**
     * Stays false when no arguments are set, so every video then goes through the free-video
     * check.
     */
    private var isPackagePurchased :Boolean = false

    /**
     * Holds both LiveVideoModel.Data and LiveTestModel.Data items. The adapter is given this same
     * list instance, so changes made here show once notifyDataSetChanged runs.
     */
    private val videoTestMutableList = mutableListOf<Any>()

    /**
     * Set only inside the arguments block of onViewCreated. callApi and the intents that start
     * other screens read it.
     */
    private lateinit var packageId:String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPackageVideoTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            packageId = requireArguments().getString("arg_live_package_id").orEmpty()
            isPackagePurchased = requireArguments().getBoolean("args_package_purchased")

        }

        binding.rvLiveVideoTest.layoutManager = LinearLayoutManager(requireContext())
        // setDataToAdapter runs before the observers are attached, so the adapter exists by the
        // time a response calls notifyDataSetChanged on it.
        setDataToAdapter()
        viewModelObservers()
        callApi()
    }


    /**
     * One showLoader covers both requests. Every response and error observer calls hideLoader, so
     * the loader hides at the first reply.
     */
    private fun callApi() {
        showLoader()
        viewModel.getLiveVideoList(packageId)
        viewModel.getLiveTestList(packageId)
    }

    private fun viewModelObservers() {
        viewModel.liveVideoListResponse.observe(viewLifecycleOwner) {
            hideLoader()
            // A non-200 video response leaves the list and views untouched; only the test observer
            // switches to the empty-state text.
            if (it.status_code == 200) {

                it.data.forEach {data->
                    data.videoType = LIVE_VIDEO
                }
                // Videos and tests share one list, and items are appended in whichever order the
                // two responses arrive, so the list order is not fixed.
                videoTestMutableList.removeAll { item -> item is LiveVideoModel.Data }
                videoTestMutableList.addAll(it.data)
                visible(binding.rvLiveVideoTest)
                gone(binding.tvNoTest)
                adapter?.notifyDataSetChanged()
            }
        }
        viewModel.liveTestListResponse.observe(viewLifecycleOwner) {
            hideLoader()
            if (it.status_code == 200) {
                it.data.forEach {data->
                    data.videoType = LIVE_TEST
                }
                videoTestMutableList.removeAll { item -> item is LiveTestModel.Data }
                videoTestMutableList.addAll(it.data)
                adapter?.notifyDataSetChanged()
            } else {
                // The empty text replaces the list only when no videos are listed either. For
                // example, with three videos loaded and a failed test response, the three videos
                // stay visible.
                if (videoTestMutableList.isEmpty()){
                    gone(binding.rvLiveVideoTest)
                    visible(binding.tvNoTest)
                }


            }
        }
        // Both error channels hide the loader and show a toast. exception carries a string
        // resource id, which getString resolves.
        viewModel.error.observe(viewLifecycleOwner) {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), it)
        }
        viewModel.logout.observe(viewLifecycleOwner) {
            // Only a true value calls logOutUser from BaseFragment.
            if (it) logOutUser()
        }
        viewModel.exception.observe(viewLifecycleOwner) {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), getString(it))
        }
    }

    private fun setDataToAdapter() {
        // The list field outlives the fragment's view, so clearing it drops items left over from
        // an earlier view before a new adapter wraps it.
        videoTestMutableList.clear()
        adapter =
            LiveVideoAndTestAdapter(videoTestMutableList, object : OnCustomClickListener {
                override fun onClick(position: Int) {
                    // position indexes the shared list directly, so it must come from the adapter
                    // bound to this same list.
                    val item = videoTestMutableList[position]
                    when (item) {
                        is LiveVideoModel.Data -> {
                            // A purchased package opens every video. Otherwise a video whose
                            // is_free equals "no" shows the purchase toast, and any other value,
                            // such as "No", opens it.
                            if (isPackagePurchased) {
                                proceedToOpen(item)
                            } else {
                                if (item.is_free == "No".lowercase()) errorAlert()
                                else proceedToOpen(item)
                            }
                        }

                        is LiveTestModel.Data -> testClickAction(item.test_series_id.`$oid`, item)
                        else -> {}
                    }
                }
            })
        binding.rvLiveVideoTest.adapter = adapter
    }

    private fun errorAlert() {
        AlertUtil.showToastShort(
            requireContext(),
            getString(R.string.error_please_purchased_package)
        )
    }

    private fun proceedToOpen(item: LiveVideoModel.Data) {
        // Nothing opens until AlertUtil accepts the video's time_schedule; otherwise a not-started
        // toast is shown.
        if (AlertUtil.checkIfScheduleVideoCanBePlayed(item.time_schedule)) {
            when (item.live_source) {
                LIVE_SOURCE_ZOOM -> {
                    browseIntent(requireActivity(), item.streaming_url)

                }
                LIVE_SOURCE_GOOGLE_MEET -> {
                    browseIntent(requireActivity(), "https://" + item.streaming_url)
                }

                else -> {
                    // Any other source plays in YoutubePlayerActivity. The item is copied into a
                    // TopicVideoPdfModel view, with some fields set to fixed literals, and passed
                    // as an extra along with the video id, the URL, the package id and a "live"
                    // type.
                    val videoData = TopicVideoPdfModel.Data.TopicView(
                        TopicVideoPdfModel.Data.TopicView.Id(item._id.`$oid`),
                        "yes",
                        item.is_free, item.live_source, item.live_status, "",
                        item.video_type, item.status, item.streaming_url,
                        item.time_schedule, "", item.title, "type",
                        "Video_link", item.video_type, item.vod_thumbnail,
                        item.watch_limit, 0, 0, 0)

                    val intent = Intent(requireContext(), YoutubePlayerActivity::class.java)
                        .putExtra("tri_video_id", item._id.`$oid`)
                        .putExtra("tri_video_url", item.streaming_url)
                        .putExtra("video_type", "live")
                        .putExtra("tri_video_pdf_model", videoData)
                        .putExtra("package_id", packageId)
                    callActivity(requireActivity(), intent)

                }
            }
        } else {
            AlertUtil.showToastShort(requireContext(), getString(R.string.live_video_not_started_yet))
        }
    }

    /**
     * Adds this layout's progress bar to the base loader behaviour; hideLoader below mirrors it.
     */
    override fun showLoader() {
        super.showLoader()
        visible(binding.progressBar.root)
    }

    override fun hideLoader() {
        super.hideLoader()
        gone(binding.progressBar.root)
    }

    private fun testClickAction(testSeriesId: String, data: LiveTestModel.Data) {

        // A submitted test opens its report only once show_report is "Yes"; otherwise a toast says
        // the report is not published.
        if (data.submitted=="Yes") {
            if (data.show_report == "Yes") {
                openReport(data._id.`$oid`)
            } else {
                AlertUtil.showToastShort(requireContext(), getString(R.string.report_not_published))
            }
        } else {
            // An unsubmitted test opens only while starttest_clk is true and endtest_clk is false,
            // with the same call whatever submitted holds. Every other state returns without
            // feedback.
            if (data.starttest_clk and !data.endtest_clk) {
                if (data.submitted == "No") {
                    openTestClass(testSeriesId, data._id.`$oid`)
                } else {
                    openTestClass(testSeriesId, data._id.`$oid`)
                }
            } else if (data.endtest_clk) {
                return
            } else if (!data.starttest_clk) {
                return
            }
        }
    }

    private fun openTestClass(testSeriesId: String, testId: String) {
        val intent = Intent(requireContext(), TestActivity::class.java)
        // Launched through startForResult so that the test screen can send back the id of a
        // finished test.
        startForResult.launch(
            intent.putExtra("package_id", packageId)
                .putExtra("series_id", testSeriesId).putExtra("test_id", testId))
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                // A result of 1002 carries the finished test's id; show its report
                if (result.resultCode == 1002) {
                    // Any other result code, a missing test_id extra or a null id does nothing.
                    if (result.data != null && result.data!!.hasExtra("test_id")) {
                        val intent = result.data
                        val testId = intent!!.getStringExtra("test_id")
                        if (testId != null) {
                            openReport(testId)
                        }
                    }
                }
            }


    /**
     * Used both for tests already submitted and for the id returned by a test just finished.
     */
    private fun openReport(testId: String) {
        val intent = Intent(requireContext(), ReportActivity::class.java)
            .putExtra("test_id", testId)
        callActivity(requireActivity(), intent)
    }


}
