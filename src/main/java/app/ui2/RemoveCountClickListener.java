package app.ui2;

import android.view.View;

public final class RemoveCountClickListener implements View.OnClickListener {
    public final int index;
    public final FilterBottomSheet fragment;

    public RemoveCountClickListener(FilterBottomSheet filterBottomSheet, int index) {
        this.fragment = filterBottomSheet;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        FilterBottomSheet filterBottomSheet = this.fragment;
        // The captured index is passed straight to remove, and then only the not-contain chips are
        // redrawn.
        filterBottomSheet.getViewModel().getCurrentFilter().notContain.remove(this.index);
        filterBottomSheet.getViewModel().updateHasFilters();
        filterBottomSheet.refreshNotContainChips();
    }
}
