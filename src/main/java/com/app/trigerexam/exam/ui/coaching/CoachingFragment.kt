/*
 * The courses home: banners, the course chips (an "All" entry first), the store packages of the
 * chosen course page by page, the student's purchased packages, and the update and mobile
 * verification check. The verification card at the bottom stands for the sliding view; while it
 * is up, HomeActivity keeps back on this screen.
 */
package com.app.trigerexam.exam.ui.coaching

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.CoachingFragmentBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.helper.browseIntent
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.base.BaseFragment
import com.app.trigerexam.exam.ui.complete_package.PackageActivity
import com.app.trigerexam.exam.ui.home.HomeActivity
import com.app.trigerexam.exam.ui.otp.OtpVerificationActivity
import com.app.trigerexam.exam.ui.package_details.PackageDetailsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * State shared between the observers, the scroll listener and selectCourse: pageNumber, totalPage
 * and isLoading together decide when another page is asked for and whether a reply replaces or
 * extends packages.
 */
class CoachingFragment : BaseFragment() {

    companion object {
        fun newInstance() = CoachingFragment()
    }

    private lateinit var binding: CoachingFragmentBinding
    private val viewModel: CoachingViewModel by viewModel()

    /** True while the verification card is shown. */
    var isSlidingViewUp = false
        /**
         * Only showSlidingView changes it, so the flag follows whether this fragment has shown
         * bottomViewCard.
         */
        private set

