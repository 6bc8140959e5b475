/*
 * Callback for a section-mode choice in the popup. It stores the choice, updates the ViewModel's
 * sectionBy, starts regrouping in the ViewModel's coroutine scope, and closes the popup.
 */
package app.finder;

import androidx.lifecycle.ViewModelKt;

import androidx.appcompat.widget.ListPopupWindow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SectionSelectHandler implements Function1 {
    public final FindFragment fragment;
    public final ListPopupWindow dialog;

    public SectionSelectHandler(FindFragment findFragment, ListPopupWindow dialog) {
        this.fragment = findFragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws here, before anything is stored.
        Integer section = (Integer) obj;
        int intValue = section;
        FinderViewModel viewModel = this.fragment.getViewModel();
        // Written under the same "section_finder" key that FinderViewModel reads in its
        // constructor, so the choice survives to the next screen instance.
        viewModel.preferenceRepository.putValue(section, "section_finder");
        // Set before the coroutine launches so that the regrouping sees the new mode.
        viewModel.state.sectionBy = intValue;
        // Runs on the provider's default dispatcher inside viewModelScope, so the work is
        // cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.coroutineContextProvider.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> new ApplySectionsLambda(viewModel).invoke(continuation));
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
