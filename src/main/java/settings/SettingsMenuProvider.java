/*
 * Menu hook for the settings toolbar that adds no items and turns the up arrow into a back press.
 */
package settings;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsMenuProvider implements MenuProvider {
    public final SettingsFragment fragment;

    public SettingsMenuProvider(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepareMenu(final Menu menu) {
    }

    @Override
    public final void onMenuClosed(final Menu menu) {
    }

    @Override
    public final void onCreateMenu(final Menu menu, final MenuInflater menuInflater) {
        // No menu resource is inflated; the parameters are only checked for null.
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
    }

    @Override
    public final boolean onMenuItemSelected(final MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // onBackPressed goes through the activity's back dispatcher, so
        // IncludeDictionaryBackCallback decides whether to leave or ask for a restart.
        if (menuItem.getItemId() == android.R.id.home) {
            fragment.requireActivity().onBackPressed();
            return true;
        } else {
            // Returning false lets other providers or the activity handle the item.
            return false;
        }
    }
}
