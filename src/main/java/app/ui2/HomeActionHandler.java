/*
 * Runs one of five callbacks picked by kind, each casting target to the fragment that kind expects
 * and always returning Unit. Kind 0 redraws the filter sheet's chips for a newly published filter,
 * and kinds 1 and 2 show help dialogs on the home and crossword screens. Kind 3 opens the filter
 * sheet from the finder screen, and any other kind selects grid size 2 in settings. A target of
 * the wrong type for its kind fails with a ClassCastException.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.fennevo.findword.databinding.FragmentHomeBinding;

import crossword.CrosswordFragment;
import app.finder.FindFragment;
import app.home.DialogChoiceListener;
import app.home.HomeFragment;
import settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Callback shared by several screens; kind selects the action.
public final class HomeActionHandler implements Function1 {
    public final int kind;
    public final Fragment target;

    public HomeActionHandler(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                FilterBottomSheet filterBottomSheet = (FilterBottomSheet) this.target;
                // An empty filter skips every redraw, so the chips already shown are kept.
                if (!((FilterState) it).isEmpty()) {
                    filterBottomSheet.refreshMustContainChips();
                    filterBottomSheet.refreshCharacterChips();
                    // The not-contain chips are redrawn only when the sheet shows that section.
                    if (filterBottomSheet.showNotContains) {
                        filterBottomSheet.refreshNotContainChips();
                    }
                }
                return unit;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter((View) it, "it");
                String title = "Anagram";
                // Each branch below overwrites both starting values.
                int descriptionId = 0;
                // The pager page picks the text: page 1 gives Anagram, page 2 gives Crossword, and
                // any other page, such as 0, gives Word Finder.
                if (((FragmentHomeBinding) homeFragment.binding).viewPager2.getCurrentItem() == 1) {
                    descriptionId = com.fennevo.findword.R.string.desc_anagram;
                } else if (((FragmentHomeBinding) homeFragment.binding).viewPager2.getCurrentItem() == 2) {
                    title = "Crossword";
                    descriptionId = com.fennevo.findword.R.string.desc_crossword;
                } else {
                    title = "Word Finder";
                    descriptionId = com.fennevo.findword.R.string.desc_find_word;
                }
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(homeFragment.requireContext());
                // A null listener means the button just closes the dialog.
                dialogBuilder.setPositiveButton("Got It", null);
                // The same string resource id is both shown in the dialog and handed to
                // DialogChoiceListener.
                DialogChoiceListener dialogChoiceListener = new DialogChoiceListener(descriptionId, homeFragment);
                dialogBuilder.setNegativeButton("Show Me", dialogChoiceListener);
                // The view is inflated without a parent, and the dialog builder attaches it.
                View infoView = homeFragment.getLayoutInflater().inflate(com.fennevo.findword.R.layout.alert_info_view, (ViewGroup) null);
                dialogBuilder.setView(infoView);
                View helpView = infoView.findViewById(com.fennevo.findword.R.id.txthelp);
                ((TextView) helpView).setText(descriptionId);
                dialogBuilder.setTitle(title);
                dialogBuilder.create().show();
                return unit;
            case 2:
                CrosswordFragment crosswordFragment = (CrosswordFragment) this.target;
                Intrinsics.checkNotNullParameter((View) it, "it");
                // Uses the same layout and steps as kind 1, but with a fixed title and text and no
                // second button.
                MaterialAlertDialogBuilder dialogBuilder2 = new MaterialAlertDialogBuilder(crosswordFragment.requireContext());
                dialogBuilder2.setPositiveButton("Got it", null);
                View infoView2 = crosswordFragment.getLayoutInflater().inflate(com.fennevo.findword.R.layout.alert_info_view, (ViewGroup) null);
                dialogBuilder2.setView(infoView2);
                View helpView2 = infoView2.findViewById(com.fennevo.findword.R.id.txthelp);
                ((TextView) helpView2).setText(com.fennevo.findword.R.string.crossword_type_info);
                dialogBuilder2.setTitle(com.fennevo.findword.R.string.tab3);
                dialogBuilder2.create().show();
                return unit;
            case 3:
                FindFragment findFragment = (FindFragment) this.target;
                Intrinsics.checkNotNullParameter((View) it, "it");
                FilterBottomSheet filterBottomSheet2 = new FilterBottomSheet();
                Bundle bundle = new Bundle();
                // The finder's maximum word length goes to the sheet as the maxLength argument.
                bundle.putInt("maxLength", findFragment.getViewModel().maxLength);
                filterBottomSheet2.setArguments(bundle);
                // The sheet is shown through the child fragment manager, so its getParentFragment
                // returns this finder fragment.
                filterBottomSheet2.show(findFragment.getChildFragmentManager(), FilterBottomSheet.class.getSimpleName());
                return unit;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter((View) it, "it");
                // If grid size 2 is already selected, nothing changes and the icons aren't
                // retinted.
                if (settingsFragment.gridSize == 2) {
                    return unit;
                }
                settingsFragment.gridSize = 2;
                settingsFragment.updateIconTints(true);
                return unit;
        }
    }
}
