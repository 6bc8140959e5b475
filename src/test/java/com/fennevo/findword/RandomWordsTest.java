/*
 * Drives the random word screen that the menuRandom item opens. open waits until that fragment is
 * shown and has a view. go presses its button, waits until loading is hidden and either the
 * no-result text shows or the adapter has words, and returns a copy of those words. Tests cover
 * the defaults, the length and count pickers, the thinning of words ending in s or ed,
 * must-contain fragments and a search with no match.
 */
package com.fennevo.findword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.random.WordListFragment;

import com.fennevo.findword.databinding.FragmentRandomBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomWordsTest {
  /**
   * The second wait is needed because callers use getBinding right away, which relies on the
   * fragment's view existing.
   */
  private static WordListFragment open() {
    FragmentActivity activity = AppLauncher.start().get();
    activity.findViewById(R.id.menuRandom).performClick();
    AppLauncher.waitFor(() -> AppLauncher.shown(activity) instanceof WordListFragment);
    WordListFragment random = (WordListFragment) AppLauncher.shown(activity);
    AppLauncher.waitFor(() -> random.getView() != null);
    return random;
  }

  private static List<String> go(WordListFragment random) {
    FragmentRandomBinding binding = random.getBinding();
    binding.btnGoRandom.performClick();
    // Both halves are required: the indicator must be hidden, and there must be an outcome, either
    // the no-result text or at least one word.
    AppLauncher.waitFor(() -> binding.loadingIndicator.getVisibility() == View.GONE
        && (binding.txtNoResult.getVisibility() == View.VISIBLE || !random.wordListAdapter.words.isEmpty()));
    // A copy is returned, so later changes to the adapter's list cannot alter what the test
    // asserts on.
    return new ArrayList<>(random.wordListAdapter.words);
  }

  @Test
  public void theDefaultsGiveTenFiveLetterWordsInOrderAndTheNextGoAnotherDraw() {
    WordListFragment random = open();
    assertEquals("5 letters", random.getBinding().txtWordLength.getText().toString());
    List<String> words = go(random);
    // The defaults are expected to give ten words, already sorted, each five letters long.
    assertEquals(10, words.size());
    List<String> sorted = new ArrayList<>(words);
    java.util.Collections.sort(sorted);
    assertEquals(sorted, words);
    for (String word : words) {
      assertEquals(word, 5, word.length());
    }
    // Emptying the adapter's list first makes the wait in go depend on the second draw rather than
    // on the words left from the first.
    random.wordListAdapter.words = new ArrayList<>();
    assertEquals(10, go(random).size());
  }

  @Test
  public void thePickersSetTheLengthAndTheCount() {
    WordListFragment random = open();
    random.getBinding().spinnerLength.performClick();
    AppLauncher.choose("4 letters");
    random.getBinding().spinnerResult.performClick();
    AppLauncher.choose("20 Words");
    List<String> words = go(random);
    assertEquals(20, words.size());
    for (String word : words) {
      assertEquals(word, 4, word.length());
    }
  }

  @Test
  public void withNoFragmentWordsEndingInSOrEdAreThinnedToATwentiethOfTheMatches() {
    WordListFragment random = open();
    List<String> wordList = random.getViewModel().getWordList();
    // The test waits for the loaded list to exceed 60000 entries, so the clear below acts on the
    // filled list.
    AppLauncher.waitFor(() -> wordList.size() > 60000);
    wordList.clear();
    wordList.add("abcde");
    // This adds 19 words, "abdds" through "abvds", since 'd' + 18 is 'v'. Together with "abcde"
    // that makes 20 five-letter candidates.
    for (int i = 0; i < 19; i++) {
      wordList.add("ab" + (char) ('d' + i) + "ds");
    }
    List<String> words = go(random);
    // With 19 of the 20 matches ending in "ds", a twentieth of the matches is one word. So only
    // one "ds" word is expected alongside "abcde", which sorts first because 'c' comes before 'd'.
    assertEquals(2, words.size());
    assertEquals("abcde", words.get(0));
    assertTrue(words.get(1).endsWith("ds"));
  }

  @Test
  public void eachMustContainFragmentUsesItsOwnLetters() {
    WordListFragment random = open();
    FragmentRandomBinding binding = random.getBinding();
    // Each press of the end icon turns the current text into its own chip, so "ee" and "l" become
    // two separate fragments.
    binding.etMustContain.setText("ee");
    binding.lytMustContain.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    binding.etMustContain.setText("l");
    binding.lytMustContain.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    assertEquals(2, binding.chipGroupContainsChar.getChildCount());
    List<String> words = go(random);
    assertTrue(words.size() > 0);
    for (String word : words) {
      // The first "ee" is removed before looking for "l", so a letter cannot count toward both
      // fragments.
      assertTrue(word, word.contains("ee") && word.replaceFirst("ee", "").contains("l"));
    }
  }

  @Test
  public void fragmentsNoWordHoldsShowTheNoResultText() {
    WordListFragment random = open();
    FragmentRandomBinding binding = random.getBinding();
    binding.spinnerLength.performClick();
    AppLauncher.choose(">20 letters");
    binding.etMustContain.setText("qz");
    binding.lytMustContain.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    // With no match, go returns through the no-result branch of its wait, and the list is expected
    // to be empty.
    assertTrue(go(random).isEmpty());
    assertEquals(View.VISIBLE, binding.txtNoResult.getVisibility());
  }
}
