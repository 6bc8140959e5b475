/*
 * Checks that launch shows HomeFragment with three tabs, labelled in order, and that each tab
 * position holds the matching fragment.
 */
package com.fennevo.findword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.anagram.AnagramFragment;
import app.finder.FindFragment;
import app.home.HomeFragment;

import com.fennevo.findword.databinding.FragmentHomeBinding;
import com.google.android.material.tabs.TabLayout;

import crossword.CrosswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void launcherStartsOnTheHomeScreenWithItsThreeTabs() {
    FragmentActivity activity = AppLauncher.start().get();

    // The cast assumes the launcher's first screen is HomeFragment; any other fragment fails here
    // with a ClassCastException.
    HomeFragment home = (HomeFragment) AppLauncher.shown(activity);
    TabLayout tabs = ((FragmentHomeBinding) home.binding).tabLayout;
    assertEquals(3, tabs.getTabCount());
    assertEquals("Word Finder", tabs.getTabAt(0).getText().toString());
    assertEquals("Anagram", tabs.getTabAt(1).getText().toString());
    assertEquals("Crossword", tabs.getTabAt(2).getText().toString());
    // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, so "f0" to "f2" tie
    // tab positions to fragments.
    assertTrue(home.getChildFragmentManager().findFragmentByTag("f0") instanceof FindFragment);
    assertTrue(home.getChildFragmentManager().findFragmentByTag("f1") instanceof AnagramFragment);
    assertTrue(home.getChildFragmentManager().findFragmentByTag("f2") instanceof CrosswordFragment);
  }
}
