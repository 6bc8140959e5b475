/*
 * Tells a grid layout how many columns each adapter position occupies, asking the fragment's
 * adapter whether the position is a header.
 */
package app.anagram;

import androidx.recyclerview.widget.GridLayoutManager;

import app.finder.FindWordAdapter;
import kotlin.jvm.internal.Intrinsics;
/** Lets section headers span the whole row while words take one cell. */
public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final AnagramFragment fragment;
    public final int spanCount;

    public HeaderSpanSizeLookup(AnagramFragment anagramFragment, int spanCount) {
        this.fragment = anagramFragment;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        FindWordAdapter findWordAdapter = this.fragment.gridAdapter;
        // Throws UninitializedPropertyAccessException if the layout asks for span sizes before the
        // fragment has set gridAdapter.
        if (findWordAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
            throw null;
        }
        // In a 3-column grid a header returns 3, so it fills a row alone and the next word starts
        // a new row.
        if (findWordAdapter.isStickyHeader(position)) {
            return this.spanCount;
        }
        return 1;
    }
}
