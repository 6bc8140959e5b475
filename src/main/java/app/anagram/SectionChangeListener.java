/*
 * Handles a section choice from a popup list: it saves the choice, updates the view model's screen
 * state, regroups the words on the default dispatcher, then closes the popup.
 */
package app.anagram;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import androidx.appcompat.widget.ListPopupWindow;
import kotlin.jvm.functions.Function1;
public final class SectionChangeListener implements Function1 {
    public final AnagramFragment fragment;

    public final ListPopupWindow dialog;

    public SectionChangeListener(AnagramFragment anagramFragment, ListPopupWindow dialog) {
        this.fragment = anagramFragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer section = (Integer) obj;
        int intValue = section;
        AnagramViewModel anagramViewModel = this.fragment.getAnagramViewModel();
        // Saving and assigning happen before the launch, so the coroutine reads the new sectionBy
        // and the saved choice stands even if regrouping fails.
        anagramViewModel.preferenceRepository.putValue(section, "section_anagram");
        anagramViewModel.screenState.sectionBy = intValue;
        BuildersKt.launch(ViewModelKt.getViewModelScope(anagramViewModel), anagramViewModel.coroutineContextProvider.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            ApplySectionsCoroutineKt.applySections(anagramViewModel);
            return Unit.INSTANCE;
        });
        // Dismisses at once without waiting for the launched work to finish.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
