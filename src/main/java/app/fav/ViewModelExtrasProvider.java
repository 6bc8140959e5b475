package app.fav;

import androidx.lifecycle.r0_2;

/**
 * Takes n() from the owner when it is an androidx.lifecycle.h. Otherwise returns the fixed
 * fallback l1.a_2.a_3.b.
 */
public final class ViewModelExtrasProvider extends u9.j_2 implements t9.a_2 {
    public final Object ownerLazy;

    public ViewModelExtrasProvider(f9.e_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object b() {
        r0_2 owner = (r0_2) ((f9.e_2) ownerLazy).getValue();
        androidx.lifecycle.h factoryOwner;
        if (owner instanceof androidx.lifecycle.h) {
            factoryOwner = (androidx.lifecycle.h) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.n();
        }
        return l1.a_2.a_3.b;
    }
}
