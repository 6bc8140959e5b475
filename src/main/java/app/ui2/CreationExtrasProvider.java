package app.ui2;

import androidx.lifecycle.r0_2;

public final class CreationExtrasProvider extends u9.Lambda implements t9.Function0 {

    public final Object viewModelLazy;

    public CreationExtrasProvider(f9.e_2 viewModelLazy) {
        super(0);
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        // Forces the lazy owner, like ViewModelStoreProvider.
        r0_2 value = (r0_2) ((f9.e_2) viewModelLazy)
                .getValue();
        androidx.lifecycle.h h1 = null;
        if (value instanceof androidx.lifecycle.h)
            h1 = (androidx.lifecycle.h) value;
        if (h1 != null) {
            // Use the owner's n() when the owner is an androidx.lifecycle.h. Any other owner gets
            // the fixed fallback below.
            return h1.n();
        }
        return l1.a_2.a_3.b;
    }
}
