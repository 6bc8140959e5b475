/*
 * Handles a pick from the sort popup. The chosen position becomes the view model's sort index and
 * is saved under "sort_favorite". A coroutine then re-sorts and republishes the word list, and the
 * popup closes.
 */
package app.fav;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SortChoiceListener implements Function1 {
   public final FavFragment fragment;
   public final ListPopupWindow dialog;

   public SortChoiceListener(FavFragment favFragment, ListPopupWindow dialog) {
      this.fragment = favFragment;
      this.dialog = dialog;
   }

   // Stores the chosen sort order and re-sorts the favorites.
   @Override
   public final Object invoke(Object value) {
      Integer index = (Integer) value;
      int sortIndex = index;
      FavViewModel viewModel = this.fragment.getViewModel();
      // Set before the launch so that ApplySortingLambda's call to sortedFavorites sees the new
      // index.
      viewModel.sortIndex = sortIndex;
      viewModel.preferenceRepository.putValue(index, "sort_favorite");
      // Runs in viewModelScope on the IO dispatcher, so it is cancelled when the view model is
      // cleared, and its result comes back through postValue.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.coroutineContextProvider.getIo(), CoroutineStart.DEFAULT, new ApplySortingLambda(viewModel, null));
      this.dialog.dismiss();
      return Unit.INSTANCE;
   }
}
