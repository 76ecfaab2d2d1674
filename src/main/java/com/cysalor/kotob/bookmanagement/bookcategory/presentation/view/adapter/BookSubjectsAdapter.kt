/*
 * Binds BookUI items into book_item rows for a paged RecyclerView and keeps each row's download
 * widgets in step with DownloadEntityHandler updates. Taps on a row are not handled here; they are
 * published through two SingleLiveEvent fields. updateDownloadStatus finds the row by itemNumber
 * and redraws a visible holder at once. A finished, failed or deleted status for a row that is not
 * laid out is parked in booksDownloadStatusNotNotify, then applied and removed in
 * onViewAttachedToWindow. MainViewHolder.updateStatus does the drawing and records the state in
 * BookUI.isDownloaded, which later binds redraw from.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.adapter

import android.content.Context
import android.content.Intent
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
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity.DetailsBook
import com.cysalor.kotob.core.extension.getInflatedView
import com.cysalor.kotob.core.extension.loadImage

/**
 * context is nullable and mutable, so the click handler that launches DetailsBook checks it before
 * use.
 */
class BookSubjectsAdapter(var context: Context?) : BaseRecyclerAdapter<BookUI>() {

    // Statuses that arrived while the book's row was off-screen; applied once the row is attached again.
    private val booksDownloadStatusNotNotify by lazy { HashMap<String, DownloadEntityHandler>() }

    /**
     * Receives the tapped book when its download icon is clicked. Setting this field to null makes
     * those clicks publish nothing.
     */
    var bookToDownload: SingleLiveEvent<BookUI>? = SingleLiveEvent()

    /**
     * Receives the tapped book when its cover is clicked, with the same null behaviour as
     * bookToDownload.
     */
    var bookToOpen: SingleLiveEvent<BookUI>? = SingleLiveEvent()