    /**
     * These lists are changed here, and each change is followed by notifyDataSetChanged on the
     * adapter they were given to.
     */
    private val courses = ArrayList<GetCoursesModel.Data>()
    private val packages = ArrayList<GetPackageModel.Data>()
    private val purchasedPackages = ArrayList<GetPackageModel.Data>()
    /**
     * Empty while "All" is chosen.
     */
    private var selectedCourseId = ""
    /**
     * The zero-based page last asked for. showPackages reads it to choose between replacing the
     * list and appending to it.
     */
    private var pageNumber = 0
    /**
     * The page count from the last package reply. "All" sets it to 1, which keeps paging off.
     */
    private var totalPage = 0
    /**
     * Set while a package request is pending, so the scroll listener doesn't ask twice.
     * showPackages, error and exception clear it.
     */
    private var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoachingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCoaching.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvPackages.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvPurchasedPackages.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvCoaching.adapter = CoursesListAdaptor(requireContext(), courses, object : OnCustomClickListener {
            override fun onClick(position: Int) {
                selectCourse(courses[position])
            }
        })
        binding.rvPackages.adapter = CoursesPackageAdapter(requireContext(), packages, object : OnCustomClickListener {
            override fun onClick(position: Int) {
                val data = packages[position]
                // A bought package opens straight into its content. Otherwise the details screen
                // is shown, with the whole item passed along.
                if (data.purchased) {
                    openPackage(data)
                } else {
                    requireActivity().callActivity(
                        Intent(requireContext(), PackageDetailsActivity::class.java)
                            .putExtra("package_details_data", data)
                    )
                }
            }
        })
        binding.rvPurchasedPackages.adapter =
            CoursesPackageAdapter(requireContext(), purchasedPackages, object : OnCustomClickListener {
                override fun onClick(position: Int) {
                    openPackage(purchasedPackages[position])
                }
            })
        // The next page of the chosen course is asked for when its list is scrolled to the end.
        binding.rvPackages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollHorizontally(1) is false once the list is at its right end. With
                // totalpage 3, pages 0, 1 and 2 are asked for; at pageNumber 2 the test 2 < 2
                // fails and no more requests go out.
                if (!isLoading && pageNumber < totalPage - 1 && !recyclerView.canScrollHorizontally(1)) {
                    isLoading = true
                    // Raised before the request, so when the reply arrives showPackages sees a
                    // page above 0 and appends.
                    pageNumber++
                    viewModel.getPackageList(selectedCourseId, pageNumber.toString())
                }
            }
        })
        binding.imgClose.setOnClickListener { showSlidingView(false) }
        binding.btnCancel.setOnClickListener { showSlidingView(false) }
        binding.btnVerify.setOnClickListener {
            showSlidingView(false)
            requireActivity().callActivity(Intent(requireContext(), OtpVerificationActivity::class.java))
        }
        viewModelObservers()
        // One loader covers all four requests. It is hidden by the purchased-package reply or by
        // any error or exception.
        showLoader()
        viewModel.getBanners()
        viewModel.getCoursesList()
        viewModel.getPurchasePackageList()
        viewModel.checkAppUpdateAndUserVerified()
    }

    private fun viewModelObservers() {
        viewModel.bannersResponse.observe(viewLifecycleOwner) {
            binding.vpBanners.adapter = CoachingBannersAdapter(requireContext(), it.urls)
        }

        // The synthetic "All" entry (created == -1) comes first and is chosen at the start.
        viewModel.courseListResponse.observe(viewLifecycleOwner) {
            courses.clear()
            // The "All" entry is added even when the reply isn't 200, so the chips are never
            // empty.
            courses.add(GetCoursesModel.Data(GetCoursesModel.Data.Id(""), "", -1, GetCoursesModel.Data.CreatedBy(""), 1, "", null))
            if (it.status_code == 200) courses.addAll(it.data)
            binding.rvCoaching.adapter?.notifyDataSetChanged()
            // Every course list reply resets the choice to "All", which reloads the store
            // packages.
            selectCourse(courses[0])
        }

        viewModel.allPackageListResponse.observe(viewLifecycleOwner) {
            // The all-packages reply is a single page, so paging stays off.
            totalPage = 1
            showPackages(it)
        }

        viewModel.packageListResponse.observe(viewLifecycleOwner) {
            totalPage = it.totalpage
            showPackages(it)
        }

        // Offline videos of packages no longer bought are removed once this list is known.
        viewModel.purchasedPackageListResponse.observe(viewLifecycleOwner) {
            hideLoader()
            // 202 is the app's logged-out code, as in BaseViewModel.parseError.
            if (it.status_code == 202) {
                logOutUser()
                return@observe
            }
            purchasedPackages.clear()
            // Any other status leaves the section empty and hidden.
            if (it.status_code == 200) purchasedPackages.addAll(it.data)
            binding.rvPurchasedPackages.adapter?.notifyDataSetChanged()
            if (purchasedPackages.isEmpty()) {
                gone(binding.tvYourCoursesName)
                gone(binding.rvPurchasedPackages)
            } else {
                visible(binding.tvYourCoursesName)
                visible(binding.rvPurchasedPackages)
            }
            // Runs after every reply that passes the logout check, including non-200 ones.
            viewModel.checkAndRemoveVideos()
        }

        viewModel.updateAppResponse.observe(viewLifecycleOwner) {
            // Only a 200 reply changes the saved settings or shows the card.
            if (it.status_code != 200) return@observe
            val data = it.data
            AppUtils.setCoachingSiteUrl(requireContext(), data.site_url)
            // Anything but true, including null, counts as WhatsApp off, both in the saved setting
            // and on the home screen.
            AppUtils.setWhatsappEnabled(requireContext(), data.is_whatsapp_enable == true)
            (activity as? HomeActivity)?.run {
                if (data.is_whatsapp_enable == true) showWhatsapp() else hideWhatsapp()
            }
            if (!data.is_student_verify) {
                // Shows the verification group, then the card, which also marks the sliding view
                // as up.
                visible(binding.groupVerifyMobile)
                showSlidingView(true)
            }
            checkAppVersion(data)
        }

        viewModel.logout.observe(viewLifecycleOwner) {
            if (it) logOutUser()
        }
        viewModel.error.observe(viewLifecycleOwner) {
            hideLoader()
            isLoading = false
            AlertUtil.showToastShort(requireContext(), it)
        }
        viewModel.exception.observe(viewLifecycleOwner) {
            hideLoader()
            isLoading = false
            AlertUtil.showToastShort(requireContext(), getString(it))
        }
    }

    /** "All" lists every store package at once; a course lists its packages from page 0. */
    private fun selectCourse(course: GetCoursesModel.Data) {
        pageNumber = 0
        // Blocks the scroll listener until the first reply for the new choice arrives.
        isLoading = true
        // created == -1 marks only the synthetic "All" entry made in the course observer.
        if (course.created == -1) {
            binding.tvSelectedCourseName.text = getString(R.string.str_all)
            selectedCourseId = ""
            viewModel.getAllPackages()
        } else {
            binding.tvSelectedCourseName.text = course.title
            // The course's server id string, sent as the courseId of the package request.
            selectedCourseId = course._id.`$oid`
            viewModel.getPackageList(selectedCourseId, pageNumber.toString())
        }
    }

    /** Page 0 replaces the list; later pages are added to its end. */
    private fun showPackages(response: GetPackageModel) {
        isLoading = false
        // Example: page 0 brings 10 packages and replaces the list. Scrolling to the end then asks
        // for page 1, whose 10 are appended for 20 in all.
        if (pageNumber == 0) packages.clear()
        // A non-200 page adds nothing, so on page 0 it leaves the list empty and shows
        // tvNoPackage.
        if (response.status_code == 200) packages.addAll(response.data)
        binding.rvPackages.adapter?.notifyDataSetChanged()
        if (packages.isEmpty()) {
            gone(binding.rvPackages)
            visible(binding.tvNoPackage)
        } else {
            visible(binding.rvPackages)
            gone(binding.tvNoPackage)
        }
    }

    private fun openPackage(data: GetPackageModel.Data) {
        // PackageActivity gets the package's type, id, name and purchased flag under these keys.
        requireActivity().callActivity(
            Intent(requireContext(), PackageActivity::class.java)
                .putExtra("package_type", data.package_type)
                .putExtra("package_id", data._id.`$oid`)
                .putExtra("package_name", data.name)
                .putExtra("is_package_purchased", data.purchased)
        )
    }

    /** A newer version on the server asks for an update; a forced one can't be put off. */
    @Suppress("DEPRECATION")
    private fun checkAppVersion(data: CheckUpdateModel.Data) {
        // versionCode is the integer build number of the app's own installed package.
        val installed = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionCode
        // A server version that isn't a number counts as 0 and never prompts. Example: server "12"
        // against installed 11 shows the dialog, while "11" does not.
        if ((data.android_version.toIntOrNull() ?: 0) <= installed) return
        // Matched ignoring case, so "YES" also forces the update.
        val forced = data.android_force.equals("yes", true)
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(R.string.str_update_available)
            .setCancelable(!forced)
            .setPositiveButton(R.string.update) { _, _ -> requireContext().browseIntent(data.androidlink) }
        // A forced dialog has only the update button and can't be dismissed with back or an
        // outside tap.
        if (!forced) builder.setNegativeButton(R.string.str_cancel, null)
        builder.show()
    }

    private fun showSlidingView(show: Boolean) {
        isSlidingViewUp = show
        if (show) visible(binding.bottomViewCard) else gone(binding.bottomViewCard)
    }

    override fun showLoader() {
        super.showLoader()
        visible(binding.layoutProgressBar.root)
    }

    override fun hideLoader() {
        super.hideLoader()
        gone(binding.layoutProgressBar.root)
    }
}
