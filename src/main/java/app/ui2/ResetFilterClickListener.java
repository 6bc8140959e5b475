package app.ui2;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ResetFilterClickListener implements View.OnClickListener {
    public final FilterBottomSheet fragment;

    public ResetFilterClickListener(FilterBottomSheet filterBottomSheet) {
        this.fragment = filterBottomSheet;
    }

    @Override
    public final void onClick(View v) {
        FilterBottomSheet filterBottomSheet = this.fragment;
        FilterViewModel filterViewModel = filterBottomSheet.getViewModel();
        FilterState filterState = new FilterState(new LinkedHashMap<>(), new ArrayList<>(), new ArrayList<>());
        Intrinsics.checkNotNullParameter(filterState, "<set-?>");
        // The state is replaced with a fresh empty one instead of clearing it, so the old object
        // is left unchanged and later edits never reach the shared EMPTY instance.
        filterViewModel.currentFilter = filterState;
        filterViewModel.updateHasFilters();
        // The chip groups are emptied directly because none of the refresh methods is called here.
        filterBottomSheet.getBinding().chipGroupLetters.removeAllViews();
        filterBottomSheet.getBinding().chipGroupContainsChar.removeAllViews();
        filterBottomSheet.getBinding().chipGroupNotContainsChar.removeAllViews();
    }
}