    /**
     * Fixed page size of 20 reported to BaseRecyclerAdapter.
     */
    override fun getAdapterPageSize(): Int = 20

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun mainItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.book_item, parent, false)
    }

    override fun mainItemViewHolder(view: View): RecyclerView.ViewHolder {
        return MainViewHolder(view)
    }

    public override fun footerItemView(parent: ViewGroup): View =
        parent.getInflatedView(R.layout.view_footer_progress_bar)


    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MainViewHolder) bindView(holder, position)
    }

    /**
     * position must be a valid index into items, or the lookup below throws.
     */
    private fun bindView(holderView: MainViewHolder, position: Int) {
        val bookUiModel = items[position]

        // Must be set before updateStatus or onViewAttachedToWindow reads the lateinit field.
        holderView.bookUiModel = bookUiModel
        holderView.imvBook?.loadImage(bookUiModel.thumbURL)

        // Resets a possibly recycled holder. When this handler's ID differs from the book's
        // itemNumber, updateStatus takes its else branch and redraws from the book's stored
        // isDownloaded, so an earlier book's progress does not linger.
        holderView.updateStatus(
           DownloadEntityHandler("", "", "", -1)

        )
        holderView.imvBook?.setOnClickListener {
            if (context != null) {
                val i = Intent(context, DetailsBook::class.java)
                context!!.startActivity(i)
            }

        }
        // The click captures this bind's bookUiModel, so a recycled row publishes the book it
        // currently shows.
        holderView.imvDownload?.setOnClickListener { bookToDownload?.value = bookUiModel }

        // The same capture rule applies to the cover click, which publishes through bookToOpen.
        holderView.imvBook?.setOnClickListener { bookToOpen?.value = bookUiModel }



    }

    /**
     * Drops every item and refreshes the whole list; any statuses parked in
     * booksDownloadStatusNotNotify are kept.
     */
    fun removeList() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Linear scan that returns the index of the first item whose itemNumber equals itemNumber, or
     * -1. For items numbered "a", "b", "b", asking for "b" gives 1.
     */
    protected fun getPosition(itemNumber: String): Int {
        var position = 0
        for (bookUI in items) {
            if (bookUI.itemNumber == itemNumber) {
                return position
            }
            position++
        }


        return -1
    }

    /**
     * RecyclerView binds a holder before attaching it. A parked final status therefore overrides
     * what bindView drew, and updateBookDownloadStatus then removes the entry from the map.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is MainViewHolder) {
            val download: DownloadEntityHandler? =
                booksDownloadStatusNotNotify[holder.bookUiModel.itemNumber]
            if (download != null)
                updateBookDownloadStatus(holder, download)

        }
    }

    /**
     * recyclerView must be the list this adapter backs, because positions from getPosition are
     * looked up in it. Updates for an itemNumber not in items are ignored.
     */
    fun updateDownloadStatus(
        recyclerView: RecyclerView,
        downloadResponse: DownloadEntityHandler
    ) {

        val position = getPosition(downloadResponse.bookDownloadingID)

        if (position > -1) {
            // Returns null when the row at position is not currently laid out, for example when it
            // has been scrolled away.
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            if (holder != null) {
                updateBookDownloadStatus(holder, downloadResponse)
            } else {
                // Only the three final states are parked. An off-screen QUEUE update is dropped,
                // so when the row comes back it shows the stored state, without a percentage,
                // until the next update arrives. A later final state for the same ID replaces the
                // earlier one.
                when {
                    downloadResponse.bookDownloadStates == BookStatues.FINISHED_STATUES.statues -> {
                        booksDownloadStatusNotNotify[downloadResponse.bookDownloadingID] =
                            downloadResponse

                    }
                    downloadResponse.bookDownloadStates == BookStatues.FAILED_STATUES.statues -> {
                        booksDownloadStatusNotNotify[downloadResponse.bookDownloadingID] =
                            downloadResponse
                    }
                    downloadResponse.bookDownloadStates == BookStatues.DELETED_STATUES.statues -> {
                        booksDownloadStatusNotNotify[downloadResponse.bookDownloadingID] =
                            downloadResponse
                    }

                }

            }

        }

    }

    /**
     * Applies only the QUEUE, FINISHED, FAILED and DELETED states; any other value changes
     * nothing. Final states also clear the parked entry so it is not replayed on the next attach.
     */
    private fun updateBookDownloadStatus(
        view: RecyclerView.ViewHolder,
        downloadResponse: DownloadEntityHandler
    ) {
        if (view is MainViewHolder) {
            when {
                downloadResponse.bookDownloadStates == BookStatues.QUEUE_STATUES.statues -> {
                    view.updateStatus(
                        downloadResponse
                    )

                }
                downloadResponse.bookDownloadStates == BookStatues.FINISHED_STATUES.statues -> {
                    view.updateStatus(
                        downloadResponse
                    )
                    booksDownloadStatusNotNotify.remove(downloadResponse.bookDownloadingID)
                }
                downloadResponse.bookDownloadStates == BookStatues.FAILED_STATUES.statues -> {
                    view.updateStatus(
                        downloadResponse
                    )
                    booksDownloadStatusNotNotify.remove(downloadResponse.bookDownloadingID)
                }
                downloadResponse.bookDownloadStates == BookStatues.DELETED_STATUES.statues -> {
                    view.updateStatus(
                        downloadResponse

                    )
                    booksDownloadStatusNotNotify.remove(downloadResponse.bookDownloadingID)
                }


            }
        }
    }

    /**
     * View references are nullable because findViewById may find nothing in the layout. Every use
     * below is null-safe, so a missing view is simply skipped.
     */
    private class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var bookUiModel: BookUI


        val imvBook: ImageView? = itemView.findViewById(R.id.imvBookV2)

        val imvDownload: ImageView? = itemView.findViewById(R.id.imvDownloadV2)

        val progressBar: ContentLoadingProgressBar? =
            itemView.findViewById(R.id.prDownloadBook)

        val txvProgressItem: TextView? = itemView.findViewById(R.id.txvProgress)
        val downloadLayout: View? = itemView.findViewById(R.id.downloadLayout)
        val errorDownloadLayout: View? =
            itemView.findViewById(R.id.layout_download_failed)

        /**
         * Takes one of two paths. When the handler's ID matches this row's book, the handler's
         * state is drawn and written into bookUiModel. Otherwise the row is redrawn from
         * bookUiModel.isDownloaded alone.
         */
        fun updateStatus(download: DownloadEntityHandler) {
            if (bookUiModel.itemNumber == download.bookDownloadingID) {
                when (download.bookDownloadStates) {
                    BookStatues.QUEUE_STATUES.statues -> {

                        // Recording the state in the model lets later binds and ID-mismatched
                        // calls redraw the row without the handler.
                        bookUiModel.isDownloaded = BookStatues.QUEUE_STATUES.statues

                        errorDownloadLayout?.visibility = View.GONE
                        imvBook?.alpha = 0.4f

                        imvDownload?.visibility = View.INVISIBLE

                        progressBar?.visibility = View.VISIBLE
                        downloadLayout?.visibility = View.VISIBLE
                        errorDownloadLayout?.visibility = View.GONE


                        // A percentage of 0 leaves the text and bar as they were. A value of 45
                        // shows "%45", with the sign before the number, and sets the bar to 45.
                        if (download.bookDownloadingPrecentage != 0) {
                            txvProgressItem?.visibility = View.VISIBLE
                            txvProgressItem?.text = "%${download.bookDownloadingPrecentage}"
                            progressBar?.progress = download.bookDownloadingPrecentage
                        }
                    }
                    BookStatues.FINISHED_STATUES.statues -> {
                        bookUiModel.isDownloaded = BookStatues.FINISHED_STATUES.statues
                        // Keeps the handler's itemID on the book, the only branch that does so.
                        bookUiModel.downloadID = download.itemID
                        imvBook?.alpha = 1f
                        imvDownload?.visibility = View.VISIBLE
                        progressBar?.visibility = View.GONE
                        txvProgressItem?.visibility = View.GONE
                        downloadLayout?.visibility = View.GONE
                        errorDownloadLayout?.visibility = View.GONE
                        imvDownload?.setImageResource(R.drawable.ic_read)
                        progressBar?.progress = 0
                    }
                    BookStatues.FAILED_STATUES.statues -> {
                        bookUiModel.isDownloaded = BookStatues.FAILED_STATUES.statues
                        // An alpha of 0.1 dims the cover more than the 0.4 used while queued.
                        imvBook?.alpha = 0.1f
                        imvDownload?.setImageResource(R.drawable.ic_download)
                        imvDownload?.visibility = View.VISIBLE
                        errorDownloadLayout?.visibility = View.VISIBLE
                        progressBar?.visibility = View.GONE
                        txvProgressItem?.visibility = View.GONE
                        downloadLayout?.visibility = View.GONE
                        progressBar?.progress = 0
                    }
                    BookStatues.DELETED_STATUES.statues -> {
                        bookUiModel.isDownloaded = BookStatues.DELETED_STATUES.statues
                        imvBook?.alpha = 1f
                        imvDownload?.setImageResource(R.drawable.ic_download)
                        imvDownload?.visibility = View.VISIBLE

                        progressBar?.visibility = View.GONE
                        txvProgressItem?.visibility = View.GONE
                        downloadLayout?.visibility = View.GONE
                        errorDownloadLayout?.visibility = View.GONE

                    }
                    else -> {
                        // Any unrecognised state, including a negative one, resets the model to
                        // NORMAL_STATES and shows the plain download icon.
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
            } else {
                // This when has no else, so an isDownloaded value outside the five listed states
                // leaves every view as it was.
                when {
                    bookUiModel.isDownloaded == BookStatues.FINISHED_STATUES.statues -> {
                        imvBook?.alpha = 1f
                        imvDownload?.visibility = View.VISIBLE
                        progressBar?.visibility = View.GONE
                        txvProgressItem?.visibility = View.GONE
                        downloadLayout?.visibility = View.GONE
                        imvDownload?.setImageResource(R.drawable.ic_read)
                        errorDownloadLayout?.visibility = View.GONE
                    }
                    bookUiModel.isDownloaded == BookStatues.FAILED_STATUES.statues -> {
                        imvBook?.alpha = 0.1f
                        imvDownload?.setImageResource(R.drawable.ic_download)
                        imvDownload?.visibility = View.VISIBLE
                        progressBar?.visibility = View.GONE
                        txvProgressItem?.visibility = View.GONE
                        downloadLayout?.visibility = View.GONE
                        errorDownloadLayout?.visibility = View.VISIBLE

                    }
                    bookUiModel.isDownloaded == BookStatues.DELETED_STATUES.statues -> {
                        imvBook?.alpha = 1f
                        imvDownload?.setImageResource(R.drawable.ic_download)
                        imvDownload?.visibility = View.VISIBLE

                        progressBar?.visibility = View.GONE
                        txvProgressItem?.visibility = View.GONE
                        downloadLayout?.visibility = View.GONE
                        errorDownloadLayout?.visibility = View.GONE
                    }
                    // The percentage is not stored on the model, so a queued row redrawn here
                    // shows an empty bar and no text.
                    bookUiModel.isDownloaded == BookStatues.QUEUE_STATUES.statues -> {
                        imvBook?.alpha = 0.4f
                        imvDownload?.visibility = View.INVISIBLE
                        progressBar?.visibility = View.VISIBLE
                        downloadLayout?.visibility = View.VISIBLE
                        errorDownloadLayout?.visibility = View.GONE
                        txvProgressItem?.visibility = View.GONE
                        progressBar?.progress = 0
                    }

                    // Assigning NORMAL_STATES again here does not change the value, since the
                    // condition already matched it.
                    bookUiModel.isDownloaded == BookStatues.NORMAL_STATES.statues -> {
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
}
