package app.fav;

import androidx.lifecycle.r0_2;

/**
 * Reads the store s() from the lazily resolved owner.
 */
public final class ViewModelStoreProvider extends u9.j_2 implements t9.a_2 {
    public final Object ownerLazy;

    public ViewModelStoreProvider(f9.e_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object b() {
        return ((r0_2) ((f9.e_2) ownerLazy).getValue()).s();
    }
}
