// Stand-in for com.chauthai.swipereveallayout's ViewBinderHelper (not served by any registry here): keeps which rows of a
// list are open or locked by id, and applies that to the SwipeRevealLayout bound to each id.
package com.chauthai.swipereveallayout

class ViewBinderHelper {

    private val layouts = HashMap<String, SwipeRevealLayout>()
    private val openIds = HashSet<String>()
    private val lockedIds = HashSet<String>()
    private var openOnlyOne = false

    fun bind(swipeLayout: SwipeRevealLayout?, id: String) {
        swipeLayout ?: return
        layouts.entries.removeAll { it.value == swipeLayout }
        layouts[id] = swipeLayout
        swipeLayout.setLockDrag(id in lockedIds)
        if (id in openIds) swipeLayout.open(false) else swipeLayout.close(false)
    }

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun openLayout(id: String) {
        if (openOnlyOne) openIds.filter { it != id }.forEach { closeLayout(it) }
        openIds += id
        layouts[id]?.open(true)
    }

    fun closeLayout(id: String) {
        openIds -= id
        layouts[id]?.close(true)
    }

    fun lockSwipe(vararg ids: String) {
        lockedIds += ids
        ids.forEach { layouts[it]?.setLockDrag(true) }
    }
}
