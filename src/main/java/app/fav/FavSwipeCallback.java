package app.fav;

/**
 * Swipe callback for the favorites list. It keeps the fragment for its handlers.
 */
public final class FavSwipeCallback extends androidx.recyclerview.widget.l_2.g_2 {
    public final FavFragment fragment;

    public FavSwipeCallback(FavFragment fragment) {
        super();
        this.fragment = fragment;
        a = -1;
        d = 8;
    }
}
