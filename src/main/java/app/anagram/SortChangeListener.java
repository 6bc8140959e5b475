/*
 * Handles a sort choice from a popup list: it saves the choice, stores it in the view model's
 * screen state, re-sorts the words on the IO dispatcher and closes the popup.
 */
package app.anagram;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import androidx.appcompat.widget.ListPopupWindow;
import kotlin.jvm.functions.Function1;
public final class SortChangeListener implements Function1 {
    public final AnagramFragment fragment;

    public final ListPopupWindow dialog;

    public SortChangeListener(AnagramFragment anagramFragment, ListPopupWindow dialog) {
        this.fragment = anagramFragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer sortType = (Integer) obj;
        int intValue = sortType;
        AnagramViewModel anagramViewModel = this.fragment.getAnagramViewModel();
        anagramViewModel.preferenceRepository.putValue(sortType, "sort_anagram");
        // The value is stored before launching and also passed to applySorting directly, so the
        // coroutine gets this choice even if sortType changes again before it runs.
        anagramViewModel.screenState.sortType = intValue;
        BuildersKt.launch(ViewModelKt.getViewModelScope(anagramViewModel), anagramViewModel.coroutineContextProvider.getIo(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            ApplySortingCoroutineKt.applySorting(anagramViewModel, intValue);
            return Unit.INSTANCE;
        });
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
