/*
 * Runs the favorites re-sort as a coroutine body. SortChoiceListener launches it in the view
 * model's scope on the IO dispatcher. It asks FavViewModel for the favorites in the current order,
 * keeps only each entry's word, and posts that list to favoriteWordNames, which FavFragment
 * observes through FavCallback. invoke builds a fresh instance through create and runs its body at
 * once, since the body has no suspension point.
 */
package app.fav;

import androidx.lifecycle.MutableLiveData;

import app.data.entity.FavoriteEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(
   c = "com.fennevo.findword.presentation.screens.fav.FavViewModel$applySorting$1",
   f = "FavViewModel.kt",
   l = {},
   m = "invokeSuspend",
   v = 1
)
public final class ApplySortingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   // The view model that supplies sortedFavorites() and owns the favoriteWordNames target.
   public final FavViewModel viewModel;

   public ApplySortingLambda(FavViewModel favViewModel, Continuation<? super ApplySortingLambda> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = favViewModel;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      CoroutineScope scope = (CoroutineScope) coroutineScope;
      return ((ApplySortingLambda) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ApplySortingLambda(this.viewModel, continuation);
   }

   // Publishes the words of the sorted favorites.
   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      FavViewModel favViewModel = this.viewModel;
      MutableLiveData wordNames = favViewModel.favoriteWordNames;
      // A null result is passed on as a null list, which FavCallback ignores, so the screen is
      // left as it was.
      List favorites = favViewModel.sortedFavorites();
      ArrayList words;
      if (favorites != null) {
         Iterable iterable = (Iterable) favorites;
         // Presizes the list to the number of favorites; collectionSizeOrDefault falls back to 10
         // only for an Iterable that is not a Collection.
         words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (FavoriteEntity favorite : (Iterable<FavoriteEntity>) iterable) {
            words.add(favorite.word);
         }
      } else {
         words = null;
      }
      // Uses postValue rather than setValue because this runs on an IO thread. The observer gets
      // the list later on the main thread, and if several posts arrive before then, only the last
      // one is delivered.
      wordNames.postValue(words);
      return Unit.INSTANCE;
   }
}
