package app.home;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import base.BaseFragment;
import app.random.WordListFragment;
import app.state.CrosswordUiState;
import app.ui2.FilterState;
import app.util.SortingUtils;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;

import crossword.ApplyFilterCoroutine;
import crossword.CrosswordFragment;
import crossword.CrosswordViewModel;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Shared callback: kind 0 opens the word list from the home screen, any other kind applies a crossword filter. */
public final class ViewActionHandler implements Function1 {
    public final int kind;
    public final BaseFragment fragment;

    public ViewActionHandler(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a View and a HomeFragment; any other kind expects a FilterState and a
        // CrosswordFragment, so the kind must match the fragment passed in.
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                SortingUtils.navigateTo(homeFragment, new WordListFragment());
                return Unit.INSTANCE;
            }
            default: {
                CrosswordFragment crosswordFragment = (CrosswordFragment) this.fragment;
                FilterState filterState = (FilterState) obj;
                CrosswordViewModel viewModel = crosswordFragment.getCrosswordViewModel();
                Intrinsics.checkNotNull(filterState);
                // With no results to filter, the Loading state and background filter job are
                // skipped, but the indicator below is still updated.
                if (!viewModel.filteredWords.isEmpty()) {
                    viewModel.resultLiveData.setValue(CrosswordUiState.Loading.INSTANCE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.coroutineContextProvider.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> new ApplyFilterCoroutine(viewModel, filterState).applyFilter(continuation));
                }
                // The indicator is INVISIBLE (4) for an empty filter and VISIBLE (0) otherwise, so
                // it keeps its layout space either way.
                ViewBinding binding = crosswordFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentCrosswordBinding) binding).viewFilterApplied.setVisibility(filterState.isEmpty() ? 4 : 0);
                return Unit.INSTANCE;
            }
        }
    }
}
