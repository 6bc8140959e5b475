package app.ui2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the parent fragment as the owner. The cast throws if that parent does not implement
 * ViewModelStoreOwner.
 */
public final class StoreOwnerProvider extends Lambda implements Function0 {

    public final ParentFragmentProvider parentFragmentProvider;

    public StoreOwnerProvider(ParentFragmentProvider parentFragmentProvider) {
        super(0);
        this.parentFragmentProvider = parentFragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.parentFragmentProvider.invoke();
    }
}
