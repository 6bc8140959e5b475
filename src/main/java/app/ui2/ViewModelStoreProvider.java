package app.ui2;

import androidx.lifecycle.r0_2;

public final class ViewModelStoreProvider extends u9.Lambda implements t9.Function0 {

    public final Object viewModelLazy;

    public ViewModelStoreProvider(f9.e_2 viewModelLazy) {
        super(0);
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        // The first call forces the lazy owner. Later calls reuse the same value and return its
        // s().
        r0_2 value = (r0_2) ((f9.e_2) viewModelLazy)
                .getValue();
        return value.s();
    }
}
