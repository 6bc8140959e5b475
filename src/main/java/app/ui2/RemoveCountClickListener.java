package app.ui2;

import android.view.View;

public final class RemoveCountClickListener implements View.OnClickListener {
    public final int count;
    public final FilterBottomSheet fragment;

    public RemoveCountClickListener(FilterBottomSheet filterBottomSheet, int i) {
        this.fragment = filterBottomSheet;
        this.count = i;
    }

    @Override
    public final void onClick(View v) {
        FilterBottomSheet filterBottomSheet = this.fragment;
        // The captured count is passed straight to remove, and then only the not-contain chips are
        // redrawn.
        filterBottomSheet.getViewModel().getCurrentFilter().notContain.remove(this.count);
        filterBottomSheet.getViewModel().updateHasFilters();
        filterBottomSheet.refreshNotContainChips();
    }
}
