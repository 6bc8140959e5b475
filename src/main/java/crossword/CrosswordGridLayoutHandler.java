package crossword;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;
import com.fennevo.findword.presentation.custom.StickyHeadersGridLayoutManager;

import f9.o_2;

import u9.i_2;

public final class CrosswordGridLayoutHandler implements t9.l_2 {
    public final CrosswordFragment fragment;

    public CrosswordGridLayoutHandler(CrosswordFragment crosswordFragment) {
        this.fragment = crosswordFragment;
    }

    /**
     * Each span count builds a fresh layout manager. The lookup gets the same count, so header
     * rows fill a whole row.
     */
    @Override
    public final Object k(Object obj) {
        // The Integer must be non-null.
        Integer integer = (Integer) obj;
        i_2.b(integer);
        int i = integer.intValue();
        CrosswordFragment fragment = this.fragment;
        fragment.O();

        GridLayoutManager gridLayoutManager = new StickyHeadersGridLayoutManager(i);
        gridLayoutManager.K = new GridSpanSizeLookup(fragment, i);

        n2.a_2 binding = fragment.binding;
        i_2.b(binding);
        ((FragmentCrosswordBinding) binding).rvCrossword.setLayoutManager(gridLayoutManager);
        return o_2.a;
    }
}
