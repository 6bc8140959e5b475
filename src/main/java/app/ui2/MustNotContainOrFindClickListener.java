/*
 * One click listener that serves two screens, chosen by kind. Kind 1 treats target as the filter
 * sheet and adds a must-not-contain term. Any other kind treats target as the crossword screen and
 * starts a search. The search builds a new screen state from the trimmed query and keeps the old
 * sort. It then clears the earlier results, shows the loading indicator, cancels any running job
 * and launches FindCrosswordsCoroutine in viewModelScope on the provider's default dispatcher.
 */
package app.ui2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;

import crossword.CrosswordFragment;
import crossword.CrosswordScreenState;
import crossword.CrosswordViewModel;
import crossword.FindCrosswordsCoroutine;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handlers grouped by kind: 1 adds the typed text to the filter sheet's must-not-contain
 * list; 2 runs the crossword search.
 */
public final class MustNotContainOrFindClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MustNotContainOrFindClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 1: {
                FilterBottomSheet filterBottomSheet = (FilterBottomSheet) this.target;
                String text = String.valueOf(filterBottomSheet.getBinding().etMustNotContain.getText());
                // Whitespace-only text is ignored. Anything else is added as typed, without
                // trimming.
                if (!StringsKt.isBlank(text)) {
                    filterBottomSheet.getBinding().txtResetFilter.setEnabled(true);
                    filterBottomSheet.getViewModel().getCurrentFilter().notContain.add(text);
                    filterBottomSheet.getBinding().etMustNotContain.setText("");
                    filterBottomSheet.refreshNotContainChips();
                }
                return;
            }
            // Every kind other than 1 lands here, so target must then be a CrosswordFragment, or
            // the cast throws.
            default: {
                CrosswordFragment fragment = (CrosswordFragment) this.target;
                FragmentCrosswordBinding binding = fragment.getBinding();
                // Surrounding whitespace is dropped, so " cat " searches "cat".
                String query = StringsKt.trim(String.valueOf(binding.edtLetters.getText())).toString();
                // An empty query returns before any state changes, so the previous results and
                // indicators stay as they were.
                if (query.isEmpty()) {
                    return;
                }
                CrosswordViewModel viewModel = fragment.getCrosswordViewModel();
                // The search type is the spinner's position and the missing count the counter's.
                viewModel.screenState = new CrosswordScreenState(query, viewModel.screenState.sortType,
                        binding.spinnerCrossWord.getSelectedItemPosition(), fragment.missingLettersCount);
                // A new search replaces the results of the last one.
                viewModel.filteredWords.clear();
                binding.txtNoResult.setVisibility(View.GONE);
                binding.loadingIndicator.setVisibility(View.VISIBLE);
                // Cancelling the earlier job leaves only the latest search running.
                if (viewModel.job != null) {
                    viewModel.job.cancel(null);
                }
                // The job is stored so that the next click can cancel it. The lambda runs the
                // search with the continuation that launch supplies.
                viewModel.job = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                        viewModel.coroutineContextProvider.getDefault(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> new FindCrosswordsCoroutine(viewModel).findCrosswords(continuation));
            }
        }
    }
}
