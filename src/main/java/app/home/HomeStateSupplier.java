/*
 * Zero-argument function returning the activity that hosts the given HomeFragment; requireActivity
 * throws when the fragment is not attached.
 */
package app.home;

import kotlin.jvm.functions.Function0;

public final class HomeStateSupplier implements Function0 {
    public final HomeFragment fragment;

    public HomeStateSupplier(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
