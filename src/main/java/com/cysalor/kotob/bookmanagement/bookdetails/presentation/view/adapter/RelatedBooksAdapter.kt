/*
 * Shows related books in a RecyclerView, each row with a cover image and a download button, and
 * keeps each row in step with that book's download state. bindView fills a row and sends taps to
 * bookToDownload or bookToOpen for observers to handle. Download updates arrive through
 * updateDownloadStatus, which finds the row by item number. If the row's holder is on screen, it
 * is updated at once. Otherwise finished, failed and deleted states are parked in
 * booksDownloadStatusNotNotify, applied when the holder is attached, and then removed.
 * MainViewHolder.updateStatus draws a state and records it in the book's isDownloaded, which later
 * binds use to redraw the row.
 */
package com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.kotob.R
import com.cysalor.kotob.base.presentation.uimodel.SingleLiveEvent
import com.cysalor.kotob.base.presentation.view.adapter.BaseRecyclerAdapter
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.DownloadEntityHandler
import com.cysalor.kotob.core.extension.loadImage
import javax.inject.Inject

/**
 * Adapter for setting down the items in related book section
 * used to assign item to the view
 */
class RelatedBooksAdapter @Inject constructor(
    var context: Context,
    var listSize: Int = 0
) : BaseRecyclerAdapter<BookUI>() {

    // Download statuses received while the matching holder was not visible
    private val booksDownloadStatusNotNotify: HashMap<String, DownloadEntityHandler> by lazy(
        RelatedBooksAdapterBooksDownloadStatusNotNotifyInitializer
    )


    /**
     * Gets the book whose download icon was tapped; because it is set through a safe call, setting
     * this to null stops those taps from being published.
     */
    var bookToDownload: SingleLiveEvent<BookUI>? = SingleLiveEvent()
    /**
     * Gets the book whose cover was tapped; a null value stops these events the same way.
     */
    var bookToOpen: SingleLiveEvent<BookUI>? = SingleLiveEvent()

    /**
     * Always reports the full number of held items, unlike getItemCount, which may be capped by
     * listSize.
     */
    override fun getAdapterPageSize(): Int {
        return items.size
    }

    /**
     * Caps the rows shown at listSize when both it and the item count are positive; for example,
     * 10 items with listSize 4 shows 4, with listSize 15 shows 10, and with listSize 0 shows all
     * 10.
     */
    override fun getItemCount(): Int {
        return if (items.size > 0 && listSize > 0) {
            if (listSize < items.size)
                listSize
            else
                items.size
        } else {
            items.size
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to its parent itself.
     */
    override fun mainItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.book_item, parent, false)
    }

    override fun mainItemViewHolder(view: View): RecyclerView.ViewHolder? {
        return MainViewHolder(view)
    }

    /**
     * Only MainViewHolder rows are bound here; any other holder type reaching this method is left
     * untouched.
     */
    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MainViewHolder -> bindView(holder, position)
        }
    }

    private fun bindView(holderView: MainViewHolder, position: Int) {
        val bookUiModel = items[position]
        holderView.bookUiModel = bookUiModel
        // The book must have a thumbURL, since a null one throws here.
        holderView.imvBook?.loadImage(
            bookUiModel.thumbURL!!
        )
        // The handler's ID is blank and its state is -1. When that ID differs from the book's item
        // number, updateStatus redraws the row from bookUiModel.isDownloaded, so a recycled holder
        // drops the look of the book it showed before.
        holderView.updateStatus(
            DownloadEntityHandler(
                "", "",
                "", -1
            )
        )

        // The listeners are replaced on every bind, so a recycled holder reports the book it now
        // shows, not an earlier one.
        holderView.imvDownload?.setOnClickListener {
            bookToDownload?.value = bookUiModel
        }
        holderView.imvBook?.setOnClickListener {
            bookToOpen?.value = bookUiModel
        }
    }

    /**
     * Empties the list and asks for a full redraw, because no single item range describes the
     * change.
     */
    fun removeList() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Scans the items in order and returns the index of the first book with this item number, or
     * -1 when none matches.
     */
    protected fun getPosition(itemNumber: String): Int {
        for ((index, book) in items.withIndex()) {
            if (book.itemNumber == itemNumber)
                return index
        }
        return -1
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        //The purpose of this condition is to check if there any pending notifications
        if (holder is MainViewHolder)
            // Reads bookUiModel, so this depends on the holder having been bound before it is
            // attached. A parked status is applied here, and updateBookDownloadStatus then drops
            // it from the map.
            booksDownloadStatusNotNotify[holder.bookUiModel.itemNumber]?.let {
                updateBookDownloadStatus(holder, it)
            }
    }

    /**
     * An ID with no matching book is ignored. A holder on screen takes any state at once. A book
     * beyond the listSize cap or scrolled out of view has no holder, so its state is parked
     * instead.
     */
    fun updateDownloadStatus(recyclerView: RecyclerView, downloadResponse: DownloadEntityHandler) {

        val bookPosition = getPosition(downloadResponse.bookDownloadingID)
        if (bookPosition > -1) {
            // Returns null when no laid-out holder shows this adapter position.
            val view = recyclerView.findViewHolderForAdapterPosition(bookPosition)
            if (view != null)
                updateBookDownloadStatus(view, downloadResponse)
            else {
                // The holder is not visible, keep the status until it gets attached
                if (downloadResponse.bookDownloadStates == BookStatues.FINISHED_STATUES.statues)
                    // Only finished, failed and deleted states are kept, keyed by book ID, so a
                    // later state for the same book replaces an earlier one. Queue progress for a
                    // hidden row is not stored.
                    booksDownloadStatusNotNotify[downloadResponse.bookDownloadingID] =
                        downloadResponse
                else if (downloadResponse.bookDownloadStates == BookStatues.FAILED_STATUES.statues)
                    booksDownloadStatusNotNotify[downloadResponse.bookDownloadingID] =
                        downloadResponse
                else if (downloadResponse.bookDownloadStates == BookStatues.DELETED_STATUES.statues)
                    booksDownloadStatusNotNotify[downloadResponse.bookDownloadingID] =
                        downloadResponse
            }
        }
    }

    /**
     * Queue states only redraw the row. Finished, failed and deleted states also clear any parked
     * entry, so it is not applied again on the next attach. Any other state is ignored here.
     */
    private fun updateBookDownloadStatus(
        view: RecyclerView.ViewHolder,
        downloadResponse: DownloadEntityHandler
    ) {
        if (view is MainViewHolder)
            when (downloadResponse.bookDownloadStates) {
                BookStatues.QUEUE_STATUES.statues -> {
                    view.updateStatus(downloadResponse)
                }
                BookStatues.FINISHED_STATUES.statues -> {
                    view.updateStatus(downloadResponse)
                    booksDownloadStatusNotNotify.remove(downloadResponse.bookDownloadingID)
                }
                BookStatues.FAILED_STATUES.statues -> {
                    view.updateStatus(downloadResponse)
                    booksDownloadStatusNotNotify.remove(downloadResponse.bookDownloadingID)
                }
                BookStatues.DELETED_STATUES.statues -> {
                    view.updateStatus(downloadResponse)
                    booksDownloadStatusNotNotify.remove(downloadResponse.bookDownloadingID)
                }
            }
    }

    /**
     * Views are looked up once per holder. Every use goes through a safe call, so a view missing
     * from the layout is skipped rather than failing.
     */
    class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set by bindView before any updateStatus call; reading it before the first bind throws.
         */
        lateinit var bookUiModel: BookUI
        val imvBook = itemView.findViewById<ImageView>(R.id.imvBookV2)
        val progressBar =
            itemView.findViewById<ContentLoadingProgressBar>(R.id.prDownloadBook)
        val txvProgressItem =
            itemView.findViewById<TextView>(R.id.txvProgress)
        val downloadLayout =
            itemView.findViewById<View>(R.id.downloadLayout)
        val errorDownloadLayout =
            itemView.findViewById<View>(R.id.layout_download_failed)
        val imvDownload =
            itemView.findViewById<ImageView>(R.id.imvDownloadV2)

        /**
         * A handler for this row's book applies its state to the views and stores it in
         * bookUiModel. A handler for any other ID leaves the stored state unchanged and redraws
         * the row from it.
         */
        fun updateStatus(download: DownloadEntityHandler) {
            if (bookUiModel.itemNumber == download.bookDownloadingID) {
                if (download.bookDownloadStates == BookStatues.QUEUE_STATUES.statues) { //download Book
                    bookUiModel.isDownloaded = BookStatues.QUEUE_STATUES.statues
                    errorDownloadLayout?.visibility = View.GONE
                    imvBook?.alpha = 0.4f
                    imvDownload?.visibility = View.INVISIBLE
                    progressBar?.visibility = View.VISIBLE
                    downloadLayout?.visibility = View.VISIBLE
                    errorDownloadLayout?.visibility = View.GONE
                    // A percentage of 0 leaves the text and bar as they are. For example, 35 shows
                    // "%35" and sets the bar to 35.
                    if (download.bookDownloadingPrecentage != 0) {
                        txvProgressItem?.visibility = View.VISIBLE
                        txvProgressItem?.text = (
                                "%" + download.bookDownloadingPrecentage)
                        progressBar?.progress = (download.bookDownloadingPrecentage)
                    }
                } else if (download.bookDownloadStates == BookStatues.FINISHED_STATUES.statues) {
                    // Reading Book
                    bookUiModel.isDownloaded = BookStatues.FINISHED_STATUES.statues
                    // Keeps the downloaded item's ID on the book model, which the row otherwise
                    // does not hold.
                    bookUiModel.downloadID = download.itemID
                    imvBook?.alpha = 1f
                    imvDownload?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                    txvProgressItem?.visibility = View.GONE
                    downloadLayout?.visibility = View.GONE
                    errorDownloadLayout?.visibility = View.GONE
                    // A finished book shows the read icon instead of the download icon, so the
                    // same button leads to reading.
                    imvDownload?.setImageResource(R.drawable.ic_read)
                    progressBar?.progress = 0
                } else if (download.bookDownloadStates == BookStatues.FAILED_STATUES.statues) {
                    // Failed
                    bookUiModel.isDownloaded = BookStatues.FAILED_STATUES.statues
                    // A failed book is dimmed more strongly than a queued one, which uses 0.4.
                    imvBook?.alpha = 0.1f
                    imvDownload?.setImageResource(R.drawable.ic_download)
                    imvDownload?.visibility = View.VISIBLE
                    errorDownloadLayout?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                    txvProgressItem?.visibility = View.GONE
                    downloadLayout?.visibility = View.GONE
                    progressBar?.progress = 0
                } else if (download.bookDownloadStates == BookStatues.DELETED_STATUES.statues) {
                    // Cancel Book
                    bookUiModel.isDownloaded = BookStatues.DELETED_STATUES.statues
                    imvBook?.alpha = 1f
                    imvDownload?.setImageResource(R.drawable.ic_download)
                    imvDownload?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                    txvProgressItem?.visibility = View.GONE
                    downloadLayout?.visibility = View.GONE
                    errorDownloadLayout?.visibility = View.GONE
                } else {
                    // Any unrecognised state, such as -1, resets the stored state to the normal
                    // one.
                    bookUiModel.isDownloaded = BookStatues.NORMAL_STATES.statues
                    imvBook?.alpha = 1f
                    imvDownload?.setImageResource(R.drawable.ic_download)
                    imvDownload?.visibility = View.VISIBLE
                    errorDownloadLayout?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                    txvProgressItem?.visibility = View.GONE
                    downloadLayout?.visibility = View.GONE
                }
            } else {
                // Redraws from the stored state without changing it, except that the normal case
                // writes back the same value.
                if (bookUiModel.isDownloaded == BookStatues.FINISHED_STATUES.statues) {
                    imvBook?.alpha = 1f
                    imvDownload?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                    txvProgressItem?.visibility = View.GONE
                    downloadLayout?.visibility = View.GONE
                    errorDownloadLayout?.visibility = View.GONE
                    imvDownload?.setImageResource(R.drawable.ic_read)
                } else if (bookUiModel.isDownloaded == BookStatues.FAILED_STATUES.statues) {
                    imvBook?.alpha = 0.1f
                    imvDownload?.setImageResource(R.drawable.ic_download)
                    imvDownload?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                    txvProgressItem?.visibility = View.GONE
                    downloadLayout?.visibility = View.GONE
                    errorDownloadLayout?.visibility = View.VISIBLE
                } else if (bookUiModel.isDownloaded == BookStatues.DELETED_STATUES.statues) { //deleted
                    imvBook?.alpha = 1f
                    imvDownload?.setImageResource(R.drawable.ic_download)
                    imvDownload?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                    txvProgressItem?.visibility = View.GONE
                    downloadLayout?.visibility = View.GONE
                    errorDownloadLayout?.visibility = View.GONE
                } else if (bookUiModel.isDownloaded == BookStatues.QUEUE_STATUES.statues) {
                    // The queued redraw leaves the percentage text and bar value as they are.
                    imvBook?.alpha = 0.4f
                    imvDownload?.visibility = View.INVISIBLE
                    progressBar?.visibility = View.VISIBLE
                    downloadLayout?.visibility = View.VISIBLE
                    errorDownloadLayout?.visibility = View.GONE
                } else if (bookUiModel.isDownloaded == BookStatues.NORMAL_STATES.statues) {
                    bookUiModel.isDownloaded = BookStatues.NORMAL_STATES.statues
                    imvBook?.alpha = 1f
                    imvDownload?.setImageResource(R.drawable.ic_download)
                    imvDownload?.visibility = View.VISIBLE
                    errorDownloadLayout?.visibility = View.GONE
                    progressBar?.visibility = View.GONE
                    txvProgressItem?.visibility = View.GONE
                    downloadLayout?.visibility = View.GONE
                }
            }
        }
    }
}
