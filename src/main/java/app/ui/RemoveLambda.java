/*
 * Drops a word from the favourites adapter and the view model, then shows the empty state once the
 * list has no words left. Words are matched ignoring case, and only the first match goes.
 */
package app.ui;

import android.view.View;

import app.fav.FavFragment;
import app.fav.WordListAdapter;

import com.fennevo.findword.databinding.FragmentFavBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: takes a word that is no longer a favourite off the favourites list. */
public final class RemoveLambda implements Function1 {
    public final int kind;
    public final FavFragment fragment;

    public RemoveLambda(int kind, FavFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String word = (String) obj;
        WordListAdapter adapter = fragment.wordListAdapter;
        for (int i = 0; i < adapter.words.size(); i++) {
            if (adapter.words.get(i).equalsIgnoreCase(word)) {
                adapter.words.remove(i);
                // Only that one position is reported, so the remaining rows animate up rather than
                // the whole list rebinding.
                adapter.notifyItemRemoved(i);
                // Reached only on a match, so a word not in the list leaves the stored favourites
                // unchanged.
                fragment.getViewModel().removeFavorite(word);
                break;
            }
        }
        // Runs even without a match, so an already empty list still shows the no-result text and
        // hides the sort card.
        if (adapter.words.isEmpty()) {
            FragmentFavBinding binding = (FragmentFavBinding) fragment.binding;
            binding.txtNoResult.setVisibility(View.VISIBLE);
            binding.cardSortMenu.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
