/*
 * Zero-argument Kotlin function that returns the host activity of the fragment held by the wrapped
 * HomeStateSupplier; requireActivity throws if that fragment is not attached.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentStateSupplier extends Lambda implements Function0 {
    public final HomeStateSupplier supplier;

    public ContentStateSupplier(HomeStateSupplier homeStateSupplier) {
        super(0);
        this.supplier = homeStateSupplier;
    }

    @Override
    public final Object invoke() {
        return this.supplier.fragment.requireActivity();
    }
}
