package com.cysalor.kotob.bookmanagement.basebook.presentation.view.customview.customlayoutmanager

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * Lays the items out as a stack of cards: item 0 in front, the next [Config.maxStackCount] items behind it, each one
 * [Config.space] further along and smaller, peeking out on the right. A horizontal scroll slides the front card away and brings the next one forward.
 */
class StackLayoutManager(private val config: Config) : RecyclerView.LayoutManager() {

    /**
     * Scroll distance in pixels; one card width moves one item. Kept within 0..maxOffset().
     */
    private var scrollOffset = 0
    /**
     * Width of the last measured card; 0 until the first fill, which scrolling treats as not
     * ready.
     */
    private var cardWidth = 0
    // a position asked for by scrollToPosition, turned into an offset at the next layout, once the card width is known
    private var pendingPosition = RecyclerView.NO_POSITION

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun isAutoMeasureEnabled() = true

    override fun canScrollHorizontally() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            // The card width is unknown before the first fill, so one fill measures it. For
            // example, position 3 with width 200 gives offset 600.
            if (cardWidth == 0) fill(recycler)
            scrollOffset = pendingPosition * cardWidth
            pendingPosition = RecyclerView.NO_POSITION
        }
        // Clamps the offset when items are removed or cards get narrower, so the front item stays
        // in range.
        scrollOffset = min(scrollOffset, maxOffset())
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (itemCount == 0 || cardWidth == 0) return 0
        // Keeps the offset within 0..maxOffset(). Returning less than dx marks the edge. For
        // example, offset 100, max 400, dx 500 consumes 300.
        val consumed = max(-scrollOffset, min(dx, maxOffset() - scrollOffset))
        scrollOffset += consumed
        fill(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        pendingPosition = position
        requestLayout()
    }

    /**
     * Offset that puts the last item in front. For example, 5 items of width 200 give 800.
     */
    private fun maxOffset() = max(0, (itemCount - 1) * cardWidth)

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        // front is the item in the front slot, and fraction is how far it has slid away (0..1).
        // For example, offset 450 with width 200 gives front 2 and fraction 0.25.
        val front = if (cardWidth == 0) 0 else scrollOffset / cardWidth
        val fraction = if (cardWidth == 0) 0f else (scrollOffset % cardWidth).toFloat() / cardWidth
        // the cards behind are added first so that the front card is drawn on top
        for (position in min(front + config.maxStackCount, itemCount - 1) downTo front) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            cardWidth = getDecoratedMeasuredWidth(view)
            val height = getDecoratedMeasuredHeight(view)
            // Level 0 is the front slot. The leaving card goes below 0, and the cards behind move
            // toward 0 by the same fraction.
            val level = position - front - fraction
            // A card leaving the front moves by whole card widths to the left. Cards behind are
            // spaced by config.space.
            val left = if (level < 0) paddingLeft + (level * cardWidth).toInt() else paddingLeft + (level * config.space).toInt()
            layoutDecorated(view, left, paddingTop, left + cardWidth, paddingTop + height)
            // Each level shrinks by (1 - secondaryScale), and the leaving card keeps full size.
            // For example, secondaryScale 0.9 at level 2 gives 0.8.
            val scale = 1f - max(0f, level) * (1f - config.secondaryScale)
            // Scaling about the right edge at mid height keeps each card's right edge where it was
            // laid out.
            view.pivotX = cardWidth.toFloat()
            view.pivotY = height / 2f
            view.scaleX = scale
            view.scaleY = scale
        }
        // Views still in scrap were not re-added in this pass. The list is copied because
        // recycleView takes them out of scrap.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }
}
