package com.app.trigerexam.exam.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.trigerexam.exam.databinding.LoaderItemFullSpanBinding

/**
 * Base of the paged lists. When the list is scrolled to within itemLimit rows of its end it asks
 * its OnLoadMoreListener for the page after the current one, once, until insertData or
 * replaceList. While that page loads, setLoading shows a loading row: an item of the list marked
 * as progress (isProgress), drawn with loader_item_full_span. Subclasses bind the other rows.
 */
abstract class BaseAdapter<T>(
    protected val context: Context?,
    private val itemLimit: Int,
    protected val activity: FragmentActivity,
    protected val list: MutableList<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnLoadMoreListener {
        fun onLoadMore(current_page: Int)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, item: Any?, position: Int)
    }

    private var onLoadMoreListener: OnLoadMoreListener? = null
    protected var itemClickListener: OnItemClickListener? = null
    private var loading = false
    private var currentPage = 0

    /** A new item that stands for the loading row. */
    abstract fun progressItem(): T

    abstract fun isProgress(item: T): Boolean

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        onLoadMoreListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun setLoading() {
        loading = true
        list.add(progressItem())
        notifyItemInserted(list.size - 1)
    }

    /** Puts the next page in place of the loading row. */
    fun insertData(items: List<T>) {
        val progress = list.indexOfLast { isProgress(it) }
        if (progress >= 0) {
            list.removeAt(progress)
            notifyItemRemoved(progress)
        }
        list.addAll(items)
        notifyItemRangeInserted(list.size - items.size, items.size)
        currentPage++
        loading = false
    }

    /** Shows a fresh first page. */
    fun replaceList(items: List<T>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
        currentPage = 0
        loading = false
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = when (val manager = recyclerView.layoutManager) {
                    is StaggeredGridLayoutManager -> manager.findLastVisibleItemPositions(null).maxOrNull() ?: return
                    is LinearLayoutManager -> manager.findLastVisibleItemPosition()
                    else -> return
                }
                if (!loading && last >= itemCount - itemLimit) {
                    loading = true
                    onLoadMoreListener?.onLoadMore(currentPage)
                }
            }
        })
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = if (isProgress(list[position])) VIEW_PROGRESS else VIEW_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_PROGRESS) {
            LoaderViewHolder(LoaderItemFullSpanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            onCreateItemViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoaderViewHolder) {
            (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        } else {
            onBindItemViewHolder(holder, position)
        }
    }

    class LoaderViewHolder(binding: LoaderItemFullSpanBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val VIEW_ITEM = 0
        const val VIEW_PROGRESS = 1
    }
}
