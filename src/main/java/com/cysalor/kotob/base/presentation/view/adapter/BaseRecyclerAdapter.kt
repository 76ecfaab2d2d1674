/*
 * Subclasses draw the items list, and the adapter owns the paging state. A scroll listener asks
 * for a page once the last item shows. addMoreItems appends that page and judges from its size
 * whether more may follow. A footer row after the items shows while a request waits.
 */
package com.cysalor.kotob.base.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.kotob.R
import com.cysalor.kotob.core.extension.getInflatedView

/**
 * A list that pages: when the user scrolls to its end, [OnLoadMoreListener.onLoadMore] asks for the next page while a footer
 * shows the loading; a page shorter than [getAdapterPageSize] is the last one.
 */
abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<T> = mutableListOf()

    val firstItem: T?
        get() = items.firstOrNull()

    /**
     * Throws NoSuchElementException when items is empty, unlike firstItem.
     */
    val lastItem: T
        get() = items.last()

    /**
     * The footer flag adds one row; isLoadingMore blocks a second request while one waits;
     * hasMoreItems goes false after a short page.
     */
    private var isFooterShown = false
    private var isLoadingMore = false
    private var hasMoreItems = true

    abstract fun getAdapterPageSize(): Int

    abstract fun mainItemView(parent: ViewGroup): View

    /**
     * Must not return null: onCreateViewHolder applies !! to it.
     */
    abstract fun mainItemViewHolder(view: View): RecyclerView.ViewHolder?

    abstract fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    open fun footerItemView(parent: ViewGroup): View = parent.getInflatedView(R.layout.view_footer_progress_bar)

    override fun getItemViewType(position: Int): Int =
        if (isFooterShown && position == items.size) FOOTER_VIEW_TYPE else MAIN_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FOOTER_VIEW_TYPE) FooterViewHolder(footerItemView(parent))
        else mainItemViewHolder(mainItemView(parent))!!

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is FooterViewHolder) onBindMainViewHolder(holder, position)
    }

    override fun getItemCount(): Int = items.size + if (isFooterShown) 1 else 0

    fun addMoreItems(list: List<T>) {
        isLoadingMore = false
        // With a page size of 20, a page of 20 keeps paging on, and a page of 7 or an empty one
        // stops it.
        hasMoreItems = list.size >= getAdapterPageSize()
        isFooterShown = false
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Prepends in order, skipping nulls, without touching the paging flags.
     */
    fun addMoreItemsFirst(list: MutableList<T?>) {
        items.addAll(0, list.filterNotNull())
        notifyDataSetChanged()
    }

    fun showFooter(show: Boolean) {
        // Hiding clears isLoadingMore even when the footer is already hidden, so the next scroll
        // can ask again.
        if (!show) isLoadingMore = false
        if (isFooterShown == show) return
        isFooterShown = show
        notifyDataSetChanged()
    }

    fun addOnLoadMoreListener(listener: OnLoadMoreListener, recyclerView: RecyclerView, layoutManager: LinearLayoutManager) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isLoadingMore || !hasMoreItems || items.isEmpty()) return
                // For example, with 40 items a last visible index of 39 fires the request.
                if (layoutManager.findLastVisibleItemPosition() >= items.size - 1) {
                    isLoadingMore = true
                    listener.onLoadMore()
                    // Posted because RecyclerView disallows adapter changes in a scroll callback;
                    // the isLoadingMore check skips the footer if the page already came.
                    recyclerView.post { if (isLoadingMore) showFooter(true) }
                }
            }
        })
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val MAIN_VIEW_TYPE = 0
        private const val FOOTER_VIEW_TYPE = 1
    }
}
