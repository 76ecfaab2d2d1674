/*
 * Shows search-result books as tappable thumbnails in a RecyclerView and keeps each book's
 * download state in step with updates pushed from outside. A tap publishes the bound BookUI
 * through bookToOpen. Callers pass each DownloadEntityHandler to updateDownloadStatus together
 * with the RecyclerView. The adapter finds the item by itemNumber and applies the change at once
 * to an on-screen holder; otherwise it keeps finished, failed or deleted updates in a map keyed by
 * book id. onViewAttachedToWindow applies and clears that stored entry once the book's holder
 * comes on screen.
 */
package com.cysalor.kotob.bookmanagement.booksearch.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.kotob.R
import com.cysalor.kotob.base.presentation.uimodel.SingleLiveEvent
import com.cysalor.kotob.base.presentation.view.adapter.BaseRecyclerAdapter
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.DownloadEntityHandler
import com.cysalor.kotob.core.extension.loadImage

class SearchAdapter(var context: Context) : BaseRecyclerAdapter<BookUI>() {

    // Download updates for books whose view holder was not visible; applied once the view is attached
    private val booksDownloadStatusNotNotify by lazy { HashMap<String, DownloadEntityHandler>() }

    /**
     * bookToOpen fires with the book whose thumbnail was tapped.
     */
    var bookId: SingleLiveEvent<BookUI?>?
    var bookToOpen: SingleLiveEvent<BookUI?>?


    init {
        bookId = SingleLiveEvent()
        bookToOpen = SingleLiveEvent()
    }

    /**
     * The whole current list counts as the page size, so a list of 12 books reports 12.
     */
    override fun getAdapterPageSize() = items.size

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun mainItemView(parent: ViewGroup) = LayoutInflater.from(parent.context).inflate(R.layout.book_item_no_download, parent, false)

