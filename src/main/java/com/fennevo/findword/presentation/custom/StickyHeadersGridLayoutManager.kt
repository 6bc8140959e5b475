/*
 * Reads the adapter as a StickyHeaderAdapter. After each layout and scroll, it keeps one extra
 * child, stickyView, for the header of the section whose first row is at the top. updateSticky
 * walks back from the first visible position to that section's header. It adds a fresh view when
 * the header changes and positions it against the next header. removeSticky recycles that view and
 * tells an ElevationListener adapter. stickyPosition records which header the view shows.
 */
package com.fennevo.findword.presentation.custom

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical grid whose adapter's header rows stick: the header of the section at the top stays
 * pinned there, and the next header pushes it up as it arrives.
 */
class StickyHeadersGridLayoutManager<T>(spanCount: Int) : GridLayoutManager(null, spanCount)
        where T : RecyclerView.Adapter<*>, T : StickyHeaderAdapter {
    private var headers: StickyHeaderAdapter? = null
    private var stickyView: View? = null
    private var stickyPosition = RecyclerView.NO_POSITION

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // An adapter that is not a StickyHeaderAdapter leaves headers null, and then nothing is
        // pinned.
        headers = view.adapter as? StickyHeaderAdapter
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        headers = newAdapter as? StickyHeaderAdapter
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The pinned view is removed before the grid's own pass, so that pass lays out and counts
        // only real rows.
        removeSticky(recycler)
        super.onLayoutChildren(recycler, state)
        // Pre-layout is skipped, so the pin is placed only in the real pass.
        if (!state.isPreLayout) updateSticky(recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Detached during the scroll, so the base class neither offsets nor recycles the pinned
        // view along with the rows. It is reattached and repositioned afterwards.
        stickyView?.let { detachView(it) }
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        stickyView?.let { attachView(it) }
        updateSticky(recycler)
        return scrolled
    }

    private fun updateSticky(recycler: RecyclerView.Recycler) {
        val adapter = headers
        // The pinned view is excluded, so positions come only from the grid's own rows.
        val rows = (0 until childCount).mapNotNull { getChildAt(it) }.filter { it !== stickyView }
        val first = rows.minByOrNull { getPosition(it) }
        if (adapter == null || first == null) return removeSticky(recycler)
        var header = getPosition(first)
        // Walks back to the nearest header at or above the first row. With headers at 0 and 5 and
        // first row 7, this gives 5. With no header above, it ends at −1.
        while (header >= 0 && !adapter.isStickyHeader(header)) header--
        val headerRow = rows.firstOrNull { getPosition(it) == header }
        // No header above, or a header row whose own top is at or below the top padding, means
        // nothing needs pinning.
        if (header < 0 || (headerRow != null && getDecoratedTop(headerRow) >= paddingTop)) {
            return removeSticky(recycler)
        }
        // A different header replaces the pinned view. The same header keeps its view and is only
        // moved.
        if (header != stickyPosition) {
            removeSticky(recycler)
            val view = recycler.getViewForPosition(header)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            stickyView = view
            stickyPosition = header
            (adapter as? StickyHeaderAdapter.ElevationListener)?.onStickyHeaderShown(view)
        }
        val view = stickyView ?: return
        val height = getDecoratedMeasuredHeight(view)
        val next = rows.filter { getPosition(it) > header && adapter.isStickyHeader(getPosition(it)) }
            .minByOrNull { getPosition(it) }
        // The next header pushes the pin up. With paddingTop 0, height 40 and the next header's
        // top at 25, the pin sits at −15. Once the next header is 40 or more down, the pin stays
        // at 0.
        val top = if (next != null) minOf(paddingTop, getDecoratedTop(next) - height) else paddingTop
        layoutDecorated(view, paddingLeft, top, paddingLeft + getDecoratedMeasuredWidth(view), top + height)
    }

    private fun removeSticky(recycler: RecyclerView.Recycler) {
        val view = stickyView ?: return
        (headers as? StickyHeaderAdapter.ElevationListener)?.onStickyHeaderHidden(view)
        stickyView = null
        stickyPosition = RecyclerView.NO_POSITION
        // State is reset before recycling, so a later update starts fresh and rebinds the header
        // view.
        removeAndRecycleView(view, recycler)
    }
}
