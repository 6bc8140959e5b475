/*
 * Exercises the help dialog that the info menu item opens on each home tab. The shared help method
 * clicks the item, takes the latest dialog and checks its title and body text against the current
 * tab. Each test then presses the dialog's negative button and waits until that tab's result list
 * holds words. For Word Finder it checks only that more than two letters were filled in, while
 * Anagram and Crossword are checked against fixed example letters.
 */
package com.fennevo.findword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.anagram.AnagramFragment;
import app.finder.FindFragment;

import crossword.CrosswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
  /**
   * Clicks the info item on whichever tab is current, so callers must select the tab first.
   * Asserts the alert title against the given text and the body view against the string resource,
   * then returns the dialog so the caller can press a button.
   */
  private static AlertDialog help(FragmentActivity activity, String title, int text) {
    activity.findViewById(R.id.menuInfo).performClick();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    AppLauncher.waitFor(() -> true);
    assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    assertEquals(activity.getString(text), ((TextView) dialog.findViewById(R.id.txthelp)).getText().toString());
    return dialog;
  }

  @Test
  public void showMeOnWordFinderFillsTheExampleAndFindsItsWords() {
    FragmentActivity activity = AppLauncher.start().get();
    AlertDialog dialog = help(activity, "Word Finder", R.string.desc_find_word);
    // The words appear some time after the click, so the test waits on the adapter instead of
    // asserting right away.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    FindFragment finder = AppLauncher.page(activity, 0);
    AppLauncher.waitFor(() -> !finder.adapter.words.isEmpty());
    assertTrue(finder.getBinding().edtLetters.getText().length() > 2);
  }

  @Test
  public void showMeOnTheOtherTabsRunsTheirExamples() {
    FragmentActivity activity = AppLauncher.start().get();
    // Page indices follow the tab order: 0 is Word Finder, 1 is Anagram and 2 is Crossword.
    AppLauncher.tap(activity.findViewById(R.id.tabLayout), "Anagram");
    help(activity, "Anagram", R.string.desc_anagram).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    AnagramFragment anagram = AppLauncher.page(activity, 1);
    AppLauncher.waitFor(() -> !anagram.flexAdapter.words.isEmpty());
    assertEquals("ELVIS", anagram.getBinding().edtLetters.getText().toString());

    // The same activity is reused, so the help item now describes the Crossword tab that was just
    // selected.
    AppLauncher.tap(activity.findViewById(R.id.tabLayout), "Crossword");
    help(activity, "Crossword", R.string.desc_crossword).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    CrosswordFragment crossword = AppLauncher.page(activity, 2);
    AppLauncher.waitFor(() -> !crossword.gridAdapter.words.isEmpty());
    assertEquals("C2T", crossword.getBinding().edtLetters.getText().toString());
  }
}
