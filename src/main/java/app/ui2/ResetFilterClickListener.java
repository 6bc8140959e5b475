package app.ui2;

import android.view.View;

public final class ResetFilterClickListener implements View.OnClickListener {
    public final FilterBottomSheet fragment;

    public ResetFilterClickListener(FilterBottomSheet filterBottomSheet) {
        this.fragment = filterBottomSheet;
    }

    @Override
    public final void onClick(View v) {
        FilterBottomSheet filterBottomSheet = this.fragment;
        FilterViewModel filterViewModel = filterBottomSheet.getPageViewModel();
        FilterState filterState = FilterState.EMPTY;
        u9.i_2.e(filterState, "<set-?>");
        // The state is replaced with the shared EMPTY instance instead of clearing it, so the old
        // object is left unchanged.
        filterViewModel.currentFilter = filterState;
        filterViewModel.updateHasFilters();
        // The chip groups are emptied directly because none of the refresh methods is called here.
        filterBottomSheet.getBinding().chipGroupPositions.removeAllViews();
        filterBottomSheet.getBinding().chipGroupContains.removeAllViews();
        filterBottomSheet.getBinding().chipGroupNotContains.removeAllViews();
    }
}
