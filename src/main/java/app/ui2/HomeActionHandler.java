package app.ui2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.fennevo.findword.databinding.FragmentHomeBinding;

import crossword.CrosswordFragment;
import app.finder.FindFragment;
import app.home.DialogChoiceListener;
import app.home.HomeFragment;
import settings.SettingsFragment;

// Callback shared by several screens; kind selects the action.
public final class HomeActionHandler implements t9.l_2 {
    public final int kind;
    public final g1.j_2 target;

    public HomeActionHandler(int i, g1.j_2 fragment) {
        this.kind = i;
        this.target = fragment;
    }

    @Override // t9.l_2
    public final Object k(Object it) {
        f9.o_2 unit = f9.o_2.a;
        switch (this.kind) {
            case 0:
                FilterBottomSheet filterBottomSheet = (FilterBottomSheet) this.target;
                // Chips are redrawn only for a non-empty filter. An empty filter leaves the chip
                // groups as they are, and reset clears them itself.
                if (!((FilterState) it).isEmpty()) {
                    filterBottomSheet.refreshMustContainChips();
                    filterBottomSheet.refreshCharacterChips();
                    // Not-contain chips exist only when the sheet was opened with showNotContains.
                    if (filterBottomSheet.showNotContains) {
                        filterBottomSheet.refreshNotContainChips();
                    }
                }
                return unit;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                u9.i_2.e((View) it, "it");
                String str = "Anagram";
                int i = 0;
                // Page 1 is Anagram and page 2 is Crossword. Any other page, including 0, falls
                // back to Word Finder.
                if (((FragmentHomeBinding) homeFragment.binding).viewPager2.getCurrentItem() == 1) {
                    i = com.fennevo.findword.R.string.desc_anagram;
                } else if (((FragmentHomeBinding) homeFragment.binding).viewPager2.getCurrentItem() == 2) {
                    str = "Crossword";
                    i = com.fennevo.findword.R.string.desc_crossword;
                } else {
                    str = "Word Finder";
                    i = com.fennevo.findword.R.string.desc_find_word;
                }
                t5.b_2 dialogBuilder = new t5.b_2(homeFragment.O());
                AlertController.b_2 alertParams = dialogBuilder.a;
                alertParams.f = "Got It";
                alertParams.g = null;
                // The same description id i is both shown in the dialog and handed to
                // DialogChoiceListener.
                DialogChoiceListener dialogChoiceListener = new DialogChoiceListener(i, homeFragment);
                alertParams.h = "Show Me";
                alertParams.i = dialogChoiceListener;
                // The layout is inflated with a null parent, so its root layout params are not
                // resolved against a parent.
                alertParams.n = homeFragment.j().inflate(com.fennevo.findword.R.layout.alert_info_view, (ViewGroup) null);
                View findViewById = alertParams.n.findViewById(com.fennevo.findword.R.id.txthelp);
                ((TextView) findViewById).setText(i);
                alertParams.d = str;
                dialogBuilder.a().show();
                return unit;
            case 2:
                CrosswordFragment crosswordFragment = (CrosswordFragment) this.target;
                u9.i_2.e((View) it, "it");
                t5.b_2 dialogBuilder2 = new t5.b_2(crosswordFragment.O());
                AlertController.b_2 alertParams2 = dialogBuilder2.a;
                alertParams2.f = "Got it";
                alertParams2.g = null;
                alertParams2.n = crosswordFragment.j().inflate(com.fennevo.findword.R.layout.alert_info_view, (ViewGroup) null);
                View findViewById2 = alertParams2.n.findViewById(com.fennevo.findword.R.id.txthelp);
                ((TextView) findViewById2).setText(com.fennevo.findword.R.string.crossword_type_info);
                alertParams2.d = alertParams2.a.getText(com.fennevo.findword.R.string.tab3);
                dialogBuilder2.a().show();
                return unit;
            case 3:
                FindFragment findFragment = (FindFragment) this.target;
                u9.i_2.e((View) it, "it");
                FilterBottomSheet filterBottomSheet2 = new FilterBottomSheet();
                Bundle bundle = new Bundle();
                // Only maxLength is passed here, while the crossword screen also sets
                // showNotContains.
                bundle.putInt("maxLength", findFragment.getViewModel().maxLength);
                filterBottomSheet2.S(bundle);
                filterBottomSheet2.Y(findFragment.h(), FilterBottomSheet.class.getSimpleName());
                return unit;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                u9.i_2.e((View) it, "it");
                // If the grid size is already 2, it returns early and skips the tint update.
                if (settingsFragment.gridSize == 2) {
                    return unit;
                }
                settingsFragment.gridSize = 2;
                settingsFragment.updateIconTints(true);
                return unit;
        }
    }
}
