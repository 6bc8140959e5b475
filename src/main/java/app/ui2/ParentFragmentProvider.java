package app.ui2;

public final class ParentFragmentProvider implements t9.a_2 {
    public final FilterBottomSheet fragment;

    public ParentFragmentProvider(FilterBottomSheet attachListener) {
        this.fragment = attachListener;
    }

    // Returns the parent fragment; fails when the sheet is not attached as a child fragment.
    @Override // t9.a_2
    public final Object b() {
        FilterBottomSheet filterBottomSheet = this.fragment;
        // L being null means the sheet is either not attached at all or attached directly to a
        // host, and the two messages tell these cases apart.
        g1.j_2 baseFragment = filterBottomSheet.L;
        if (baseFragment == null) {
            if (filterBottomSheet.i() == null) {
                throw new IllegalStateException("Fragment " + filterBottomSheet + " is not attached to any Fragment or host");
            }
            throw new IllegalStateException("Fragment " + filterBottomSheet + " is not a child Fragment, it is directly attached to " + filterBottomSheet.i());
        }
        return baseFragment;
    }
}
