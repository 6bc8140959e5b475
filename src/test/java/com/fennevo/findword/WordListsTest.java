/*
 * Checks the word lists the three tabs load and the second dictionary. The first test rebuilds the
 * first entry of the zip asset as lines longer than two characters and compares it, in order, with
 * each tab's view model. The other two search "COLOUR" in any-length mode, without and then with
 * the include_dictionary2 preference set.
 */
package com.fennevo.findword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.finder.FindFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordListsTest {
  /**
   * Starts a new app on every call and returns the adapter's live list once words or the no-result
   * text appear.
   */
  private static List<String> findAny(String letters) {
    FragmentActivity activity = AppLauncher.start().get();
    FindFragment finder = AppLauncher.page(activity, 0);
    finder.getBinding().edtLetters.setText(letters);
    finder.getBinding().radioGroup.check(R.id.radio_Any);
    finder.getBinding().btnFind.performClick();
    AppLauncher.waitFor(() -> !finder.adapter.words.isEmpty()
        || finder.getBinding().txtNoResult.getVisibility() == View.VISIBLE);
    return finder.adapter.words;
  }

  @Test
  public void eachTabHoldsTheFirstListInFileOrder() throws Exception {
    FragmentActivity activity = AppLauncher.start().get();
    java.util.List<String> expected = new java.util.ArrayList<>();
    try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(activity.getAssets().open("ipv6.zip"))) {
      // Only the first zip entry is read. It is split on "\n", and lines of two characters or
      // fewer are dropped, so "at" is left out while "cat" is kept.
      zip.getNextEntry();
      for (String line : new String(zip.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).split("\n")) {
        if (line.length() > 2) {
          expected.add(line);
        }
      }
    }
    // Both other tabs are visited, so all three pages exist before they are fetched below.
    AppLauncher.tap(activity.findViewById(R.id.tabLayout), "Anagram");
    AppLauncher.tap(activity.findViewById(R.id.tabLayout), "Crossword");
    FindFragment finder = AppLauncher.page(activity, 0);
    app.anagram.AnagramFragment anagram = AppLauncher.page(activity, 1);
    crossword.CrosswordFragment crossword = AppLauncher.page(activity, 2);
    // The wait requires all three lists to reach the expected size before their contents are
    // compared.
    AppLauncher.waitFor(() -> finder.getViewModel().words.size() == expected.size()
        && anagram.getAnagramViewModel().words.size() == expected.size()
        && crossword.getCrosswordViewModel().words.size() == expected.size());
    assertEquals(expected, finder.getViewModel().words);
    assertEquals(expected, anagram.getAnagramViewModel().words);
    assertEquals(expected, crossword.getCrosswordViewModel().words);
  }

  @Test
  public void theFirstListAloneLacksTheSecondDictionarysWords() {
    List<String> words = findAny("COLOUR");
    // The first list alone must have "color" and lack "colour".
    assertTrue(words.contains("color"));
    assertFalse(words.contains("colour"));
  }

  @Test
  public void theSecondDictionaryAddsItsWordsWhenSwitchedOn() {
    RuntimeEnvironment.getApplication().getSharedPreferences("un_pref", Context.MODE_PRIVATE)
        .edit().putBoolean("include_dictionary2", true).commit();
    List<String> words = findAny("COLOUR");
    assertTrue(words.toString(), words.contains("colour"));
  }
}
