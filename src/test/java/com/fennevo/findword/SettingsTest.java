/*
 * Checks that each settings choice is written to the "un_pref" shared preferences and takes
 * effect: dark theme across a restart, dynamic colours and their follow-up dialog, two grid
 * columns in the finder's results, the second dictionary with its restart prompt, and sharing
 * through a chooser. open sets the activity field, so every test calls it first.
 */
package com.fennevo.findword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.finder.FindFragment;

import com.fennevo.findword.databinding.FragmentSettingsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  private FragmentActivity activity;

  /**
   * Stores the started activity in the field, because later back presses and shown checks use it.
   */
  private SettingsFragment open() {
    activity = AppLauncher.start().get();
    activity.findViewById(R.id.menuHamburger).performClick();
    AppLauncher.waitFor(() -> AppLauncher.shown(activity) instanceof SettingsFragment);
    return (SettingsFragment) AppLauncher.shown(activity);
  }

  private static SharedPreferences preferences() {
    // Reads the same preferences file the app writes, through Robolectric's application.
    return RuntimeEnvironment.getApplication().getSharedPreferences("un_pref", Context.MODE_PRIVATE);
  }

  @Test
  public void theDarkThemeIsAppliedAndKept() {
    SettingsFragment settings = open();
    settings.getBinding().lytTheme.performClick();
    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    AppLauncher.tap(dialog.getWindow().getDecorView(), "Dark");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    AppLauncher.waitFor(() -> true);
    assertEquals("Dark", preferences().getString("selected_theme", null));
    // The default night mode is static state in AppCompatDelegate, so the test reads it directly.
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

    // The mode is reset and the app is started again. The assertion then passes only if startup
    // reads the saved "Dark" and applies it again.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    AppLauncher.start();
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
  }

  @Test
  public void dynamicColoursAreSavedAndLaterKeepsTheScreen() {
    SettingsFragment settings = open();
    // The current value is read first, so the test works whichever way the switch starts.
    boolean before = preferences().getBoolean("use_dynamic_colors", true);
    settings.getBinding().switchDynamicColors.performClick();
    AppLauncher.waitFor(() -> true);
    // Using before as the default makes the assertion fail if the key was never written.
    assertEquals(!before, preferences().getBoolean("use_dynamic_colors", before));
    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    // After the negative button on the dialog that follows the switch, the settings screen must
    // still be shown.
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    AppLauncher.waitFor(() -> true);
    assertTrue(AppLauncher.shown(activity) instanceof SettingsFragment);
  }

  @Test
  public void twoColumnsReachTheResultGridOnLeaving() {
    SettingsFragment settings = open();
    settings.getBinding().imgGrid2.performClick();
    // The value is written at the click, and the default of 0 would show that it is missing.
    assertEquals(2, preferences().getInt("grid_size", 0));
    activity.getOnBackPressedDispatcher().onBackPressed();
    AppLauncher.waitFor(() -> !(AppLauncher.shown(activity) instanceof SettingsFragment));
    FindFragment finder = AppLauncher.page(activity, 0);
    // The span count is read only after leaving settings, since the test expects the grid to
    // change on leaving.
    assertEquals(2, ((GridLayoutManager) finder.getBinding().rvFindWords.getLayoutManager()).getSpanCount());
  }

  @Test
  public void aChangedSecondDictionaryIsSavedAndAsksForARestart() {
    SettingsFragment settings = open();
    FragmentSettingsBinding binding = settings.getBinding();
    binding.chkDictionary2.performClick();
    // Leaving settings saves the flag and brings up the restart dialog.
    activity.getOnBackPressedDispatcher().onBackPressed();
    AppLauncher.waitFor(() -> true);
    assertTrue(preferences().getBoolean("include_dictionary2", false));
    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // The negative button leaves without restarting, and the flag stays saved as true.
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    AppLauncher.waitFor(() -> !(AppLauncher.shown(activity) instanceof SettingsFragment));

    activity.findViewById(R.id.menuHamburger).performClick();
    AppLauncher.waitFor(() -> AppLauncher.shown(activity) instanceof SettingsFragment);
    ((SettingsFragment) AppLauncher.shown(activity)).getBinding().chkDictionary2.performClick();
    activity.getOnBackPressedDispatcher().onBackPressed();
    AppLauncher.waitFor(() -> true);
    androidx.appcompat.app.AlertDialog restart = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    // Restart ends the process after starting the app again; the test's JVM keeps running.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }

      @Override
      public void checkPermission(java.security.Permission permission) {
      }
    });
    // If exit is never called, the catch is skipped and the intent checks still run. In both cases
    // the finally block removes the manager.
    try {
      restart.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      AppLauncher.waitFor(() -> true);
    } catch (SecurityException exit) {
      assertEquals("exit 0", exit.getMessage());
    } finally {
      System.setSecurityManager(null);
    }
    // Robolectric records started activities instead of launching them, so the relaunch of
    // MainActivity can be read back here.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(com.fennevo.findword.presentation.main.MainActivity.class.getName(), intent.getComponent().getClassName());
    // The default of true means this passes only if false was actually written.
    assertTrue(!preferences().getBoolean("include_dictionary2", true));
  }

  @Test
  public void shareHandsTheAppLinkToAChooser() {
    SettingsFragment settings = open();
    // The system's chooser, as a device has it.
    android.content.ComponentName systemChooser = new android.content.ComponentName("android", "ChooserActivity");
    // Registering the component with an ACTION_CHOOSER filter gives chooser intents an activity to
    // resolve to in Robolectric's package manager.
    shadowOf(activity.getPackageManager()).addActivityIfNotPresent(systemChooser);
    android.content.IntentFilter chooserFilter = new android.content.IntentFilter(Intent.ACTION_CHOOSER);
    chooserFilter.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(activity.getPackageManager()).addIntentFilterForActivity(systemChooser, chooserFilter);
    settings.getBinding().lytShareApp.performClick();
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the send intent in EXTRA_INTENT. Its text must contain the package name.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
  }
}
