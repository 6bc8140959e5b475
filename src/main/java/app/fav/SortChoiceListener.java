package app.fav;

import androidx.lifecycle.m0_2;

import n.h0_2;

public final class SortChoiceListener implements t9.l_2 {
   public final FavFragment fragment;
   public final h0_2 dialog;

   public SortChoiceListener(FavFragment favFragment, h0_2 dialog) {
      this.fragment = favFragment;
      this.dialog = dialog;
   }

   // Stores the chosen sort order and re-sorts the favorites.
   @Override
   public final Object k(Object value) {
      // The index is set on the view model and saved under "sort_favorite" before the re-sort is
      // launched.
      Integer index = (Integer) value;
      int sortIndex = index;
      FavViewModel viewModel = this.fragment.getViewModel();
      viewModel.sortIndex = sortIndex;
      viewModel.preferences.save(index, "sort_favorite");
      c5.m0_2.c(m0_2.a(viewModel), viewModel.dispatchers.io(), new ApplySortingLambda(viewModel, null), 2);
      // Dismissed right after the launch. Sorting carries on in the view model scope.
      this.dialog.dismiss();
      return f9.o_2.a;
   }
}
