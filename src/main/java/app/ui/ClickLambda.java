/*
 * Adapts a favourites item tap to FavFragment.onWordSelected. The item is cast to String, so any
 * other type throws ClassCastException, and Unit is returned to the Kotlin caller.
 */
package app.ui;

import app.fav.FavFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: a tapped favourite opens its detail sheet. */
public final class ClickLambda implements Function1 {
    public final int kind;
    public final FavFragment fragment;

    public ClickLambda(int kind, FavFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object word) {
        fragment.onWordSelected((String) word);
        return Unit.INSTANCE;
    }
}
