/*
 * Receives a column count as an Integer and installs a StickyHeadersGridLayoutManager with that
 * many spans on rvCrossword. Its GridSpanSizeLookup gives sticky header rows the full width.
 */
package crossword;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;
import com.fennevo.findword.presentation.custom.StickyHeadersGridLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class CrosswordGridLayoutHandler implements Function1 {
    public final CrosswordFragment fragment;

    public CrosswordGridLayoutHandler(CrosswordFragment crosswordFragment) {
        this.fragment = crosswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer integer = (Integer) obj;
        // A null count throws here rather than building a zero-span grid.
        Intrinsics.checkNotNull(integer);
        int spanCount = integer.intValue();
        CrosswordFragment fragment = this.fragment;
        // The returned Context is discarded; the call only throws IllegalStateException when the
        // fragment is not attached.
        fragment.requireContext();

        GridLayoutManager gridLayoutManager = new StickyHeadersGridLayoutManager(spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(fragment, spanCount));

        ViewBinding binding = fragment.binding;
        // The view binding must exist, so this has to run between view creation and destruction.
        Intrinsics.checkNotNull(binding);
        ((FragmentCrosswordBinding) binding).rvCrossword.setLayoutManager(gridLayoutManager);
        return Unit.INSTANCE;
    }
}
