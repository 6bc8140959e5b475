/*
 * Makes sticky header rows span the whole grid and every other item take one cell; with spanCount
 * 3, a header returns 3 and a word returns 1. The fragment's gridAdapter must be set before layout
 * runs, or the lookup throws.
 */
package crossword;

import androidx.recyclerview.widget.GridLayoutManager;

import app.finder.FindWordAdapter;

import kotlin.jvm.internal.Intrinsics;
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final CrosswordFragment fragment;
    public final int spanCount;

    public GridSpanSizeLookup(CrosswordFragment crosswordFragment, int spanCount) {
        super();
        this.fragment = crosswordFragment;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        FindWordAdapter adapter = this.fragment.gridAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
            throw null;
        }

        if (adapter.isStickyHeader(position)) {
            return this.spanCount;
        }

        return 1;
    }
}
