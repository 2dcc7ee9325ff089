/*
 * Shows a paged, single-column list of feed items fetched through FeedViewModel. onViewCreated
 * registers the LiveData observers before the first request, so the page-0 response is handled.
 * Each OK response stores the page count, then creates a FeedAdapter, replaces its list for page
 * 0, or appends a later page. Scrolling makes the adapter report its current page, which advances
 * pageNumber and requests the next page until totalPage is reached. Status 202 and the logout flag
 * both sign the user out.
 */
package com.app.trigerexam.exam.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.trigerexam.exam.databinding.FragmentFeedBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseAdapter
import com.app.trigerexam.exam.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.HttpURLConnection

class FeedFragment : BaseFragment() {
    private lateinit var binding: FragmentFeedBinding
    private var adapter: FeedAdapter? = null
    /**
     * Zero-based index of the page last requested. callApi sends it as a string, and a value of 0
     * means a response replaces the list instead of appending to it.
     */
    private var pageNumber = 0
    /**
     * Page count from the latest OK response. It stays zero until one arrives, which blocks
     * load-more.
     */
    private var totalPage = 0
    private val viewModel: FeedViewModel by viewModel()
    private var isMore = true
    /**
     * Read only when FeedAdapter is first created, so changing it later does not affect an
     * existing adapter.
     */
    var itemLimit = 5


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvFeeds.setLayoutManager(
            StaggeredGridLayoutManager(
                1,
                StaggeredGridLayoutManager.VERTICAL
            )
        );
        viewModelObserver()
        callApi()
    }

    private fun callApi(forMore: Boolean = false) {
        // Only a first-page request resets isMore and shows the full loader. Load-more relies on
        // adapter.setLoading in loadNextData instead.
        if (!forMore) {
            isMore = true
            showLoader()
        }
        viewModel.getFeeds(pageNumber.toString())

    }

    companion object {
        fun newInstance(): FeedFragment {
            return FeedFragment()
        }
    }

    private fun viewModelObserver() {
        viewModel.feedResponse.observe(viewLifecycleOwner, Observer {
            hideLoader()
            // A null response, or any status other than 200 and 202, hides the list and shows the
            // no-feed text.
            when (it?.status_code) {
                HttpURLConnection.HTTP_OK -> {
                    totalPage = it.totalpage
                    setFeedDataToAdapter(it.data)
                }

                HttpURLConnection.HTTP_ACCEPTED -> {
                    logOutUser()
                }

                else -> {
                    binding.rvFeeds.gone()
                    binding.tvNoFeed.visible()
                }

            }
        })
        viewModel.error.observe(viewLifecycleOwner, Observer {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), it)
        })
        viewModel.logout.observe(viewLifecycleOwner, Observer {
            if (it) {
                logOutUser()
            }
        })

        viewModel.exception.observe(viewLifecycleOwner, Observer {
            hideLoader()
            AlertUtil.showToastShort(requireContext(), getString(it))
        })
    }

    private fun setFeedDataToAdapter(data: ArrayList<FeedResponseModel.Data>?) {

        // An empty first page shows the no-feed text. An empty later page skips this check and
        // ends the paging in the adapter below.
        if (data.isNullOrEmpty() && pageNumber == 0) {
            binding.rvFeeds.gone()
            binding.tvNoFeed.visible()
            return
        } else {
            binding.rvFeeds.visible()
            binding.tvNoFeed.gone()
        }


        // With pageNumber 0, data is known to be non-empty here, so the !! on the replace and
        // create paths holds.
        if (adapter != null && pageNumber != 0) {
            adapter?.insertData(data.orEmpty())
        } else if (adapter != null && pageNumber == 0) {
            adapter?.replaceList(data!!)
        } else {
            adapter = FeedAdapter(
                context,
                itemLimit,
                requireActivity(),
                data!!.toMutableList()

            )

            binding.rvFeeds.adapter = adapter


            // The listener is attached only when the adapter is created. Later replaced or
            // appended lists keep it.
            adapter?.setOnLoadMoreListener(object : BaseAdapter.OnLoadMoreListener {
                override fun onLoadMore(current_page: Int) {
                    loadNextData(current_page)
                }
            })
        }
    }


    private fun loadNextData(current_page: Int) {
        // For example, with totalPage 3, current_page 1 passes (1 < 2) and requests page 2.
        // current_page 2 fails, so the last page fetched is totalPage - 1.
        if (isMore && current_page < totalPage - 1) {
            // Posting runs the page change and request on a later pass of the main thread, outside
            // the callback that triggered it.
            binding.rvFeeds.post {
                pageNumber = current_page + 1
                adapter?.setLoading()
                callApi(true)
            }
        }
    }

    /**
     * Adds the layout's own progress bar on top of what the base class shows. hideLoader removes
     * both.
     */
    override fun showLoader() {
        super.showLoader()
        binding.progressBar.root.visible()
    }

    override fun hideLoader() {
        super.hideLoader()
        binding.progressBar.root.gone()
    }

}
