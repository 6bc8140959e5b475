package app.ui2;

import android.view.View;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;

import crossword.CrosswordFragment;

// Click handler shared by two screens; kind selects the action.
public final class CounterClickListener implements View.OnClickListener {
    public final int kind;
    public final g1.j_2 target;

    public CounterClickListener(int i, g1.j_2 fragment) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // Kind 0 publishes the current filter through mutableFilter and then calls Z.
            case 0:
                FilterBottomSheet filterBottomSheet = (FilterBottomSheet) this.target;
                FilterViewModel pageViewModel = filterBottomSheet.getPageViewModel();
                FilterState currentFilter = pageViewModel.getCurrentFilter();
                pageViewModel.mutableFilter.i(currentFilter);
                filterBottomSheet.Z();
                return;
            default:
                CrosswordFragment crosswordFragment = (CrosswordFragment) this.target;
                int i = crosswordFragment.spanCount;
                // The span count is capped at 8, so at 8 a click does nothing and the label keeps
                // showing 8.
                if (i < 8) {
                    int i2 = i + 1;
                    crosswordFragment.spanCount = i2;
                    n2.a_2 viewBinding = crosswordFragment.binding;
                    u9.i_2.b(viewBinding);
                    ((FragmentCrosswordBinding) viewBinding).txtMissingCount.setText(String.valueOf(i2));
                    return;
                }
                return;
        }
    }
}
