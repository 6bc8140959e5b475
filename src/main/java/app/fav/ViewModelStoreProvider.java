/*
 * Gives FavFragment's ViewModelLazy the ViewModelStore of the shared owner, so FavViewModel is
 * kept in that store and reused from it.
 */
package app.fav;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Reads the store getViewModelStore() from the lazily resolved owner.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * The owner Lazy shared with ViewModelExtrasProvider, cast back to Lazy when read.
     */
    public final Object ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue()).getViewModelStore();
    }
}
