// Stand-in for com.chauthai.swipereveallayout (not served by any registry here): a FrameLayout whose main (last) child
// slides aside to reveal the secondary (first) child; open/close here are immediate, with no drag animation.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout?)
        fun onOpened(view: SwipeRevealLayout?)
        fun onSlide(view: SwipeRevealLayout?, slideOffset: Float)
    }

    private var swipeListener: SwipeListener? = null
    private var lockDrag = false

    var isOpened = false
        private set

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    /**
     * The animation flag is ignored in this stub; the library animates when it is true.
     */
    fun open(animation: Boolean) = move(true)

    fun close(animation: Boolean) = move(false)

    private fun move(open: Boolean) {
        if (isOpened == open || (open && lockDrag)) return
        isOpened = open
        getChildAt(childCount - 1)?.translationX = if (open) -(getChildAt(0)?.width ?: 0).toFloat() else 0f
        swipeListener?.onSlide(this, if (open) 1f else 0f)
        if (open) swipeListener?.onOpened(this) else swipeListener?.onClosed(this)
    }
}
