/*
 * Shows a book list in a RecyclerView, either as a grid of cover thumbnails or as linear rows with
 * title, authors and a swipe-to-reveal share/delete panel. A long press turns on multi-select, and
 * in that mode taps add books to selectedBooks or remove them. Outside multi-select a tap
 * publishes the book through bookId. Results leave the adapter through the LiveData fields and
 * through MultiSelectListener callbacks that report the mode and the selected count. swipedBookId
 * remembers the one open swipe row, so that rebinding can reopen it or close it.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.cysalor.kotob.R
import com.cysalor.kotob.base.presentation.view.adapter.BaseRecyclerAdapter
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.core.extension.loadImage

/**
 * isTablet decides how linear rows behave: on tablets swiping is locked and the more icon stays
 * visible, while on phones the rows can be swiped open.
 */
class MyLibraryGridAdapter(
    val context: Context,
    private var isTablet: Boolean,
    private val multiListener: MultiSelectListener?
) :
    BaseRecyclerAdapter<BookUI>() {

    /**
     * Starts false, so linear rows are shown first; it is read when a row is inflated and when its
     * holder is created.
     */
    private var isGrid = false
    private var isMultiple: Boolean = false
    /**
     * Membership is tested with contains/remove, so BookUI equality decides which entry a tap
     * matches.
     */
    private var selectedBooks: MutableList<BookUI> = emptyList<BookUI>().toMutableList()
    /**
     * Receives the selectedBooks list object itself, holding either the whole multi-selection or
     * the single book whose swipe delete was pressed.
     */
    var listToDelete: MutableLiveData<List<BookUI>> =
        MutableLiveData()
    var bookToShare: MutableLiveData<BookUI> =
        MutableLiveData()
    /**
     * Carries the BookUI tapped while multi-select is off.
     */
    val bookId: MutableLiveData<BookUI> by lazy {
        MutableLiveData<BookUI>()
    }

    /**
     * The itemNumber of the open swipe row; an empty string means no row is open. It is set and
     * cleared only on phones.
     */
    private var swipedBookId: String = ""

    /**
     * Keeps the open or closed state of each SwipeRevealLayout, keyed by itemNumber, across
     * recycling.
     */
    private val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()


    override fun getAdapterPageSize(): Int {
        return items.size
    }


    /**
     * The layout depends on isGrid at inflation time, so switching modes needs the full rebind
     * that isGrid() triggers.
     */
    override fun mainItemView(parent: ViewGroup): View = if (isGrid) {
        LayoutInflater.from(parent.context)
            .inflate(R.layout.mylibrary_grid_book, parent, false)
    } else {
        LayoutInflater.from(parent.context)
            .inflate(R.layout.mylibrary_linear_book, parent, false)
    }

    /**
     * The holder type must match the layout inflated above; both use the same isGrid check, and
     * onBindMainViewHolder dispatches on the holder type.
     */
    override fun mainItemViewHolder(view: View): RecyclerView.ViewHolder =
        if (isGrid) {
            ViewHolderGrid(view)
        } else {
            ViewHolderLinear(view)
        }

    override fun onBindMainViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reports the current mode on every bind, so the listener stays in step even after
        // internal toggles.
        multiListener?.onMultiSelect(isMultiple)
        if (holder is ViewHolderGrid) {
            initBookGrid(holder, position)
        } else {
            initBookLinear(holder as ViewHolderLinear, position)
        }
    }

    /**
     * Closes any open swipe row and drops the selection. A count of zero is reported only when
     * leaving multi-select.
     */
    fun setMultiSelect(multi: Boolean) {
        isMultiple = multi
        viewBinderHelper.closeLayout(swipedBookId)
        swipedBookId = ""
        selectedBooks.clear()
        if (!multi) {
            multiListener?.onSelectedItemCountChange(selectedBooks.size)
        }
        notifyDataSetChanged()
    }

    /**
     * Rebinds only when the mode actually changes, which avoids needless full refreshes.
     */
    fun isGrid(isGrid: Boolean) {
        if (this.isGrid != isGrid) {
            this.isGrid = isGrid
            notifyDataSetChanged()
        }
    }

    /**
     * Does nothing when isDelete is false. Otherwise it hands the selection to listToDelete,
     * reports items.size and leaves multi-select.
     */
    fun deleteSelected(isDelete: Boolean) {
        if (isDelete) {
            listToDelete.value = selectedBooks
            multiListener?.onCurrentBookListSizeChange(items.size)
            isMultiple = false
            selectedBooks.clear()
            notifyDataSetChanged()
        }
    }

    private fun initBookGrid(holder: ViewHolderGrid, pos: Int) {
        holder.imvGrid?.loadImage(items[pos].thumbURL)

        holder.cardBookGrid?.setOnClickListener {
            setGridClick(holder.imvGrid!!, holder.imvMarkedGrid!!, pos)
            multiListener?.onSelectedItemCountChange(selectedBooks.size)
        }

        holder.cardBookGrid?.setOnLongClickListener {
            setGridLongClick(holder.imvGrid!!, holder.imvMarkedGrid!!, pos)
            multiListener?.onSelectedItemCountChange(selectedBooks.size)
            true
        }

        // Recycled holders keep old marks, so each bind redraws the check state from
        // selectedBooks.
        setGridSelect(holder.imvGrid!!, holder.imvMarkedGrid!!, pos)
    }

    private fun initBookLinear(holder: ViewHolderLinear, pos: Int) {
        holder.imvBookLinear?.loadImage(items[pos].thumbURL)
        holder.txvBookName?.text = items[pos].title
        holder.txvBookName?.ellipsize = TextUtils.TruncateAt.END
        holder.txvAuthorName?.text = items[pos].authors


        // On tablets the row cannot be dragged open, and its id is locked in the helper.
        if (isTablet) {
            holder.swipeLayout?.setLockDrag(true)
            viewBinderHelper.lockSwipe(items[pos].itemNumber)
        } else {
            viewBinderHelper.bind(holder.swipeLayout, items[pos].itemNumber)
            // Opening one row closes any other open row in the helper.
            viewBinderHelper.setOpenOnlyOne(true)

            // In multi-select the open row is closed and dragging is locked, so swipes do not
            // compete with selection taps.
            if (isMultiple) {
                if (swipedBookId == items[pos].itemNumber) {
                    viewBinderHelper.closeLayout(swipedBookId)
                }
                holder.swipeLayout?.setLockDrag(true)

            } else {
                holder.swipeLayout?.setLockDrag(false)

            }
        }

        // Restores the swipe state after rebinding: the remembered row reopens, and every other
        // row is closed.
        if (!isMultiple) {
            if (swipedBookId == items[pos].itemNumber) {
                viewBinderHelper.openLayout(swipedBookId)
            } else {
                viewBinderHelper.closeLayout(swipedBookId)
                holder.swipeLayout?.close(true)
            }
        } else {
            holder.swipeLayout?.close(true)
            viewBinderHelper.closeLayout(swipedBookId)
        }

        // The listener captures pos at bind time; onOpened stores that row's itemNumber, and
        // onClosed clears it.
        holder.swipeLayout?.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onOpened(view: SwipeRevealLayout?) {
                if (!isTablet) {
                    swipedBookId = items[pos].itemNumber
                }
            }

            override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {

            }

            override fun onClosed(view: SwipeRevealLayout?) {
                if (!isTablet) {
                    swipedBookId = ""
                }
            }

        })
        // Before the mode is toggled, the open swipe row is found by id, bound to this holder's
        // layout and closed. It is then also closed through the helper, and swipedBookId is
        // cleared.
        holder.cardLinearItem?.setOnLongClickListener {
            for (book in items) {
                if (swipedBookId == book.itemNumber) {
                    viewBinderHelper.bind(holder.swipeLayout, book.itemNumber)
                    holder.swipeLayout?.close(true)
                }
            }
            if (swipedBookId != "") {
                viewBinderHelper.closeLayout(swipedBookId)
            }
            swipedBookId = ""
            setLinearLongClick(holder.groupLinear!!, holder.imvMore!!, pos)
            multiListener?.onSelectedItemCountChange(selectedBooks.size)
            true
        }

        holder.cardLinearItem?.setOnClickListener {
            setLinearClick(holder.groupLinear!!, holder.imvMore!!, pos)
            multiListener?.onSelectedItemCountChange(selectedBooks.size)
        }

        holder.imvMore?.setOnClickListener {
            onTxvMoreClick(holder.imvMore, pos)
        }

        // Swipe delete acts on this row alone, through deleteLinearItem.
        holder.llDeleteItem?.setOnClickListener {
            deleteLinearItem(pos)
        }

        // Swipe share publishes this row's book.
        holder.llShareItem?.setOnClickListener {
            bookToShare.value = items[pos]
        }

        setLinearSelect(holder.groupLinear!!, holder.imvMore!!, pos)

    }

    /**
     * Replaces any current selection with the single book, so earlier multi-select picks are
     * dropped from the published list.
     */
    private fun deleteLinearItem(pos: Int) {
        selectedBooks.clear()
        selectedBooks.add(items[pos])
        listToDelete.value = selectedBooks

    }

    private fun onTxvMoreClick(imv: ImageView?, pos: Int) {
    }

    /**
     * Marks a selected cover with a check icon and dims the cover to half opacity.
     */
    private fun setDrawableLeftGridTrue(imv: ImageView, imvCard: ImageView, pos: Int) {
        imv.setImageResource(R.drawable.ic_done)
        imv.visibility = View.VISIBLE
        imvCard.alpha = 0.5f
    }

    private fun setDrawableLeftGridFalse(imv: ImageView, imvCard: ImageView, pos: Int) {
        imv.visibility = View.INVISIBLE
        imvCard.alpha = 1f
    }

    private fun setDrawableLinearTrue(img: ImageView, card: LinearLayout, pos: Int) {
        img.visibility = View.VISIBLE
        img.setImageResource(R.drawable.ic_done)
        card.alpha = 0.5f
    }

    /**
     * In multi-select, unselected rows hide the icon. Outside it, the more icon shows only on
     * tablets, because phones reach actions by swiping.
     */
    private fun setDrawableLinearFalse(img: ImageView, card: LinearLayout, pos: Int) {
        if (isMultiple) {
            img.visibility = View.INVISIBLE
            img.setImageResource(R.drawable.ic_more)
            card.alpha = 1f
        } else {
            if (isTablet)
                img.visibility = View.VISIBLE
            else
                img.visibility = View.INVISIBLE

            img.setImageResource(R.drawable.ic_more)
            card.alpha = 1f
        }

    }

    /**
     * Toggles multi-select. Leaving it swaps in a fresh empty list and rebinds every cell.
     * Entering it marks and selects only the pressed cell, without a rebind.
     */
    private fun setGridLongClick(imvCard: ImageView, imv: ImageView, pos: Int) {
        if (isMultiple) {
            isMultiple = false
            multiListener?.onMultiSelect(false)
            selectedBooks = ArrayList()
            notifyDataSetChanged()
        } else {
            isMultiple = true
            multiListener?.onMultiSelect(true)
            setDrawableLeftGridTrue(imv, imvCard, pos)
            selectedBooks.add(items[pos])
        }
    }

    /**
     * In multi-select a tap toggles membership: with [A, B] selected, tapping A leaves [B], and
     * the caller then reports a count of 1.
     */
    private fun setGridClick(imvcard: ImageView, imv: ImageView, pos: Int) {
        if (isMultiple) {
            if (selectedBooks.contains(items[pos])) {
                selectedBooks.remove(items[pos])
            } else {
                selectedBooks.add(items[pos])
            }
        } else {
            bookId.value = items[pos]
        }

        setGridSelect(imvcard, imv, pos)


    }

    /**
     * Draws a check only when multi-select is on and this book is selected; otherwise the cell is
     * shown unmarked.
     */
    private fun setGridSelect(imvcard: ImageView, imv: ImageView, pos: Int) {
        if (isMultiple) {
            if (selectedBooks.contains(items[pos])) {
                setDrawableLeftGridTrue(imv, imvcard, pos)
            } else {
                setDrawableLeftGridFalse(imv, imvcard, pos)
            }
        } else {
            setDrawableLeftGridFalse(imv, imvcard, pos)
        }
    }

    /**
     * Unlike the grid version, entering multi-select also rebinds every row, so that icons hide
     * and swipes lock on all of them.
     */
    private fun setLinearLongClick(card: LinearLayout, imv: ImageView, pos: Int) {
        if (isMultiple) {
            isMultiple = false
            multiListener?.onMultiSelect(false)
            selectedBooks = ArrayList()
            notifyDataSetChanged()
        } else {
            isMultiple = true
            multiListener?.onMultiSelect(true)
            selectedBooks.add(items[pos])
            setDrawableLinearTrue(imv, card, pos)
            notifyDataSetChanged()
        }

    }

    /**
     * Draws the toggled state directly, and setLinearSelect then redraws it from selectedBooks,
     * which gives the same result.
     */
    private fun setLinearClick(card: LinearLayout, imv: ImageView, pos: Int) {

        if (isMultiple) {
            if (selectedBooks.contains(items[pos])) {
                selectedBooks.remove(items[pos])
                setDrawableLinearFalse(imv, card, pos)
            } else {
                selectedBooks.add(items[pos])
                setDrawableLinearTrue(imv, card, pos)
            }
        } else {
            bookId.value = items[pos]
        }
        setLinearSelect(card, imv, pos)
    }

    /**
     * Row counterpart of setGridSelect: a check and dimming for selected rows, and the icon rules
     * in setDrawableLinearFalse for the rest.
     */
    private fun setLinearSelect(card: LinearLayout, imv: ImageView, pos: Int) {

        if (isMultiple) {
            if (selectedBooks.contains(items[pos])) {
                setDrawableLinearTrue(imv, card, pos)
            } else {
                setDrawableLinearFalse(imv, card, pos)
            }
        } else {
            setDrawableLinearFalse(imv, card, pos)
        }
    }

    /**
     * Empties the backing items and rebinds, leaving selectedBooks untouched.
     */
    fun clearBookList() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, so later clears or additions show through to the caller.
     */
    fun getSelectedList(): List<BookUI> {
        return selectedBooks
    }


    /**
     * Views are looked up once per holder. findViewById returns null for an id that is not in the
     * inflated layout.
     */
    class ViewHolderGrid(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        val imvGrid = itemView?.findViewById<ImageView>(R.id.imvBookGrid)
        val imvMarkedGrid = itemView?.findViewById<ImageView>(R.id.imvMarkedGrid)
        val cardBookGrid = itemView?.findViewById<CardView>(R.id.cvBookGrid)
    }

    /**
     * Holds every view of a linear row, including the swipe layout and its share and delete
     * panels.
     */
    class ViewHolderLinear(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        val imvBookLinear = itemView?.findViewById<ImageView>(R.id.imvBookLinear)
        val txvBookName = itemView?.findViewById<TextView>(R.id.txvBookName)
        val txvAuthorName = itemView?.findViewById<TextView>(R.id.txvAuthorName)
        val imvMore = itemView?.findViewById<ImageView>(R.id.imvMore)
        val pgbBookRead = itemView?.findViewById<ProgressBar>(R.id.pgbBookRead)
        val cardLinearItem = itemView?.findViewById<CardView>(R.id.cardLinearItem)
        val groupLinear = itemView?.findViewById<LinearLayout>(R.id.linearGroup)
        val llShareItem = itemView?.findViewById<LinearLayout>(R.id.llShare)
        val llDeleteItem = itemView?.findViewById<LinearLayout>(R.id.llDelete)
        val swipeLayout = itemView?.findViewById<SwipeRevealLayout>(R.id.bookSwipeLayout)
    }


}
