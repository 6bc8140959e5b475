/*
 * Robolectric tests that open the Crossword tab of the launched app and check its pattern search,
 * its missing-letters search and its filter sheet. The filter rules are also checked by calling
 * WordFilter directly. Searches go through the fragment's binding and wait for the loading
 * indicator to hide. Results are read from the grid adapter, where entries starting with '~' are
 * group headers that words() drops.
 */
package com.fennevo.findword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;
import com.fennevo.findword.databinding.ModalFilterBinding;

import crossword.CrosswordFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrosswordTest {
  private static CrosswordFragment open() {
    FragmentActivity activity = AppLauncher.start().get();
    AppLauncher.tap(activity.findViewById(R.id.tabLayout), "Crossword");
    AppLauncher.waitFor(() -> AppLauncher.page(activity, 2) != null);
    return AppLauncher.page(activity, 2);
  }

  private static List<String> find(CrosswordFragment crossword, String query, int mode) {
    FragmentCrosswordBinding binding = crossword.getBinding();
    binding.spinnerCrossWord.setSelection(mode);
    // The looper runs after the mode change, so whatever the spinner's selection triggers is done
    // before the query is typed.
    AppLauncher.waitFor(() -> true);
    binding.edtLetters.setText(query);
    binding.btnFindCrossword.performClick();
    AppLauncher.waitFor(() -> binding.loadingIndicator.getVisibility() == View.GONE);
    return words(crossword);
  }

  /**
   * Headers look like "~Words starts with c (n)". Only the real words are kept, in adapter order.
   */
  private static List<String> words(CrosswordFragment crossword) {
    List<String> words = new ArrayList<>();
    for (String item : crossword.gridAdapter.words) {
      if (!item.startsWith("~")) {
        words.add(item);
      }
    }
    return words;
  }

  @Test
  public void aDigitStandsForThatManyLettersUnderFirstLetterHeaders() {
    CrosswordFragment crossword = open();
    // In pattern mode a digit stands for that many unknown letters: C2T is c, two letters, then t,
    // so every hit matches c..t.
    List<String> words = find(crossword, "C2T", 0);
    assertTrue(words.contains("cart") && words.contains("coat"));
    for (String word : words) {
      assertTrue(word, word.matches("c..t"));
    }
    assertTrue(crossword.gridAdapter.words.get(0).startsWith("~Words starts with c ("));
  }

  @Test
  public void aStarStandsForAnyRun() {
    // '*' stands for any run, so CA* keeps every word that starts with ca, such as cat (run "t")
    // and cabbage (run "bbage").
    List<String> words = find(open(), "CA*", 0);
    assertTrue(words.contains("cat") && words.contains("cabbage"));
    for (String word : words) {
      assertTrue(word, word.startsWith("ca"));
    }
  }

  @Test
  public void missingLettersAddThatManyLettersToTheGivenOnes() {
    CrosswordFragment crossword = open();
    crossword.getBinding().spinnerCrossWord.setSelection(1);
    AppLauncher.waitFor(() -> crossword.getBinding().imgPlus.getVisibility() == View.VISIBLE);
    // One plus tap and one minus tap cancel out, leaving the starting count of one extra letter:
    // CAT plus one gives four-letter words holding c, a and t, such as cart and tact.
    crossword.getBinding().imgPlus.performClick();
    crossword.getBinding().imgMinus.performClick();
    List<String> words = find(crossword, "CAT", 1);
    assertTrue(words.contains("cart") && words.contains("tact"));
    for (String word : words) {
      assertEquals(4, word.length());
      assertTrue(word, word.contains("c") && word.contains("a") && word.contains("t"));
    }
  }

  @Test
  public void theFilterSheetKeepsWordsWithALetterAtAPositionAndResetClearsItForTheNextOne() {
    CrosswordFragment crossword = open();
    // The unfiltered C2T results, kept to compare against after the filter is reset.
    List<String> all = find(crossword, "C2T", 0);
    ModalFilterBinding filter = AppLauncher.filterSheet(crossword, crossword.getBinding().cardFilterMenu);
    // Positions count from 1, so 2 is the second letter: coat passes and cart, with a second, does
    // not.
    AppLauncher.letterAt(filter, 2, "o");
    filter.btnApplyFilter.performClick();
    AppLauncher.waitFor(() -> true);

    List<String> filtered = words(crossword);
    assertTrue(filtered.contains("coat"));
    assertFalse(filtered.contains("cart"));
    for (String word : filtered) {
      assertEquals(word, 'o', word.charAt(1));
    }
    // The applied-filter marker is visible while a rule is active and invisible after reset and
    // apply.
    assertEquals(View.VISIBLE, crossword.getBinding().viewFilterApplied.getVisibility());

    ModalFilterBinding again = AppLauncher.filterSheet(crossword, crossword.getBinding().cardFilterMenu);
    again.txtResetFilter.performClick();
    again.btnApplyFilter.performClick();
    AppLauncher.waitFor(() -> true);
    assertEquals(all, words(crossword));
    assertEquals(View.INVISIBLE, crossword.getBinding().viewFilterApplied.getVisibility());

    // Reset followed by a new letter in the same sheet must match the first filter exactly, so the
    // reset rules leave nothing behind.
    ModalFilterBinding third = AppLauncher.filterSheet(crossword, crossword.getBinding().cardFilterMenu);
    third.txtResetFilter.performClick();
    AppLauncher.letterAt(third, 2, "o");
    third.btnApplyFilter.performClick();
    AppLauncher.waitFor(() -> true);
    assertEquals(filtered, words(crossword));
  }

  @Test
  public void theFilterSheetKeepsWordsThatContainOneStringAndLackAnother() {
    CrosswordFragment crossword = open();
    find(crossword, "C2T", 0);
    ModalFilterBinding filter = AppLauncher.filterSheet(crossword, crossword.getBinding().cardFilterMenu);
    filter.etMustContain.setText("a");
    // Each string is added by its field's end icon. Requiring "a" and excluding "r" keeps coat and
    // cast and drops cart.
    filter.lytMustContain.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    filter.etMustNotContain.setText("r");
    filter.lytMustNotContain.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    filter.btnApplyFilter.performClick();
    AppLauncher.waitFor(() -> true);

    List<String> filtered = words(crossword);
    assertTrue(filtered.contains("coat") && filtered.contains("cast"));
    for (String word : filtered) {
      assertTrue(word, word.contains("a") && !word.contains("r"));
    }
  }

  /**
   * Builds a FilterState from copies of the rules and runs WordFilter on a copied list, with no UI
   * involved.
   */
  private static List<?> filter(List<String> words, java.util.Map<Integer, String> letters, List<String> contain, List<String> notContain) {
    app.ui2.FilterState state = new app.ui2.FilterState(new java.util.LinkedHashMap<>(letters),
        new ArrayList<>(contain), new ArrayList<>(notContain));
    return app.dictionary.WordFilter.filterWords(new app.dictionary.WordFilter.FilterParams(new ArrayList<>(words), state));
  }

  @Test
  public void theFilterRulesIgnoreCaseUseUpRequiredPiecesAndRejectPositionsPastTheEnd() {
    List<String> words = java.util.Arrays.asList("Banana", "cab", "bandana");
    java.util.Map<Integer, String> none = java.util.Collections.emptyMap();
    List<String> empty = java.util.Collections.emptyList();
    // Letter positions ignore case: "N" at 3 matches BaNana and baNdana, and cab is too short.
    assertEquals(java.util.Arrays.asList("Banana", "bandana"), filter(words, java.util.Collections.singletonMap(3, "N"), empty, empty));
    // A position past a word's end rejects it. Banana's sixth letter is a; bandana's is n.
    assertEquals(java.util.Arrays.asList("Banana"), filter(words, java.util.Collections.singletonMap(6, "a"), empty, empty));
    // "AN" and "an" count as two required pieces. Banana and bandana each hold "an" twice, and cab
    // holds none.
    assertEquals(java.util.Arrays.asList("Banana", "bandana"), filter(words, none, java.util.Arrays.asList("AN", "an"), empty));
    // Each required piece uses up one occurrence: two "an" plus "d" fits only bandana, since
    // Banana has no d.
    assertEquals(java.util.Arrays.asList("bandana"), filter(words, none, java.util.Arrays.asList("an", "an", "d"), empty));
    // A string that is both required and excluded does not drop a word holding it. Banana passes,
    // bandana falls to "d" and cab lacks "ana".
    assertEquals(java.util.Arrays.asList("Banana"), filter(words, none, java.util.Arrays.asList("ana"), java.util.Arrays.asList("ana", "c", "d")));
    app.dictionary.WordFilter.FilterParams same = new app.dictionary.WordFilter.FilterParams(new ArrayList<>(words), app.ui2.FilterState.EMPTY);
    // With the empty state the very same list instance comes back, not a copy.
    assertTrue(same.resultList == app.dictionary.WordFilter.filterWords(same));
  }
}
