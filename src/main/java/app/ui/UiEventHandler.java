/*
 * Dispatches a single Function1 call to one of six actions chosen by the constructor's kind:
 * rendering find-screen results, passing a word to the anagram screen, showing the favourites sort
 * popup, starting a back gesture, combining the argument with a stored string, or, for any other
 * kind, opening the publisher's store page from settings. The target is fixed per instance and
 * only the argument changes between calls. Every branch returns Unit except kind 1, which returns
 * a String.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fennevo.findword.databinding.FragmentFavBinding;
import com.fennevo.findword.databinding.FragmentFindBinding;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.List;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedDispatcher;

import app.adapter.ChoiceAdapter;
import app.anagram.AnagramFragment;
import app.fav.FavFragment;
import app.fav.SortChoiceListener;
import app.finder.FindFragment;
import app.finder.FindWordAdapter;
import app.state.CrosswordUiState;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.widget.ListPopupWindow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsFragment;

// Runs one of several handlers, chosen by kind, on the given argument.
public final class UiEventHandler implements Function1 {
   /**
    * Values 0 to 4 select the named branches; any other value, including negatives, falls to the
    * store branch.
    */
   public final int kind;
   public final Object target;

   public UiEventHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      // Each kind expects its own argument and target types; a wrong pairing fails with
      // ClassCastException.
      switch (kind) {
          case 4:{
              CrosswordUiState uiState = (CrosswordUiState) arg;
              FindFragment fragment = (FindFragment) target;
              // Only Data and Idle change the screen; any other state, Loading included, leaves
              // the views as they are.
              if (uiState instanceof CrosswordUiState.Data) {
                  FragmentFindBinding dataBinding = (FragmentFindBinding) fragment.binding;
                  Intrinsics.checkNotNull(dataBinding);
                  // 8 is View.GONE: the no-result text is removed, the adapter gets the new list,
                  // the bottom menu is shown with 0 (View.VISIBLE) and the loading indicator is
                  // removed.
                  dataBinding.txtNoResult.setVisibility(8);
                  FindWordAdapter dataAdapter = fragment.adapter;
                  // A null adapter means the lateinit property was never set; this throws
                  // UninitializedPropertyAccessException rather than a NullPointerException.
                  if (dataAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("adapter");
                     throw null;
                  }

                  List words = (List) ((CrosswordUiState.Data) uiState).getData();
                  Intrinsics.checkNotNullParameter(words, "data");
                  // The list is assigned by reference and the whole list is redrawn with
                  // notifyDataSetChanged.
                  dataAdapter.words = words;
                  dataAdapter.notifyDataSetChanged();
                  FragmentFindBinding resultsBinding = (FragmentFindBinding) fragment.binding;
                  Intrinsics.checkNotNull(resultsBinding);
                  resultsBinding.cardBottomMenu.setVisibility(0);
                  FragmentFindBinding progressBinding = (FragmentFindBinding) fragment.binding;
                  Intrinsics.checkNotNull(progressBinding);
                  progressBinding.loadingIndicator.setVisibility(8);
               } else if (uiState instanceof CrosswordUiState.Idle) {
                  FragmentFindBinding idleBinding = (FragmentFindBinding) fragment.binding;
                  Intrinsics.checkNotNull(idleBinding);
                  idleBinding.loadingIndicator.setVisibility(8);
                  FindWordAdapter idleAdapter = fragment.adapter;
                  if (idleAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("adapter");
                     throw null;
                  }

                  // Idle clears the shown words and reveals the no-result text after hiding the
                  // loading indicator.
                  idleAdapter.clearWords();
                  FragmentFindBinding emptyBinding = (FragmentFindBinding) fragment.binding;
                  Intrinsics.checkNotNull(emptyBinding);
                  emptyBinding.txtNoResult.setVisibility(0);
               }

               return Unit.INSTANCE;
          }
          case 3:{
              String text = (String) arg;
              Intrinsics.checkNotNullParameter(text, "it");
              ((AnagramFragment) target).onWordSelected(text);
              return Unit.INSTANCE;
          }
          case 2:{
              View view = (View) arg;
              Intrinsics.checkNotNullParameter(view, "it");
              FavFragment fragment = (FavFragment) target;
              BaseTransientBottomBar snackbar = fragment.snackbar;
              if (snackbar != null) {
                  // A snackbar on screen or waiting for its turn is dismissed first.
                  boolean shown = snackbar.isShownOrQueued();

                  if (shown) {
                     snackbar.dismiss();
                  }
              }

              ListPopupWindow dialog = new ListPopupWindow(fragment.requireContext());
              Context context = fragment.requireContext();
              String[] strings = new String[]{"By A-Z", "By Z-A", "Date Asc", "Date Desc"};
              // The four labels are shown in this fixed order, and the view model's sortIndex is
              // handed to the adapter alongside them, so an index only has meaning against this
              // label order.
              int sortMode = fragment.getViewModel().sortIndex;
              SortChoiceListener listener = new SortChoiceListener(fragment, dialog);
              dialog.setAdapter(new ChoiceAdapter(context, strings, sortMode, listener));
              FragmentFavBinding binding = (FragmentFavBinding) fragment.binding;
              Intrinsics.checkNotNull(binding);
              dialog.setAnchorView(binding.cardSortMenu);
              // Width 400 is in pixels; setModal(true) makes the popup receive all touch and key
              // input, and a touch outside it dismisses it.
              dialog.setWidth(400);
              dialog.setModal(true);
              dialog.show();
              return Unit.INSTANCE;
          }
          case 0:{
              BackEventCompat backEvent = (BackEventCompat) arg;
              Intrinsics.checkNotNullParameter(backEvent, "backEvent");
              // Hands the gesture to the last enabled callback, cancelling one already in progress.
              ((OnBackPressedDispatcher) target).dispatchOnBackStarted(backEvent);
              return Unit.INSTANCE;
          }
          case 1:{
              String text = (String) arg;
              Intrinsics.checkNotNullParameter(text, "it");
              String jumpTarget = (String) target;
              String result;
              // Blank text (empty or only whitespace) keeps whichever of text and jumpTarget is
              // longer, text winning ties; for example jumpTarget "ab" with " " gives "ab", while
              // "   " stays "   ". Non-blank text is appended: "ab" with "c" gives "abc".
              if (StringsKt.isBlank(text)) {
                  result = text;
                  if (text.length() < jumpTarget.length()) {
                     result = jumpTarget;
                  }
              } else {
                  result = jumpTarget + text;
              }

              return result;
          }
          default:{
              View view = (View) arg;
              Intrinsics.checkNotNullParameter(view, "it");
              // If no app handles the market search intent, ActivityNotFoundException triggers a
              // second attempt with a web store page; a failure there is not caught here and
              // propagates to the caller.
              try {
                  Intent intent = new Intent("android.intent.action.VIEW");
                  Uri uri = Uri.parse("market://search?q=pub:ExamplePublisher");
                  ((SettingsFragment) target).startActivity(intent.setData(uri));
              } catch (ActivityNotFoundException e) {
                  ((SettingsFragment) target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=ExamplePublisher")));
              }

              return Unit.INSTANCE;
          }
      }
   }
}
