/*
 * Tests the Word Finder tab through its input, mode radio buttons and Find button. search empties
 * the adapter's list, runs the search and waits until words appear or the no-result text shows.
 * Tests cover fixed-length results, any-length grouping and regrouping, the filter sheet, input
 * shorter than three letters, and WordMatcher's letter counting.
 */
package com.fennevo.findword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dictionary.ColorHelper;
import app.dictionary.WordMatcher;
import app.finder.FindFragment;

import com.fennevo.findword.databinding.FragmentFindBinding;
import com.fennevo.findword.databinding.ModalFilterBinding;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WordFinderTest {
  /**
   * Emptying the list first means the wait reflects this search only. The adapter's own list is
   * returned, not a copy.
   */
  private static List<String> search(FindFragment finder, String letters, int mode) {
    FragmentFindBinding binding = finder.getBinding();
    binding.edtLetters.setText(letters);
    binding.radioGroup.check(mode);
    finder.adapter.words = new java.util.ArrayList<>();
    binding.btnFind.performClick();
    AppLauncher.waitFor(() -> !finder.adapter.words.isEmpty() || binding.txtNoResult.getVisibility() == View.VISIBLE);
    return finder.adapter.words;
  }

  @Test
  public void fixedLengthListsTheWordsSpelledFromTheLettersUnderOneHeader() {
    FragmentActivity activity = AppLauncher.start().get();
    FindFragment finder = AppLauncher.page(activity, 0);

    List<String> words = search(finder, "vile", R.id.radio_Fix);

    // Letters typed in lower case show as upper case after the search.
    assertEquals("VILE", finder.getBinding().edtLetters.getText().toString());
    // Headers start with "~" and end with their word count in parentheses. Here a single header of
    // 4 covers the four words.
    assertEquals(Arrays.asList("~4 letters words (4)", "evil", "live", "veil", "vile"), words);

    AppLauncher.waitFor(() -> finder.getBinding().rvFindWords.findViewHolderForAdapterPosition(1) != null);
    View evil = finder.getBinding().rvFindWords.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtGridItem);
    // Find is clicked again just before the row click, and in that case no WordDetailFragment may
    // be added.
    finder.getBinding().btnFind.performClick();
    evil.performClick();
    AppLauncher.waitFor(() -> !finder.adapter.words.isEmpty());
    assertNull(finder.getChildFragmentManager().findFragmentByTag("WordDetailFragment"));

    // Once there is text the clear icon is visible, and clicking it empties the input.
    assertEquals(View.VISIBLE, finder.getBinding().imgClear.getVisibility());
    finder.getBinding().imgClear.performClick();
    AppLauncher.waitFor(() -> true);
    assertEquals("", finder.getBinding().edtLetters.getText().toString());
  }

  @Test
  public void anyLengthGroupsByLengthThenRegroupsByFirstLetter() {
    FragmentActivity activity = AppLauncher.start().get();
    FindFragment finder = AppLauncher.page(activity, 0);

    List<String> words = search(finder, "ELVIS", R.id.radio_Any);
    // The first 18 characters are exactly "~3 letters words (", so the count that follows is not
    // pinned.
    assertEquals("~3 letters words (", words.get(0).substring(0, 18));
    assertTrue(words.contains("~5 letters words (3)"));
    assertTrue(words.containsAll(Arrays.asList("evils", "lives", "veils")));

    finder.getBinding().sectionTextview.performClick();
    AppLauncher.choose("By Alphabet");
    AppLauncher.waitFor(() -> finder.adapter.words.get(0).startsWith("~Words starts with"));
    assertTrue(finder.adapter.words.get(0).startsWith("~Words starts with e"));
  }

  @Test
  public void theFilterSheetWithoutMustNotContainNarrowsTheResults() {
    FragmentActivity activity = AppLauncher.start().get();
    FindFragment finder = AppLauncher.page(activity, 0);
    search(finder, "ELVIS", R.id.radio_Any);
    ModalFilterBinding sheet = AppLauncher.filterSheet(finder, finder.getBinding().filterTextview);
    // On this tab the sheet hides its must-not-contain section.
    assertEquals(View.GONE, sheet.lytMustNotContain.getVisibility());
    AppLauncher.letterAt(sheet, 1, "v");
    sheet.btnApplyFilter.performClick();
    AppLauncher.waitFor(() -> !finder.adapter.words.contains("evils"));
    assertTrue(finder.adapter.words.containsAll(Arrays.asList("veils", "vile")));
    for (String word : finder.adapter.words) {
      // Apart from headers, every word left after the filter starts with "v".
      assertTrue(word, word.startsWith("~") || word.startsWith("v"));
    }
    assertEquals(View.VISIBLE, finder.getBinding().viewFilterApplied.getVisibility());
  }

  @Test
  public void fewerThanThreeLettersDoNothing() {
    FragmentActivity activity = AppLauncher.start().get();
    FindFragment finder = AppLauncher.page(activity, 0);
    finder.getBinding().edtLetters.setText("AB");
    finder.getBinding().btnFind.performClick();
    // With only two letters, no loading is shown and the list stays empty.
    AppLauncher.waitFor(() -> true);
    assertEquals(View.GONE, finder.getBinding().loadingIndicator.getVisibility());
    assertTrue(finder.adapter.words.isEmpty());
  }

  @Test
  public void aWordMatchesWhenEachOfItsLettersIsFoundOnceIgnoringCase() {
    // Each letter of the word must be found in the letters, ignoring case. "apple" has only two
    // p's, so "ppp" fails, and "villa" needs an a that "vile" lacks. An empty set of letters to
    // look for is contained in any string.
    assertTrue(WordMatcher.matches("VILE", "evil"));
    assertTrue(WordMatcher.matches("aPple", "PAL"));
    assertFalse(WordMatcher.matches("apple", "ppp"));
    assertFalse(WordMatcher.matches("vile", "villa"));
    assertTrue(ColorHelper.containsLetters("abc", ""));
  }
}
