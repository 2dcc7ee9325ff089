/*
 * Shows a package's content as swipeable tabs under a tab strip. onCreate reads the package type,
 * id, purchase flag and name from the launching intent, then picks the tab list by type: "test"
 * gets tests and live tests, and anything else, including a missing type read as empty, gets
 * videos, PDFs, tests and live. Each tab pairs a title resource with a factory lambda. The pager
 * adapter calls that factory when it needs a page, and every fragment receives the same package id
 * and purchase flag.
 */
package com.app.trigerexam.exam.ui.complete_package

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityPackageBinding
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.package_live_test.PackageLiveTestFragment
import com.app.trigerexam.exam.ui.package_live_video_and_test.PackageVideoAndTestFragment
import com.app.trigerexam.exam.ui.package_pdf.PackagePdfFragment
import com.app.trigerexam.exam.ui.package_test.PackageTestFragment
import com.app.trigerexam.exam.ui.video_lesson.PackageSubjectFragment

/**
 * A package's content, one tab per kind: a "test" package has its test series and live tests,
 * any other its video lessons, PDFs, test series and live videos with tests.
 */
class PackageActivity : BaseActivity() {

    private lateinit var binding: ActivityPackageBinding
    private var packageType = ""
    private var packageId = ""
    private var isPackagePurchased = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_package)
        intent.apply {
            packageType = getStringExtra("package_type").orEmpty()
            packageId = getStringExtra("package_id").orEmpty()
            isPackagePurchased = getBooleanExtra("is_package_purchased", false)
            // A missing package_name extra sets null, which leaves the title empty.
            binding.header.tvPackageName.text = getStringExtra("package_name")
        }
        binding.header.imgBackButton.setOnClickListener { finish() }

        // Factories rather than fragment instances, so a page's fragment is only built when
        // getItem asks for it.
        val tabs: List<Pair<Int, () -> Fragment>> = if (packageType == "test") listOf(
            R.string.tests to { PackageTestFragment.newInstance(packageId, isPackagePurchased) },
            R.string.live_tests to { PackageLiveTestFragment.newInstance(packageId, isPackagePurchased) }
        ) else listOf(
            R.string.videos to { PackageSubjectFragment.newInstance(packageId, isPackagePurchased) },
            R.string.pdfs to { PackagePdfFragment.newInstance(packageId, isPackagePurchased) },
            R.string.tests to { PackageTestFragment.newInstance(packageId, isPackagePurchased) },
            R.string.str_live to { PackageVideoAndTestFragment.newInstance(packageId, isPackagePurchased) }
        )
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab reaches RESUMED, so
        // PackageTestFragment, which loads in onResume, fetches when its tab is the current one.
        binding.packageContainer.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            // Builds a new fragment on each call; FragmentPagerAdapter reuses a fragment already
            // added for the position, so this runs only when none exists yet.
            override fun getItem(position: Int) = tabs[position].second()
            override fun getPageTitle(position: Int) = getString(tabs[position].first)
        }
        // Creates one tab per page from getPageTitle and keeps tab and page selection in step.
        binding.tlPackageType.setupWithViewPager(binding.packageContainer)
    }
}
