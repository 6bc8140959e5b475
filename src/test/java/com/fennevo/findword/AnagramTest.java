/*
 * Robolectric tests that launch the whole app, switch to the Anagram tab and drive its fragment
 * through its binding. Each search sets the letters and the spinner mode, taps find and waits
 * until the loading indicator is gone. The results are then read straight from the fragment's
 * adapters: the flex adapter for exact-length anagrams and the grid adapter for grouped shorter
 * words.
 */
package com.fennevo.findword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.anagram.AnagramFragment;

import com.fennevo.findword.databinding.FragmentAnagramBinding;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnagramTest {
  /**
   * The pager's pages are looked up by tag, so the tab is tapped first and the lookup is repeated
   * until it returns a fragment.
   */
  private static AnagramFragment open() {
    FragmentActivity activity = AppLauncher.start().get();
    AppLauncher.tap(activity.findViewById(R.id.tabLayout), "Anagram");
    AppLauncher.waitFor(() -> AppLauncher.page(activity, 1) != null);
    return AppLauncher.page(activity, 1);
  }

  /**
   * mode is the spinner position: 0 gives the exact-length anagrams and 1 adds the shorter words
   * too, as the tests below show.
   */
  private static void find(AnagramFragment anagram, String letters, int mode) {
    FragmentAnagramBinding binding = anagram.getBinding();
    binding.edtLetters.setText(letters);
    binding.spinnerAnagram.setSelection(mode);
    binding.btnFindAnagram.performClick();
    // Waiting for GONE covers a search that finished and one that never started, as with fewer
    // than three letters.
    AppLauncher.waitFor(() -> binding.loadingIndicator.getVisibility() == View.GONE);
  }

  @Test
  public void exactLengthShowsTheAnagramsAsChipsAndTheSortIsKept() {
    AnagramFragment anagram = open();
    find(anagram, "ELVIS", 0);
    assertEquals(Arrays.asList("evils", "lives", "veils"), anagram.flexAdapter.words);

    anagram.getBinding().cardSortMenu.performClick();
    AppLauncher.choose("By Z-A");
    AppLauncher.waitFor(() -> anagram.flexAdapter.words.get(0).equals("veils"));
    assertEquals(Arrays.asList("veils", "lives", "evils"), anagram.flexAdapter.words);
    // The chosen order is persisted: Z-A is saved as 1 under sort_anagram in the un_pref
    // preferences.
    assertEquals(1, RuntimeEnvironment.getApplication()
        .getSharedPreferences("un_pref", Context.MODE_PRIVATE).getInt("sort_anagram", 0));

    // A fresh launch must apply the saved order without the sort menu being touched.
    AnagramFragment again = open();
    find(again, "ELVIS", 0);
    assertEquals(Arrays.asList("veils", "lives", "evils"), again.flexAdapter.words);
  }

  @Test
  public void allSubsetGroupsTheShorterWordsByLength() {
    AnagramFragment anagram = open();
    find(anagram, "ELVIS", 1);
    List<String> words = anagram.gridAdapter.words;
    assertTrue(words.toString(), words.containsAll(Arrays.asList("~5 letters words (3)", "evils", "lives", "vile", "lie")));
    // Groups run from shorter to longer, so the four-letter "vile" comes before the five-letter
    // header. That header's (3) counts evils, lives and veils.
    assertTrue(words.indexOf("vile") < words.indexOf("~5 letters words (3)"));
  }

  @Test
  public void fewerThanThreeLettersDoNothing() {
    AnagramFragment anagram = open();
    // Two letters are under the three-letter minimum, so no search runs and the list stays empty.
    find(anagram, "EL", 0);
    assertEquals(View.GONE, anagram.getBinding().loadingIndicator.getVisibility());
    assertTrue(anagram.flexAdapter.words.isEmpty());
  }
}
