/*
 * Removes one must-contain entry from the filter sheet's current filter, then updates the
 * has-filters flag and redraws only the must-contain chips.
 */
package app.ui2;

import android.view.View;

public final class RemoveListClickListener implements View.OnClickListener {
    public final int index;
    public final FilterBottomSheet fragment;

    public RemoveListClickListener(FilterBottomSheet filterBottomSheet, int index) {
        this.fragment = filterBottomSheet;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        FilterBottomSheet filterBottomSheet = this.fragment;
        // The int index removes by position, and later entries move down one place.
        filterBottomSheet.getViewModel().getCurrentFilter().mustContain.remove(this.index);
        filterBottomSheet.getViewModel().updateHasFilters();
        filterBottomSheet.refreshMustContainChips();
    }
}