    override fun mainItemViewHolder(view: View) = MainViewHolder(view)

    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MainViewHolder -> bindView(holder, position)
        }
    }

    private fun bindView(holderView: MainViewHolder, position: Int) {
        val bookUiModel = items[position]
        // The holder keeps its book for two later uses: onViewAttachedToWindow looks up buffered
        // updates by its id, and updateStatus rejects updates meant for another book after the
        // holder is recycled.
        holderView.bookUiModel = bookUiModel

        holderView?.imvBook?.loadImage(bookUiModel.thumbURL)
        // The listener captures the book bound at this position, and each rebind replaces it.
        holderView?.imvBook?.setOnClickListener { bookToOpen?.setValue(bookUiModel) }
    }

    /**
     * Empties the list and refreshes every row; the buffered download map is left unchanged.
     */
    fun removeList() {
        items.clear()
        notifyDataSetChanged()
    }


    /**
     * Linear scan by itemNumber that returns the first match. For items A, B, C and id B it
     * returns 1; an unknown id gives -1.
     */
    protected fun getPosition(itemNumber: String): Int {
        items.forEachIndexed { index, bookUI ->
            if (bookUI.itemNumber == itemNumber) {
                return index
            }
        }
        return -1
    }


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {

        super.onViewAttachedToWindow(holder)
        when (holder) {
            is MainViewHolder -> {

                // The holder's book id selects any update saved while the row was off screen; if
                // there is none, nothing is applied.
                val handler = booksDownloadStatusNotNotify[holder.bookUiModel.itemNumber]
                handler?.let {
                    updateBookDownloadStatus(holder, handler)
                }

            }
        }

    }

    fun updateDownloadStatus(recyclerView: RecyclerView, downloadResponse: DownloadEntityHandler) {
        val position = getPosition(downloadResponse.bookDownloadingID)

        // An update for a book that is not in the current list is ignored.
        if (position > -1) {

            // This is null when the row is not laid out or is off screen, and then the update
            // cannot be shown now.
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)

            // For a visible row, the update is applied and the method returns, so the update is
            // not also buffered.
            if (viewHolder != null) {
                updateBookDownloadStatus(viewHolder, downloadResponse)
                return
            }

            when {
                // Only end states are kept for later, so a queued update for an off-screen row is
                // dropped. A newer end state for the same id replaces the older one.
                downloadResponse.bookDownloadStates == BookStatues.FINISHED_STATUES.statues -> {
                    booksDownloadStatusNotNotify[downloadResponse.bookDownloadingID] = downloadResponse
                }
                downloadResponse.bookDownloadStates == BookStatues.FAILED_STATUES.statues -> {
                    booksDownloadStatusNotNotify[downloadResponse.bookDownloadingID] = downloadResponse
                }
                downloadResponse.bookDownloadStates == BookStatues.DELETED_STATUES.statues -> {
                    booksDownloadStatusNotNotify[downloadResponse.bookDownloadingID] = downloadResponse
                }
            }
        }
    }

    /**
     * Applies one update to a holder and, for end states, removes the matching buffered entry. Any
     * state other than these four leaves the holder untouched.
     */
    private fun updateBookDownloadStatus(view: RecyclerView.ViewHolder, downloadResponse: DownloadEntityHandler) {
        when (view) {
            is MainViewHolder -> {
                when {
                    // Queued is applied without clearing the buffer, so a stored end state for the
                    // same id remains.
                    downloadResponse.bookDownloadStates == BookStatues.QUEUE_STATUES.statues -> {
                        view.updateStatus(downloadResponse)
                    }
                    downloadResponse.bookDownloadStates == BookStatues.FINISHED_STATUES.statues -> {
                        view.updateStatus(downloadResponse)
                        booksDownloadStatusNotNotify.remove(downloadResponse.bookDownloadingID)
                    }
                    downloadResponse.bookDownloadStates == BookStatues.FAILED_STATUES.statues -> {
                        view.updateStatus(downloadResponse)
                        booksDownloadStatusNotNotify.remove(downloadResponse.bookDownloadingID)
                    }
                    downloadResponse.bookDownloadStates == BookStatues.DELETED_STATUES.statues -> {
                        view.updateStatus(downloadResponse)
                        booksDownloadStatusNotNotify.remove(downloadResponse.bookDownloadingID)
                    }

                }
            }
        }
    }

    /**
     * Holds one thumbnail cell and the book it currently shows.
     */
    class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set in bindView; reading it before the first bind throws.
         */
        lateinit var bookUiModel: BookUI
        val imvBook: ImageView?

        init {
            imvBook = itemView.findViewById(R.id.imvBookNoDownload)
        }

        /**
         * Changes only the bound BookUI's fields; no view is redrawn here.
         */
        fun updateStatus(download: DownloadEntityHandler) {
            // A recycled holder may now show a different book, so an update with a mismatched id
            // changes nothing.
            if (bookUiModel.itemNumber == download.bookDownloadingID) {
                when (download.bookDownloadStates) {
                    BookStatues.QUEUE_STATUES.statues -> {
                        bookUiModel.isDownloaded = BookStatues.QUEUE_STATUES.statues
                    }
                    BookStatues.FINISHED_STATUES.statues -> {
                        bookUiModel.isDownloaded = BookStatues.FINISHED_STATUES.statues
                        // Only a finished download records the downloaded item's id on the book.
                        bookUiModel.downloadID = download.itemID
                    }
                    BookStatues.FAILED_STATUES.statues -> {
                        bookUiModel.isDownloaded = BookStatues.FAILED_STATUES.statues
                    }
                    BookStatues.DELETED_STATUES.statues -> {
                        bookUiModel.isDownloaded = BookStatues.DELETED_STATUES.statues
                    }
                    else -> {
                        // Any unrecognised state resets the book to the normal state.
                        bookUiModel.isDownloaded = BookStatues.NORMAL_STATES.statues
                    }
                }
            }
        }
    }
}
