/*
 * Returns the fragment it was built with. FavFragment starts its view model owner chain here,
 * feeding ViewModelOwnerProvider.
 */
package app.fav;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final FavFragment fragment;

    public FragmentProvider(FavFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
