/*
 * An ItemTouchHelper that FavFragment creates in onViewCreated wires this callback into the
 * favorites list. Each right swipe ends in onSwiped, which updates the view model, the adapter's
 * list and the empty state. It then shows a snackbar whose Undo action receives the word, its
 * former position and the removed entity.
 */
package app.fav;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.data.entity.FavoriteEntity;

import com.fennevo.findword.databinding.FragmentFavBinding;
import com.google.android.material.snackbar.Snackbar;

/**
 * Swipe callback for the favorites list: a swipe to the right removes the word from the list and
 * the database, with Undo on a snackbar.
 */
public final class FavSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final FavFragment fragment;

    public FavSwipeCallback(FavFragment fragment) {
        // Zero drag directions and right swipes only, so rows can be neither reordered nor swiped
        // left.
        super(0, ItemTouchHelper.RIGHT);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Never accepts a move; dragging is already disabled by the zero drag flags.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read before any removal, and the same index is used for the list, the
        // removal animation and the undo action.
        int index = viewHolder.getBindingAdapterPosition();
        WordListAdapter adapter = fragment.wordListAdapter;
        String name = adapter.words.get(index);
        FavViewModel viewModel = fragment.getViewModel();
        // The entity returned here is the one the undo action receives.
        FavoriteEntity favorite = viewModel.removeFavorite(name);
        viewModel.toggleFavorite(name, false);
        adapter.words.remove(index);
        // Calling notifyItemRemoved after removing from the same list lets the row animate out
        // without rebinding the other rows.
        adapter.notifyItemRemoved(index);
        FragmentFavBinding binding = (FragmentFavBinding) fragment.binding;
        // When the last word is gone, the empty text is shown and the sort card hidden, just as
        // FavCallback does for an empty list.
        if (adapter.words.isEmpty()) {
            binding.txtNoResult.setVisibility(View.VISIBLE);
            binding.cardSortMenu.setVisibility(View.GONE);
        }
        // Stored on the fragment, replacing any earlier snackbar reference.
        fragment.snackbar = Snackbar.make(binding.getRoot(), "\"" + name + "\" removed from favourites", Snackbar.LENGTH_LONG)
                .setAction("Undo", new WordClickListener(fragment, name, index, favorite));
        fragment.snackbar.show();
    }
}
