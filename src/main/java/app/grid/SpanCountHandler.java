package app.grid;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.finder.FindFragment;
import app.finder.FindWordAdapter;
import app.finder.HeaderSpanSizeLookup;

import com.fennevo.findword.presentation.custom.StickyHeadersGridLayoutManager;

/**
 * Rebuilds the Word Finder grid for a new column count, with headers spanning the row, as
 * CrosswordGridLayoutHandler does for the crossword grid.
 */
public final class SpanCountHandler implements Observer<Integer> {
    public final FindFragment fragment;

    public SpanCountHandler(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer spanCount) {
        GridLayoutManager layoutManager = new StickyHeadersGridLayoutManager<FindWordAdapter>(spanCount);
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(fragment, spanCount));
        fragment.getBinding().rvFindWords.setLayoutManager(layoutManager);
    }
}
