package app.ui2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Object viewModelLazy;

    public ViewModelStoreProvider(Lazy viewModelLazy) {
        super(0);
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        // The first call forces the lazy owner. Later calls reuse the same value and return its
        // view model store.
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) viewModelLazy)
                .getValue();
        return value.getViewModelStore();
    }
}
