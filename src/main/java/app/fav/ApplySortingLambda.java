package app.fav;

import androidx.lifecycle.t_2;

import app.domain.FavoriteEntity;

import da.a0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Coroutine body that rebuilds the favorite word list from the sorted favorites. It is launched on
 * the IO dispatcher.
 */
@l9.e_2(
   c = "com.fennevo.findword.presentation.screens.fav.FavViewModel$applySorting$1",
   f = "FavViewModel.kt",
   l = {},
   m = "invokeSuspend",
   v = 1
)
public final class ApplySortingLambda extends l9.g_2 implements t9.p_2 {
   public final FavViewModel viewModel;

   public ApplySortingLambda(FavViewModel favViewModel, j9.e_2<? super ApplySortingLambda> continuation) {
      super(2, (j9.e_2) continuation);
      this.viewModel = favViewModel;
   }

   @Override
   public final Object i(Object coroutineScope, Object continuation) {
      a0_2 scope = (a0_2) coroutineScope;
      return ((ApplySortingLambda) this.l((j9.e_2) continuation, scope)).p(f9.o_2.a);
   }

   // Every launch gets a fresh instance bound to the same view model. The value argument is
   // ignored.
   @Override
   public final j9.e_2 l(j9.e_2 continuation, Object value) {
      return new ApplySortingLambda(this.viewModel, continuation);
   }

   // Publishes the words of the sorted favorites.
   @Override
   public final Object p(Object result) {
      f9.k_2.b(result);
      FavViewModel favViewModel = this.viewModel;
      t_2 wordNames = favViewModel.favoriteWordNames;
      List favorites = FavViewModel.sortedFavorites(favViewModel);
      ArrayList words;
      // A null sorted list is published as null, not as an empty list. An empty list stays empty.
      if (favorites != null) {
         Iterable iterable = (Iterable) favorites;
         words = new ArrayList<>(g9.k_2.h(iterable));
         for (FavoriteEntity favorite : (Iterable<FavoriteEntity>) iterable) {
            words.add(favorite.word);
         }
      } else {
         words = null;
      }
      wordNames.j(words);
      return f9.o_2.a;
   }
}
