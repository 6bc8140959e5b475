/*
 * Handles the favourites screen's toolbar menu: it inflates no items and answers only the Up
 * arrow, whose tap runs the activity's Back handling.
 */
package app.fav;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

public final class FavMenuProvider implements MenuProvider {
    public final FavFragment fragment;

    public FavMenuProvider(FavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            fragment.requireActivity().onBackPressed();
            return true;
        }
        // False marks any other item as unhandled.
        return false;
    }
}
