package com.fennevo.findword;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a device would: the application, then the launcher activity, up to its home screen. */
public final class AppLauncher {
  private AppLauncher() {
  }

  public static ActivityController<FragmentActivity> start() {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    ActivityController<FragmentActivity> controller;
    try {
      for (android.content.pm.ProviderInfo provider : context.getPackageManager()
          .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
        Robolectric.setupContentProvider(
            Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
      }
      @SuppressWarnings("unchecked")
      Class<FragmentActivity> activityClass =
          (Class<FragmentActivity>) Class.forName(launch.getComponent().getClassName());
      controller = Robolectric.buildActivity(activityClass, launch).setup();
    } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
      throw new AssertionError(e);
    }
    FragmentActivity activity = controller.get();
    waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null);
    return controller;
  }

  /** Runs the main looper, letting background work land, until the condition holds. */
  public static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 60_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Starts the dictionary API stand-in on loopback and points the app at it. */
  public static dictionary.DictionaryApiServer startDictionary() {
    try {
      dictionary.DictionaryApiServer server =
          dictionary.DictionaryApiServer.start(0, java.nio.file.Paths.get("/usr/share/wordnet"));
      System.setProperty("dictionary.api.base", server.baseUrl());
      return server;
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  /** Taps the shown view under root whose text is label. */
  public static void tap(View root, String label) {
    waitFor(() -> find(root, label) != null);
    View view = find(root, label);
    // A touch lands on the innermost view that takes clicks.
    while (!view.isClickable() && view != root && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    view.performClick();
    waitFor(() -> true);
  }

  /** Taps word in list and returns the detail sheet it opens over host, once its lookup has ended. */
  public static app.detail.WordDetailFragment openSheet(Fragment host, View list, String word) {
    tap(list, word);
    waitFor(() -> host.getChildFragmentManager().findFragmentByTag("WordDetailFragment") != null);
    app.detail.WordDetailFragment sheet =
        (app.detail.WordDetailFragment) host.getChildFragmentManager().findFragmentByTag("WordDetailFragment");
    waitFor(() -> sheet.getView() != null && sheet.getBinding().progressBar.getVisibility() == View.GONE);
    return sheet;
  }

  /** Taps opener on host and returns the filter sheet it opens, once its views are there. */
  public static com.fennevo.findword.databinding.ModalFilterBinding filterSheet(Fragment host, View opener) {
    opener.performClick();
    waitFor(() -> host.getChildFragmentManager().findFragmentByTag("FilterBottomSheet") != null);
    app.ui2.FilterBottomSheet sheet =
        (app.ui2.FilterBottomSheet) host.getChildFragmentManager().findFragmentByTag("FilterBottomSheet");
    waitFor(() -> sheet.binding != null);
    return sheet.getBinding();
  }

  /** Adds letter at the given position (from 1) in the filter sheet. */
  public static void letterAt(com.fennevo.findword.databinding.ModalFilterBinding filter, int position, String letter) {
    filter.spinnerLetters.setSelection(position - 1);
    filter.etLetterPosition.setText(letter);
    filter.lytLetterPosition.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
  }

  /** Taps the entry of the last popup window shown whose text ends with label. */
  public static void choose(String label) {
    waitFor(() -> true);
    View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    android.widget.AbsListView list = content instanceof android.widget.AbsListView
        ? (android.widget.AbsListView) content : null;
    if (list != null && list.getOnItemClickListener() != null) {
      // A list's entries take their clicks through the list, as a touch on one does.
      for (int i = 0; i < list.getAdapter().getCount(); i++) {
        if (String.valueOf(list.getAdapter().getItem(i)).endsWith(label)) {
          list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
          waitFor(() -> true);
          return;
        }
      }
    }
    View item = find(content, label);
    if (item == null) {
      throw new AssertionError("no popup entry " + label);
    }
    item.performClick();
    waitFor(() -> true);
  }

  private static View find(View root, String label) {
    if (root instanceof TextView && ((TextView) root).getText().toString().endsWith(label)) {
      return root;
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), label);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The texts of the shown views under root, in layout order. */
  public static void collectTexts(View root, List<String> texts) {
    if (root.getVisibility() != View.VISIBLE) {
      return;
    }
    if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
      texts.add(((TextView) root).getText().toString());
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectTexts(group.getChildAt(i), texts);
      }
    }
  }

  /** The home screen's page at index: 0 Word Finder, 1 Anagram, 2 Crossword. */
  @SuppressWarnings("unchecked")
  public static <T extends Fragment> T page(FragmentActivity activity, int index) {
    return (T) shown(activity).getChildFragmentManager().findFragmentByTag("f" + index);
  }

  public static Fragment shown(FragmentActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
  }
}
