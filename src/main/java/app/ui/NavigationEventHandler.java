/*
 * Dispatches a single Function1 call to one of four actions chosen by the kind fixed at
 * construction: applying a word filter on the find screen, passing a chosen word to the crossword
 * screen, forwarding back-gesture progress to a dispatcher, or, for any other kind, opening a
 * terms web page from settings. The target object stays the same for each call while the argument
 * varies, and every branch returns Unit.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelKt;

import com.fennevo.findword.databinding.FragmentFindBinding;

import crossword.CrosswordFragment;
import app.finder.ApplyFilterLambda;
import app.finder.FinderViewModel;
import app.finder.FindFragment;
import app.state.CrosswordUiState;
import app.ui2.FilterState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsFragment;

// Runs one of several handlers, chosen by kind, on the given argument.
public final class NavigationEventHandler implements Function1 {
   /**
    * 0 forwards back progress, 1 selects a crossword word and 2 applies a filter; every other
    * value falls to the settings branch.
    */
   public final int kind;
   public final Object target;

   public NavigationEventHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      // Each kind expects its own argument and target types; a wrong pairing fails with
      // ClassCastException.
      switch (kind) {
          case 2:{
              FindFragment fragment = (FindFragment) target;
              FilterState filterState = (FilterState) arg;
              FinderViewModel viewModel = fragment.getViewModel();
              Intrinsics.checkNotNull(filterState);
              // With no results to filter no search is launched and the state is left as it is,
              // but the indicator below still updates.
              if (!viewModel.sectionWords.isEmpty()) {
                  // Posting Loading first lets observers of wordsLiveData switch to a loading
                  // state before the filtering runs on the default dispatcher.
                  viewModel.wordsLiveData.postValue(CrosswordUiState.Loading.INSTANCE);
                  BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.coroutineContextProvider.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> new ApplyFilterLambda(viewModel, filterState).invoke(continuation));
              }

              FragmentFindBinding binding = (FragmentFindBinding) fragment.binding;
              Intrinsics.checkNotNull(binding);
              // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the filter indicator is hidden but
              // keeps its layout space when the filter is empty.
              binding.viewFilterApplied.setVisibility(filterState.isEmpty() ? 4 : 0);
              return Unit.INSTANCE;
          }
          case 1:{
              String word = (String) arg;
              Intrinsics.checkNotNullParameter(word, "word");
              ((CrosswordFragment) target).onWordSelected(word);
              return Unit.INSTANCE;
          }
          default:{
              View view = (View) arg;
              Intrinsics.checkNotNullParameter(view, "it");
              SettingsFragment fragment = (SettingsFragment) target;

              // Any failure to start the activity, such as no app able to view the link, is
              // printed and swallowed, so the tap does nothing visible.
              try {
                  Intent intent = new Intent("android.intent.action.VIEW");
                  Uri uri = Uri.parse("https://publisher.example/2023/05/unscrambler-terms-and-conditions.html");
                  fragment.startActivity(intent.setData(uri));
              } catch (Exception e) {
                  e.printStackTrace();
              }

              return Unit.INSTANCE;
          }
          case 0:{
              BackEventCompat backEvent = (BackEventCompat) arg;
              Intrinsics.checkNotNullParameter(backEvent, "backEvent");
              // The gesture in progress, or else the newest enabled callback, gets the progress.
              ((OnBackPressedDispatcher) target).dispatchOnBackProgressed(backEvent);
              return Unit.INSTANCE;
          }
      }
   }
}
