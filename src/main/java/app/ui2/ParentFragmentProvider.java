package app.ui2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ParentFragmentProvider implements Function0 {
    public final FilterBottomSheet fragment;

    public ParentFragmentProvider(FilterBottomSheet filterBottomSheet) {
        this.fragment = filterBottomSheet;
    }

    // Returns the parent fragment; fails when the sheet is not attached as a child fragment.
    @Override
    public final Object invoke() {
        FilterBottomSheet filterBottomSheet = this.fragment;
        // A null parent means the sheet is either not attached at all or attached directly to a
        // host, and the two messages tell these cases apart.
        Fragment parent = filterBottomSheet.getParentFragment();
        if (parent == null) {
            if (filterBottomSheet.getContext() == null) {
                throw new IllegalStateException("Fragment " + filterBottomSheet + " is not attached to any Fragment or host");
            }
            throw new IllegalStateException("Fragment " + filterBottomSheet + " is not a child Fragment, it is directly attached to " + filterBottomSheet.getContext());
        }
        return parent;
    }
}
