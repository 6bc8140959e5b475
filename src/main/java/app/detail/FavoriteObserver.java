/*
 * Bridges the view model's favorite LiveData to the favorite button by animating it to each
 * non-null value it receives.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoriteObserver implements Function1 {
    public final WordDetailFragment fragment;

    public FavoriteObserver(final WordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final Boolean favorite = (Boolean)o;
        // The view model starts favorite as null, and that value leaves the button unchanged.
        if (favorite != null) {
            this.fragment.getBinding().favoriteButton.setFavoriteAnimated(favorite);
        }
        return Unit.INSTANCE;
    }
}
