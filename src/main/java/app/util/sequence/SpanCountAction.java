package app.util.sequence;

import androidx.lifecycle.Observer;

import app.anagram.AnagramFragment;
import app.anagram.HeaderSpanSizeLookup;
import app.finder.FindWordAdapter;

import com.fennevo.findword.presentation.custom.StickyHeadersGridLayoutManager;

/**
 * Kind 1: rebuilds the Anagram subset grid for a new column count; the grid shows again at once
 * when it is the one on screen.
 */
public final class SpanCountAction implements Observer<Integer> {
    public final int kind;
    public final AnagramFragment fragment;

    public SpanCountAction(int kind, AnagramFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer spanCount) {
        StickyHeadersGridLayoutManager<FindWordAdapter> layoutManager = new StickyHeadersGridLayoutManager<>(spanCount);
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(fragment, spanCount));
        boolean gridShown = fragment.getBinding().rvAnagram.getLayoutManager() == fragment.gridLayoutManager;
        fragment.gridLayoutManager = layoutManager;
        if (gridShown) {
            fragment.getBinding().rvAnagram.setLayoutManager(layoutManager);
        }
    }
}
