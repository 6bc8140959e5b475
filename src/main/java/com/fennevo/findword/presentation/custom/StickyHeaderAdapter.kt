package com.fennevo.findword.presentation.custom

import android.view.View

/** An adapter whose header rows stick to the top of the list while their section scrolls under them. */
interface StickyHeaderAdapter {
    fun isStickyHeader(position: Int): Boolean

    /** Told when a header starts or stops sticking, to raise it above the rows. */
    interface ElevationListener {
        fun onStickyHeaderShown(view: View?)
        fun onStickyHeaderHidden(view: View?)
    }
}
