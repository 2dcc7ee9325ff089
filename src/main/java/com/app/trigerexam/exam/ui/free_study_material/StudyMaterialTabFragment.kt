/*
 * Shows one course's study materials as a paged, single-column list and opens a PDF viewer when an
 * item is tapped. onViewCreated sets up the layout and view-model observers, then requests page 0.
 * Each successful response goes to setDataToAdapter, which builds the adapter once and after that
 * either replaces or appends items. The adapter's load-more callback moves pageNumber forward and
 * requests the next page while pages remain. pageNumber, totalPage and isMore are shared between
 * these steps.
 */
package com.app.trigerexam.exam.ui.free_study_material

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.app.trigerexam.exam.databinding.FragmentStudyMaterialTabBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseAdapter
import com.app.trigerexam.exam.ui.base.BaseFragment
import com.app.trigerexam.exam.ui.pdf_view.PdfViewActivity

import java.util.ArrayList

// Argument keys for the fragment's bundle
private const val COURSE_ID = "args_course_id"
private const val COURSE_TYPE = "args_course_type"

class StudyMaterialTabFragment : BaseFragment() {

    private lateinit var binding: FragmentStudyMaterialTabBinding
    /**
     * Zero-based page index sent to the API; 0 marks a fresh load, which makes setDataToAdapter
     * replace the list instead of appending.
     */
    private var pageNumber = 0
    private var courseId: String = ""
    private var courseType: String = ""
    private lateinit var viewModel: StudyMaterialTabViewModel
    var itemLimit = 5
    private var isMore = true
    private var adapter: StudyMaterialAdapter? = null
    /**
     * Page count from the last successful response. loadNextData fetches only while current_page <
     * totalPage - 1, e.g. totalPage 3 lets pages 1 and 2 load from pages 0 and 1.
     */
    private var totalPage = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or keys leave both ids as empty strings, as with the no-argument
        // newInstance.
        arguments?.let {
            courseId = it.getString(COURSE_ID) ?: ""
            courseType = it.getString(COURSE_TYPE) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentStudyMaterialTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvFreeStudyMaterial.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // A new view (back from the back stack) gets a new adapter, filled again from the first page
        adapter = null
        pageNumber = 0
        // Observers run first because they initialize the lateinit viewModel that callApi uses.
        viewModelObservers()
        callApi()
    }

    /**
     * A fresh load (forMore false) shows the full-screen loader; load-more calls skip it because
     * the adapter shows its own loading row.
     */
    private fun callApi(forMore: Boolean = false) {
        if (!forMore) {
            isMore = true
            showLoader()
        }
        viewModel.getFreeStudyMaterial(pageNumber.toString(), courseType, courseId)
    }

    private fun viewModelObservers() {
        viewModel = ViewModelProvider(this,
            StudyMaterialTabViewModelFactory(requireActivity().applicationContext)
        )[StudyMaterialTabViewModel::class.java]

        viewModel.studyMaterialResponse.observe(viewLifecycleOwner) {
            hideLoader()
            // A non-200 status hides the list and shows the empty message, even if earlier pages
            // were on screen.
            if (it.status_code == 200) {
                totalPage = it.totalpage
                setDataToAdapter(it.data)
            } else {
                gone(binding.rvFreeStudyMaterial)
                visible(binding.tvNoStudyMaterial)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), it!!)
        }
        viewModel.logout.observe(viewLifecycleOwner) {
            if (it!!) {
                logOutUser()
            }
        }
        viewModel.exception.observe(viewLifecycleOwner) {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), getString(it!!))
        }
    }

    private fun setDataToAdapter(dataList: ArrayList<StudyMaterialResponseModel.Data>?) {
        // Only an empty first page switches to the empty state; any other response keeps the list
        // visible.
        if (dataList.isNullOrEmpty() && pageNumber == 0) {
            gone(binding.rvFreeStudyMaterial)
            visible(binding.tvNoStudyMaterial)
            return
        } else {
            visible(binding.rvFreeStudyMaterial)
            gone(binding.tvNoStudyMaterial)
        }
        // Once the adapter exists, later pages are appended and page 0 replaces the whole list.
        if (adapter != null && pageNumber != 0) {
            adapter?.insertData(dataList!!)
            return
        } else if (adapter != null && pageNumber == 0) {
            adapter?.replaceList(dataList!!)
            return
        }
        // The first non-empty response creates the adapter, so both listeners are attached only
        // once.
        adapter = StudyMaterialAdapter(
            context, itemLimit, requireActivity(),
            dataList!!.toMutableList()
        )
        binding.rvFreeStudyMaterial.adapter = adapter
        adapter?.setOnLoadMoreListener(object : BaseAdapter.OnLoadMoreListener {
            override fun onLoadMore(current_page: Int) {
                loadNextData(current_page)
            }
        })
        adapter?.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, item: Any?, position: Int) {
                // Only Data items open the viewer, passing the attachment and title as extras.
                if (item is StudyMaterialResponseModel.Data) {
                    callActivity(
                        requireActivity(),
                        Intent(requireContext(), PdfViewActivity::class.java)
                            .putExtra("topic_data", item.attachment)
                            .putExtra("tri_pdf_file_name", item.title)
                            .putExtra("pdf_type", "upload")
                    )
                }
            }
        })
    }

    private fun loadNextData(current_page: Int) {
        if (isMore && current_page < totalPage - 1) {
            // Posting moves the adapter change out of the RecyclerView's scroll callback that
            // triggered load-more.
            binding.rvFreeStudyMaterial.post {
                pageNumber = current_page + 1
                adapter?.setLoading()
                callApi(true)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(courseId: String, courseType: String) =
            StudyMaterialTabFragment().apply {
                arguments = Bundle().apply {
                    putString(COURSE_ID, courseId)
                    putString(COURSE_TYPE, courseType)
                }
            }

        /**
         * Builds the fragment without arguments, so courseId and courseType stay empty.
         */
        fun newInstance() = StudyMaterialTabFragment()
    }

    /**
     * Also shows the fragment's own progress bar in addition to the base loader.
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
