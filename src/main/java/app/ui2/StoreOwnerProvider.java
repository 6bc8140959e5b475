package app.ui2;

import androidx.lifecycle.r0_2;

/**
 * Returns the parent fragment as the owner. The cast throws if that parent does not implement
 * r0_2.
 */
public final class StoreOwnerProvider extends u9.Lambda implements t9.Function0 {

    public final ParentFragmentProvider parentFragmentProvider;

    public StoreOwnerProvider(ParentFragmentProvider parentFragmentProvider) {
        super(0);
        this.parentFragmentProvider = parentFragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (r0_2) this.parentFragmentProvider.getParentFragment();
    }
}
