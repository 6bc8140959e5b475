/*
 * Supplies the CreationExtras for FavFragment's ViewModelLazy. It reads the same lazily resolved
 * owner as ViewModelStoreProvider, so the store, the factory and the extras all come from one
 * owner that is resolved once.
 */
package app.fav;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Takes getDefaultViewModelCreationExtras() from the owner when it is a
 * HasDefaultViewModelProviderFactory. Otherwise returns the fixed fallback CreationExtras.Empty.
 */
public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    /**
     * Held as Object and cast back to Lazy on each call. In FavFragment it is the owner Lazy
     * shared with ViewModelStoreProvider.
     */
    public final Object ownerLazy;

    public ViewModelExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // getValue resolves the owner on first use; later calls, from either provider, get the
        // same instance.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
