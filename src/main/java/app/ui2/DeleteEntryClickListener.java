/*
 * Removes one letter-at-position rule from the filter sheet's current filter and redraws its
 * chips.
 */
package app.ui2;

import android.view.View;

public final class DeleteEntryClickListener implements View.OnClickListener {
    public final int position;
    public final FilterBottomSheet fragment;

    public DeleteEntryClickListener(FilterBottomSheet filterBottomSheet, int position) {
        this.fragment = filterBottomSheet;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        FilterBottomSheet filterBottomSheet = this.fragment;
        FilterState currentFilter = filterBottomSheet.getViewModel().getCurrentFilter();
        int i = this.position;
        // The map is keyed by position, so removal is by key; a position with no entry leaves the
        // map unchanged.
        currentFilter.characterMap.remove(Integer.valueOf(i));
        filterBottomSheet.getViewModel().updateHasFilters();
        filterBottomSheet.refreshCharacterChips();
    }
}
