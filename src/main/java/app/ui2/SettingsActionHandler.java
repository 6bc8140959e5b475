package app.ui2;

import android.os.Bundle;
import android.view.View;

import crossword.CrosswordFragment;
import app.fav.FavFragment;
import app.home.HomeFragment;
import utils.SortingUtils;

// Callback shared by several screens; kind selects the action.
public final class SettingsActionHandler implements t9.l_2 {
    public final int kind;
    public final g1.j_2 target;

    public SettingsActionHandler(int i, g1.j_2 fragment) {
        this.kind = i;
        this.target = fragment;
    }

    @Override // t9.l_2
    public final Object k(Object it) {
        f9.o_2 unit = f9.o_2.a;
        switch (this.kind) {
            case 0:
                FilterBottomSheet filterBottomSheet = (FilterBottomSheet) this.target;
                Boolean bool = (Boolean) it;
                View view = filterBottomSheet.getBinding().btnReset;
                // The Boolean is checked before unboxing so a null value does not reach
                // setEnabled.
                u9.i_2.b(bool);
                view.setEnabled(bool.booleanValue());
                return unit;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                u9.i_2.e((View) it, "it");
                SortingUtils.navigateTo(homeFragment, new FavFragment());
                return unit;
            default:
                CrosswordFragment crosswordFragment = (CrosswordFragment) this.target;
                u9.i_2.e((View) it, "it");
                FilterBottomSheet filterBottomSheet2 = new FilterBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putInt("maxLength", crosswordFragment.getCrosswordViewModel().maxLength);
                // The crossword screen opens the sheet with not-contain filters enabled, which the
                // find screen leaves off.
                bundle.putBoolean("showNotContains", true);
                filterBottomSheet2.S(bundle);
                filterBottomSheet2.Y(crosswordFragment.h(), FilterBottomSheet.class.getSimpleName());
                return unit;
        }
    }
}
