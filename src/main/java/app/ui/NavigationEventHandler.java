package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.m0_2;

import com.fennevo.findword.databinding.FragmentFindBinding;

import crossword.CrosswordFragment;
import app.finder.ApplyFilterLambda;
import app.finder.FinderViewModel;
import app.finder.FindFragment;
import app.state.CrosswordUiState;
import app.ui2.FilterState;
import collections.IndexedDeque;
import coroutines.Launcher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsFragment;

import java.util.ListIterator;

// Runs one of several handlers, chosen by id, on the given argument.
public final class NavigationEventHandler implements Function1 {
   public final int id;
   public final Object target;

   public NavigationEventHandler(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      // Each id expects its own argument and target types; a wrong pairing fails with
      // ClassCastException.
      switch (id) {
          case 2:{
              FindFragment fragment = (FindFragment) target;
              FilterState filterState = (FilterState) arg;
              FinderViewModel viewModel = fragment.getFinderViewModel();
              Intrinsics.checkNotNull(filterState);
              // With empty input no search is launched and the state is left as it is, but the
              // indicator below still updates.
              if (!viewModel.input.isEmpty()) {
                  // Loading is posted before the filter starts on the default dispatcher, so
                  // progress shows while it runs.
                  viewModel.state.post(CrosswordUiState.Loading.INSTANCE);
                  Launcher.launch(m0_2.a(viewModel), viewModel.dispatchers.getDefault(), new ApplyFilterLambda(viewModel, filterState, null), 2);
              }

              FragmentFindBinding binding = (FragmentFindBinding) fragment.binding;
              Intrinsics.checkNotNull(binding);
              // 4 is View.INVISIBLE, so the indicator keeps its space when hidden; 0 shows it.
              binding.filterIndicator.setVisibility(filterState.isDefault() ? 4 : 0);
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

              try {
                  Intent intent = new Intent("android.intent.action.VIEW");
                  Uri uri = Uri.parse("https://publisher.example/2023/05/unscrambler-terms-and-conditions.html");
                  fragment.openIntent(intent.setData(uri));
              } catch (Exception e) {
                  e.printStackTrace();
              }

              return Unit.INSTANCE;
          }
          case 0:{
              BackEvent backEvent = (BackEvent) arg;
              Intrinsics.checkNotNullParameter(backEvent, "backEvent");
              BackDispatcher backDispatcher = (BackDispatcher) target;
              // A gesture already in progress keeps its callback. Otherwise the newest enabled one
              // gets the start event, but it is not stored as in progress.
              BackCallback callback = backDispatcher.inProgressCallback;
              if (callback == null) {
                  IndexedDeque<BackCallback> iterator = backDispatcher.callbacks;
                  ListIterator<BackCallback> _iterator = iterator.listIterator(iterator.count());

                  // Fall back to the last enabled callback, or null if none is enabled.
                  BackCallback candidate;
                  while (true) {
                      if (_iterator.hasPrevious()) {
                         candidate = _iterator.previous();
                         if (!candidate.enabled) {
                            continue;
                         }
                      } else {
                         candidate = null;
                      }

                      callback = candidate;
                      break;
                  }
              }

              if (callback != null) {
                 callback.handleBackStarted(backEvent);
              }

              return Unit.INSTANCE;
          }
      }
   }
}
