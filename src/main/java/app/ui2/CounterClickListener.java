package app.ui2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;

import crossword.CrosswordFragment;

import kotlin.jvm.internal.Intrinsics;

// Click handler shared by two screens; kind selects the action.
public final class CounterClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment target;

    public CounterClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // Kind 0 publishes the current filter through mutableFilter and then closes the sheet.
            case 0:
                FilterBottomSheet filterBottomSheet = (FilterBottomSheet) this.target;
                FilterViewModel pageViewModel = filterBottomSheet.getViewModel();
                FilterState currentFilter = pageViewModel.getCurrentFilter();
                pageViewModel.mutableFilter.setValue(currentFilter);
                filterBottomSheet.dismiss();
                return;
            default:
                CrosswordFragment crosswordFragment = (CrosswordFragment) this.target;
                int count = crosswordFragment.missingLettersCount;
                // The missing count is capped at 8, so at 8 a click does nothing and the label keeps
                // showing 8.
                if (count < 8) {
                    int newCount = count + 1;
                    crosswordFragment.missingLettersCount = newCount;
                    ViewBinding viewBinding = crosswordFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentCrosswordBinding) viewBinding).txtMissingCount.setText(String.valueOf(newCount));
                    return;
                }
                return;
        }
    }
}
