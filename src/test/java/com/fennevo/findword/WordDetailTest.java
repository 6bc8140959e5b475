/*
 * Tests the word detail sheet opened from result lists. It covers definitions fetched from a local
 * DictionaryApiServer and then served from cache, error texts, opening from other lists,
 * favourites, copy and speak, and the web lookup pager with its offline retry. Before each test
 * the server starts, text-to-speech is initialised, and the finder searches "VILE" in fixed mode
 * until "live" is listed. After each test the server is stopped.
 */
package com.fennevo.findword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.detail.WordDetailFragment;
import app.finder.FindFragment;

import com.fennevo.findword.presentation.main.MainActivity;

import dictionary.DictionaryApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WordDetailTest {
  private DictionaryApiServer server;
  private FragmentActivity activity;
  private FindFragment finder;

  @Before
  public void start() {
    server = AppLauncher.startDictionary();
    // The shadow reports US as available, and the app's registered listener is then called by hand
    // with SUCCESS, so its init handling has run before any test speaks.
    org.robolectric.shadows.ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.US);
    activity = AppLauncher.start().get();
    TextToSpeech tts = ((MainActivity) activity).ttsUtility.textToSpeech;
    shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    finder = AppLauncher.page(activity, 0);
    finder.getBinding().edtLetters.setText("VILE");
    finder.getBinding().radioGroup.check(R.id.radio_Fix);
    finder.getBinding().btnFind.performClick();
    AppLauncher.waitFor(() -> finder.adapter.words.contains("live"));
  }

  @After
  public void stop() {
    server.stop();
  }

  private WordDetailFragment open(String word) {
    return AppLauncher.openSheet(finder, finder.getBinding().rvFindWords, word);
  }

  @Test
  public void theSheetShowsTheWordAndItsDefinitionFromTheApiThenFromTheCache() {
    WordDetailFragment sheet = open("live");
    // The title shows the word with its first letter capitalised.
    assertEquals("Live", sheet.getBinding().wordText.getText().toString());
    String definition = sheet.getBinding().definitionText.getText().toString();
    assertTrue(definition, definition.contains("Live (verb)"));
    assertTrue(definition, definition.contains("Live (adjective)"));
    sheet.dismiss();
    // With the server stopped, the second opening can only show the same definition if it comes
    // from a cache.
    server.stop();

    WordDetailFragment again = open("live");
    assertEquals(definition, again.getBinding().definitionText.getText().toString());
  }

  @Test
  public void aDefinitionThatCannotBeFetchedShowsTheErrorText() {
    // The server is stopped before anything is fetched for "vile", so no definition is available
    // and the error text must name the word.
    server.stop();
    WordDetailFragment sheet = open("vile");
    assertEquals(View.VISIBLE, sheet.getBinding().errorText.getVisibility());
    assertTrue(sheet.getBinding().errorText.getText().toString().contains("vile"));
    assertEquals(View.GONE, sheet.getBinding().definitionText.getVisibility());
  }

  @Test
  public void aWordTheDictionaryLacksShowsTheErrorText() {
    finder.getBinding().edtLetters.setText("ELVIS");
    finder.getBinding().radioGroup.check(R.id.radio_Any);
    finder.getBinding().btnFind.performClick();
    AppLauncher.waitFor(() -> finder.adapter.words.contains("evils"));
    // Scrolling to the row first gives openSheet a laid-out row to act on.
    finder.getBinding().rvFindWords.scrollToPosition(finder.adapter.words.indexOf("evils"));
    WordDetailFragment sheet = open("evils");
    assertEquals(View.VISIBLE, sheet.getBinding().errorText.getVisibility());
    // The test expects the server to have no definition for "evils", so the error text must name
    // the word.
    assertTrue(sheet.getBinding().errorText.getText().toString().contains("evils"));
  }

  /**
   * Expects the title to be the word with its first letter upper-cased, for example "cart" becomes
   * "Cart". The dismiss and wait clear the sheet before the next list opens one.
   */
  private static void sheetOpensFrom(androidx.fragment.app.Fragment host, View list, String word) {
    WordDetailFragment sheet = AppLauncher.openSheet(host, list, word);
    assertEquals(word.substring(0, 1).toUpperCase() + word.substring(1), sheet.getBinding().wordText.getText().toString());
    sheet.dismiss();
    AppLauncher.waitFor(() -> true);
  }

  @Test
  public void theSheetOpensFromTheOtherWordLists() {
    AppLauncher.tap(activity.findViewById(R.id.tabLayout), "Anagram");
    app.anagram.AnagramFragment anagram = AppLauncher.page(activity, 1);
    // fillExample is called directly, and its results are expected to include "lives".
    anagram.fillExample();
    AppLauncher.waitFor(() -> anagram.flexAdapter.words.contains("lives"));
    sheetOpensFrom(anagram, anagram.getBinding().rvAnagram, "lives");

    AppLauncher.tap(activity.findViewById(R.id.tabLayout), "Crossword");
    crossword.CrosswordFragment crossword = AppLauncher.page(activity, 2);
    // The test only relies on "cart" being among the results for these letters.
    crossword.getBinding().edtLetters.setText("C2T");
    crossword.getBinding().btnFindCrossword.performClick();
    AppLauncher.waitFor(() -> crossword.gridAdapter.words.contains("cart"));
    sheetOpensFrom(crossword, crossword.getBinding().rvCrossword, "cart");

    activity.findViewById(R.id.menuRandom).performClick();
    AppLauncher.waitFor(() -> AppLauncher.shown(activity) instanceof app.random.WordListFragment);
    app.random.WordListFragment random = (app.random.WordListFragment) AppLauncher.shown(activity);
    AppLauncher.waitFor(() -> random.getView() != null);
    random.getBinding().btnGoRandom.performClick();
    AppLauncher.waitFor(() -> !random.wordListAdapter.words.isEmpty());
    // The words vary from draw to draw, so whichever word comes first is used.
    sheetOpensFrom(random, random.getBinding().rvRandomWords, random.wordListAdapter.words.get(0));
  }

  @Test
  public void theStarMakesTheWordAFavouriteThatTheNextOpeningShows() {
    WordDetailFragment sheet = open("live");
    // The star starts unset; after the click it must be set.
    assertFalse(sheet.getBinding().favoriteButton.isFavorite);
    sheet.getBinding().favoriteButton.performClick();
    AppLauncher.waitFor(() -> true);
    assertTrue(sheet.getBinding().favoriteButton.isFavorite);
    sheet.dismiss();

    WordDetailFragment again = open("live");
    // On reopening, the test waits until the favourite state shows as set.
    AppLauncher.waitFor(() -> again.getBinding().favoriteButton.isFavorite);
  }

  @Test
  public void copyPutsTheWordOnTheClipboardAndSpeakHandsItToTextToSpeech() {
    WordDetailFragment sheet = open("live");
    // Clicking this button is expected to put "live" on the clipboard as the first item of the
    // primary clip.
    sheet.getBinding().menuButton.performClick();
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("live", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    sheet.getBinding().speakButton.performClick();
    // The shadow keeps the last text passed to speak, which must be the word.
    assertEquals("live", shadowOf(((MainActivity) activity).ttsUtility.textToSpeech).getLastSpokenText());
  }

  /**
   * Opens the sheet for the word, presses its action button and waits until WebResultFragment is
   * shown and has a view.
   */
  private app.ui.word.WebResultFragment web(String word) {
    open(word).getBinding().actionButton.performClick();
    AppLauncher.waitFor(() -> AppLauncher.shown(activity) instanceof app.ui.word.WebResultFragment);
    app.ui.word.WebResultFragment web = (app.ui.word.WebResultFragment) AppLauncher.shown(activity);
    AppLauncher.waitFor(() -> web.getView() != null);
    return web;
  }

  @Test
  public void theWebLookupShowsOnePagePerSiteWithArrows() {
    app.ui.word.WebResultFragment web = web("live");
    com.fennevo.findword.databinding.FragmentWebResultBinding binding = web.getBinding();
    assertEquals("Live", binding.txtWord.getText().toString());
    AppLauncher.waitFor(() -> binding.pagerWeb.getAdapter() != null);
    String[] urls = activity.getResources().getStringArray(R.array.urls);
    // The pager has one page per entry in the urls array. The first page loads urls[0] with "live"
    // appended.
    assertEquals(urls.length, binding.pagerWeb.getAdapter().getCount());
    AppLauncher.waitFor(() -> urls[0].concat("live").equals(
        shadowOf((android.webkit.WebView) binding.pagerWeb.findViewById(R.id.webView)).getLastLoadedUrl()));
    // On the first page the left arrow is disabled. Moving right to page 1 enables it, and moving
    // back to page 0 leaves the right arrow enabled.
    assertFalse(binding.leftArrow.isEnabled());

    binding.rightArrow.performClick();
    AppLauncher.waitFor(() -> true);
    assertEquals(1, binding.pagerWeb.getCurrentItem());
    assertTrue(binding.leftArrow.isEnabled());
    binding.leftArrow.performClick();
    AppLauncher.waitFor(() -> true);
    assertEquals(0, binding.pagerWeb.getCurrentItem());
    assertTrue(binding.rightArrow.isEnabled());
  }

  @Test
  public void offlineTheWebLookupShowsTheErrorUntilARetryFindsANetwork() {
    android.net.ConnectivityManager connectivity =
        (android.net.ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    // The active network is saved so it can be restored after being removed.
    android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
    shadowOf(connectivity).setActiveNetworkInfo(null);
    app.ui.word.WebResultFragment web = web("live");
    com.fennevo.findword.databinding.FragmentWebResultBinding binding = web.getBinding();
    assertEquals(View.VISIBLE, binding.errorView.errorLayout.getVisibility());
    binding.errorView.retryButton.performClick();
    // A retry with no network still shows the error layout.
    assertEquals(View.VISIBLE, binding.errorView.errorLayout.getVisibility());

    shadowOf(connectivity).setActiveNetworkInfo(network);
    binding.errorView.retryButton.performClick();
    // Once the network is restored, a retry builds the pager and shows the web content.
    AppLauncher.waitFor(() -> binding.pagerWeb.getAdapter() != null);
    assertEquals(View.VISIBLE, binding.webContentLayout.getVisibility());
  }
}
