/*
 * Holds the published filter plus a flag telling whether the working filter has any entries. The
 * sheet edits currentFilter, then calls updateHasFilters to refresh that flag.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
public final class FilterViewModel extends ViewModel {

    public final MutableLiveData<FilterState> mutableFilter = new MutableLiveData<>(FilterState.EMPTY);
    /**
     * Same object as mutableFilter, exposed with a raw type; hasFilters likewise aliases
     * mutableHasFilters.
     */
    public final MutableLiveData filter = mutableFilter;
    public final MutableLiveData<Boolean> mutableHasFilters = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData hasFilters = mutableHasFilters;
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
        // Throws if currentFilter was never set. setValue must be called on the main thread.
        Boolean hasAny = !getCurrentFilter().isEmpty();
        mutableHasFilters.setValue(hasAny);
    }
}
