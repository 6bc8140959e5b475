/*
 * Supplies the creation extras for a view model lookup. It forces the shared owner lazy and
 * returns that owner's default creation extras, or the empty extras when the owner does not offer
 * default factory support.
 */
package app.ui2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    /**
     * The same lazy is shared with the store and factory providers, so all three work with one
     * owner instance.
     */
    public final Object viewModelLazy;

    public CreationExtrasProvider(Lazy viewModelLazy) {
        super(0);
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) viewModelLazy)
                .getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory)
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        if (factoryOwner != null) {
            // Use the owner's default creation extras when it has them. Any other owner gets
            // the fixed fallback below.
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
