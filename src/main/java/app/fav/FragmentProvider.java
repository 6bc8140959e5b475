package app.fav;

/**
 * Supplies the fragment itself as the source of the view model owner.
 */
public final class FragmentProvider extends u9.j_2 implements t9.a_2 {
    public final FavFragment fragment;

    public FragmentProvider(FavFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return this.fragment;
    }
}
