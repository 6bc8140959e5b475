package app.ui2;

import androidx.lifecycle.l0;
import androidx.lifecycle.t_2;

import u9.Intrinsics;

public final class FilterViewModel extends l0 {

    public final t_2<FilterState> mutableFilter = new t_2<>(FilterState.EMPTY);
    /**
     * The same object as mutableFilter, not a copy.
     */
    public final t_2 filter = mutableFilter;
    public final t_2<Boolean> mutableHasFilters = new t_2<>(Boolean.FALSE);
    public final t_2 hasFilters = mutableHasFilters;
    /**
     * Null until the sheet sets it. getCurrentFilter throws before then.
     */
    public FilterState currentFilter;

    public final FilterState getCurrentFilter() {
        FilterState current = currentFilter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentFilter");
            throw null;
        }
        return current;
    }

    public final void updateHasFilters() {
        // True when any part of the working copy is non-empty.
        Boolean hasAny = !getCurrentFilter().isEmpty();
        mutableHasFilters.i(hasAny);
    }
}
