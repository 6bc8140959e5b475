/*
 * Runs one of three callbacks picked by kind, each returning Unit. Kind 0 enables or disables the
 * filter sheet's reset button from a Boolean, kind 1 opens the favourites screen from home, and
 * any other kind opens the filter sheet from the crossword screen.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import crossword.CrosswordFragment;
import app.fav.FavFragment;
import app.home.HomeFragment;
import app.util.SortingUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
// Callback shared by several screens; kind selects the action.
public final class SettingsActionHandler implements Function1 {
    public final int kind;
    public final Fragment target;

    public SettingsActionHandler(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                FilterBottomSheet filterBottomSheet = (FilterBottomSheet) this.target;
                Boolean bool = (Boolean) it;
                View view = filterBottomSheet.getBinding().txtResetFilter;
                // A null Boolean throws here instead of leaving the button unchanged.
                Intrinsics.checkNotNull(bool);
                view.setEnabled(bool.booleanValue());
                return unit;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter((View) it, "it");
                // SortingUtils.navigateTo moves from home to a new FavFragment each time.
                SortingUtils.navigateTo(homeFragment, new FavFragment());
                return unit;
            default:
                CrosswordFragment crosswordFragment = (CrosswordFragment) this.target;
                Intrinsics.checkNotNullParameter((View) it, "it");
                FilterBottomSheet filterBottomSheet2 = new FilterBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putInt("maxLength", crosswordFragment.getCrosswordViewModel().maxLength);
                // The sheet opened from the finder gets only maxLength, but this one also asks for
                // the not-contain section.
                bundle.putBoolean("showNotContains", true);
                filterBottomSheet2.setArguments(bundle);
                // The child fragment manager makes the crossword fragment the sheet's parent.
                filterBottomSheet2.show(crosswordFragment.getChildFragmentManager(), FilterBottomSheet.class.getSimpleName());
                return unit;
        }
    }
}
