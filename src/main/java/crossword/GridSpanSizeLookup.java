package crossword;

import androidx.recyclerview.widget.GridLayoutManager;

import app.finder.FindWordAdapter;

import u9.i_2;

public final class GridSpanSizeLookup extends GridLayoutManager.c_2 {

    public final CrosswordFragment fragment;
    public final int spanCount;

    public GridSpanSizeLookup(CrosswordFragment crosswordFragment, int i) {
        super();
        this.fragment = crosswordFragment;
        this.spanCount = i;
    }

    @Override
    public final int c(int i) {
        FindWordAdapter adapter = this.fragment.gridAdapter;
        if (adapter == null) {
            i_2.j("gridAdapter");
            throw null;
        }

        // A header takes all spanCount columns, so it sits on its own row. Every other item takes
        // one column.
        if (adapter.isHeader(i)) {
            return this.spanCount;
        }

        return 1;
    }
}
