/*
 * Robolectric tests of the favourites screen against a local dictionary server that is started
 * before each test and stopped after it. Setup runs a Word Finder search on VILE with the fixed
 * option, then stars live, evil and vile in that order, each through its detail sheet. Each test
 * then opens the favourites screen from the menu and waits until all three words are listed.
 */
package com.fennevo.findword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.detail.WordDetailFragment;
import app.fav.FavFragment;
import app.fav.FavSwipeCallback;
import app.finder.FindFragment;

import dictionary.DictionaryApiServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FavouritesTest {
  private DictionaryApiServer server;
  private FragmentActivity activity;

  @Before
  public void starThreeWords() {
    // The server starts first, so its base address property is set before the app is launched.
    server = AppLauncher.startDictionary();
    activity = AppLauncher.start().get();
    FindFragment finder = AppLauncher.page(activity, 0);
    finder.getBinding().edtLetters.setText("VILE");
    finder.getBinding().radioGroup.check(R.id.radio_Fix);
    finder.getBinding().btnFind.performClick();
    AppLauncher.waitFor(() -> finder.adapter.words.contains("live"));
    for (String word : new String[] {"live", "evil", "vile"}) {
      WordDetailFragment sheet = AppLauncher.openSheet(finder, finder.getBinding().rvFindWords, word);
      sheet.getBinding().favoriteButton.performClick();
      // Each star is awaited before the next word, so the words are saved one after another in the
      // order live, evil, vile.
      AppLauncher.waitFor(() -> sheet.getBinding().favoriteButton.isFavorite);
      sheet.dismiss();
      AppLauncher.waitFor(() -> true);
    }
  }

  @After
  public void stop() {
    server.stop();
  }

  private FavFragment favourites() {
    activity.findViewById(R.id.menuFavorite).performClick();
    AppLauncher.waitFor(() -> AppLauncher.shown(activity) instanceof FavFragment);
    FavFragment fav = (FavFragment) AppLauncher.shown(activity);
    // The list is filled after the screen shows, so the test waits for all three starred words.
    AppLauncher.waitFor(() -> fav.wordListAdapter != null && fav.wordListAdapter.words.size() == 3);
    return fav;
  }

  /** Picks label in the sort menu and checks the list's new order. */
  private static void sort(FavFragment fav, String label, String... expected) {
    fav.getBinding().cardSortMenu.performClick();
    AppLauncher.choose(label);
    // The new order lands later, so the test waits for the expected first entry before checking
    // the whole list.
    AppLauncher.waitFor(() -> fav.wordListAdapter.words.get(0).equals(expected[0]));
    assertEquals(Arrays.asList(expected), fav.wordListAdapter.words);
  }

  @Test
  public void theListShowsTheFavouritesAndSortsThem() {
    FavFragment fav = favourites();
    sort(fav, "By A-Z", "evil", "live", "vile");
    sort(fav, "By Z-A", "vile", "live", "evil");
    // A second launch must show the Z-A order without touching the menu, so the choice is
    // remembered.
    activity = AppLauncher.start().get();
    FavFragment restarted = favourites();
    AppLauncher.waitFor(() -> restarted.wordListAdapter.words.get(0).equals("vile"));
    assertEquals(Arrays.asList("vile", "live", "evil"), restarted.wordListAdapter.words);

    // Date ascending gives the order starred in setup, live, evil, vile; descending reverses it.
    sort(fav, "Date Asc", "live", "evil", "vile");
    sort(fav, "Date Desc", "vile", "evil", "live");
  }

  @Test
  public void aSwipeRemovesTheWordAndUndoPutsItBack() {
    FavFragment fav = favourites();
    String first = fav.wordListAdapter.words.get(0);
    AppLauncher.waitFor(() -> fav.getBinding().rvFav.findViewHolderForAdapterPosition(0) != null);
    // onSwiped is called directly on row 0's holder, which removes that word and shows the undo
    // snackbar.
    new FavSwipeCallback(fav).onSwiped(fav.getBinding().rvFav.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT);
    AppLauncher.waitFor(() -> true);
    assertEquals(2, fav.wordListAdapter.words.size());
    assertTrue(!fav.wordListAdapter.words.contains(first));

    // Undo must bring back the same word and the count of 3.
    AppLauncher.tap(fav.snackbar.getView(), "Undo");
    AppLauncher.waitFor(() -> fav.wordListAdapter.words.contains(first));
    assertEquals(3, fav.wordListAdapter.words.size());
  }

  @Test
  public void unstarringInTheSheetTakesTheWordOffTheList() {
    FavFragment fav = favourites();
    WordDetailFragment sheet = AppLauncher.openSheet(fav, fav.getBinding().rvFav, "live");
    AppLauncher.waitFor(() -> sheet.getBinding().favoriteButton.isFavorite);
    sheet.getBinding().favoriteButton.performClick();
    AppLauncher.waitFor(() -> !sheet.getBinding().favoriteButton.isFavorite);
    sheet.dismiss();
    // After the sheet is dismissed, the list must lose live and keep the other two words.
    AppLauncher.waitFor(() -> !fav.wordListAdapter.words.contains("live"));
    assertEquals(2, fav.wordListAdapter.words.size());
  }

  @Test
  public void aSortThatFindsNoFavouritesLeftEmptiesTheListAndHidesTheSortMenu() {
    FavFragment fav = favourites();
    for (String word : new String[] {"live", "evil", "vile"}) {
      // The words are removed through the view model, so it is the following sort that reloads the
      // list and finds none left.
      fav.getViewModel().removeFavorite(word);
    }
    fav.getBinding().cardSortMenu.performClick();
    AppLauncher.choose("By A-Z");
    // The empty state shows the no-result text, no items and no sort menu.
    AppLauncher.waitFor(() -> fav.getBinding().txtNoResult.getVisibility() == View.VISIBLE);
    assertEquals(0, fav.wordListAdapter.getItemCount());
    assertEquals(View.GONE, fav.getBinding().cardSortMenu.getVisibility());
  }
}
