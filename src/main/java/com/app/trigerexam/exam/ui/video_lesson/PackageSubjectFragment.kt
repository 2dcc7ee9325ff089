/*
 * Loads and lists the video series of one package. When its view is created, it reads the package
 * id and purchase flag from its arguments, shows a loader and asks PackageSubjectViewModel for the
 * lessons. Observers on the view model's LiveData hide the loader and show either the list or a
 * "no video lesson" text, with a toast on failure. Tapping a child row opens TopicVideoPdfActivity
 * for the chosen series and topic.
 */
package com.app.trigerexam.exam.ui.video_lesson

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.PackageSubjectFragmentBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnExpandClickListener
import com.app.trigerexam.exam.ui.base.BaseFragment
import com.app.trigerexam.exam.ui.video_pdf.TopicVideoPdfActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PackageSubjectFragment : BaseFragment() {

    /**
     * Set in onAttach and used only to launch the topic screen; the safe call in the click handler
     * skips the launch while it is still null.
     */
    private var mActivity: Activity? = null

    private lateinit var binding: PackageSubjectFragmentBinding
    private val viewModel: PackageSubjectViewModel by viewModel()

    private var packageId: String = ""
    private var isPackagePurchased: Boolean = false

    companion object {
        private const val ARG_PACKAGE_ID = "arg_package_id"
        const val ARGS_PACKAGE_PURCHASED = "args_package_purchased"

        /**
         * Leaves arguments null, so packageId keeps its empty default and isPackagePurchased stays
         * false when the lessons are requested.
         */
        fun newInstance(): PackageSubjectFragment {
            return PackageSubjectFragment()
        }

        /**
         * A null packageId is stored as is and turned into an empty string when read back in
         * onViewCreated.
         */
        fun newInstance(packageId: String?, isPackagePurchased: Boolean): PackageSubjectFragment {
            val fragment = PackageSubjectFragment()
            val args = Bundle()
            args.putString(ARG_PACKAGE_ID, packageId)
            args.putBoolean(ARGS_PACKAGE_PURCHASED, isPackagePurchased)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.package_subject_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSubjects.layoutManager = LinearLayoutManager(requireContext())
        // Observers are bound to viewLifecycleOwner, so they stop delivering once this view is
        // destroyed.
        viewModelObservers()
        if (arguments != null) {
            // getString returns null for a missing or null entry, which the elvis operator maps to
            // an empty string.
            packageId = requireArguments().getString(ARG_PACKAGE_ID) ?: ""
            isPackagePurchased = requireArguments().getBoolean(ARGS_PACKAGE_PURCHASED)
        }

        // Runs on every view creation, so the lessons are fetched again whenever the view is
        // rebuilt.
        callApi()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mActivity = activity
    }

    private fun callApi() {
        showLoader()
        viewModel.getVideoLessons(packageId)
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
        viewModel.packageVideoLessonResponse.observe(
            viewLifecycleOwner, {
                hideLoader()
                // A false status is handled like an empty result, and the server message is shown
                // as a toast.
                if (it.status) {
                    if (it.data.video_series.isEmpty()) {
                        binding.rvSubjects.gone()
                        binding.tvNoVideoLesson.visible()
                    } else {
                        binding.rvSubjects.visible()
                        binding.tvNoVideoLesson.gone()
                        setDataToAdapter(it.data)
                    }
                } else {
                    binding.rvSubjects.gone()
                    binding.tvNoVideoLesson.visible()
                    AlertUtil.showToastShort(requireContext(), it.msg)
                }
            }
        )

        viewModel.error.observe(viewLifecycleOwner, {
            hideLoader()
            binding.rvSubjects.gone()
            binding.tvNoVideoLesson.visible()
            AlertUtil.showToastShort(requireContext(), it!!)
        })

        viewModel.logout.observe(
            viewLifecycleOwner, {
                // Only a true value triggers logout, and the loader is not hidden on this path.
                if (it) logOutUser()
            }
        )

        viewModel.exception.observe(viewLifecycleOwner, {
            hideLoader()
            binding.rvSubjects.gone()
            binding.tvNoVideoLesson.visible()
            // The exception value is a string resource id, resolved here into its text.
            AlertUtil.showToastShort(requireContext(), getString(it))
        })


    }

    /**
     * Builds a new adapter for each successful response, which replaces the previous list
     * contents.
     */
    private fun setDataToAdapter(data: PackageSubjectModel.Data) {
        val subjectAdapter =
            SubjectAdapter(requireContext(), data.video_series, object : OnExpandClickListener {

                // parent indexes data.video_series and child is forwarded as the topic position.
                // For example, parent 1 and child 2 send the second series with position 2,
                // together with the purchase flag and the package id.
                override fun onClick(parent: Int, child: Int) {
                    mActivity?.callActivity(
                        Intent(
                            mActivity,
                            TopicVideoPdfActivity::class.java
                        )
                            .putExtra("package_subject_data", data.video_series[parent])
                            .putExtra("subject_topic_position", child)
                            .putExtra("is_package_purchased", isPackagePurchased)
                            .putExtra("package_id", packageId)
                    )

                }
            })
        binding.rvSubjects.adapter = subjectAdapter
    }
}
