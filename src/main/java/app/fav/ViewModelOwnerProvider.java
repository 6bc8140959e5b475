package app.fav;

import androidx.lifecycle.r0_2;

/**
 * Returns the fragment cast to r0_2. The cast fails if it is not one.
 */
public final class ViewModelOwnerProvider extends u9.j_2 implements t9.a_2 {
    public final FragmentProvider fragmentProvider;

    public ViewModelOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object b() {
        return (r0_2) fragmentProvider.b();
    }
}
