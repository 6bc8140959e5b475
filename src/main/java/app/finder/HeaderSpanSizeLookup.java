/*
 * Grid span lookup that lets a sticky header row take the whole grid width, while every other item
 * takes one cell.
 */
package app.finder;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final FindFragment fragment;
    public final int spanCount;

    public HeaderSpanSizeLookup(FindFragment findFragment, int spanCount) {
        this.fragment = findFragment;
        this.spanCount = spanCount;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        // Reads the fragment's adapter on every call, so the lookup must not run before
        // FindFragment has assigned it.
        FindWordAdapter wordAdapter = this.fragment.adapter;
        if (wordAdapter != null) {
            return wordAdapter.isStickyHeader(position) ? this.spanCount : 1;
        }
        // An unset adapter raises UninitializedPropertyAccessException. The throw that follows is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
