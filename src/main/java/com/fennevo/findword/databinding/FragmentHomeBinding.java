/*
 * Binds the fragment_home layout and keeps six views under its root: four ImageViews, a TabLayout
 * and a ViewPager2. inflate creates the tree without a parent and hands it to bind. bind checks
 * seven ids in order and throws a NullPointerException naming the first missing one; otherwise it
 * casts the root to CoordinatorLayout and builds the instance that getRoot later exposes.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fennevo.findword.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView menuFavorite;

  @NonNull
  public final ImageView menuHamburger;

  @NonNull
  public final ImageView menuInfo;

  @NonNull
  public final ImageView menuRandom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView menuFavorite, @NonNull ImageView menuHamburger,
      @NonNull ImageView menuInfo, @NonNull ImageView menuRandom, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.menuFavorite = menuFavorite;
    this.menuHamburger = menuHamburger;
    this.menuInfo = menuInfo;
    this.menuRandom = menuRandom;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false leave the new tree detached, so the caller must place
    // getRoot into a container itself.
    return bind(inflater.inflate(R.layout.fragment_home, null, false));
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup leaves this labeled block, skipping the return, and id still
    // names the view that was not found.
    missingId: {
      id = R.id.menuFavorite;
      ImageView menuFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuFavorite == null) {
        break missingId;
      }

      id = R.id.menuHamburger;
      ImageView menuHamburger = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuHamburger == null) {
        break missingId;
      }

      id = R.id.menuInfo;
      ImageView menuInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuInfo == null) {
        break missingId;
      }

      id = R.id.menuRandom;
      ImageView menuRandom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuRandom == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar must be present for the bind to succeed, but its reference is not passed to
      // the constructor, so callers get no field for it.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null; the root cast can still
      // throw ClassCastException if the layout's top view is of another type.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, menuFavorite, menuHamburger,
          menuInfo, menuRandom, tabLayout, viewPager2);
    }
    // Example: for a tree lacking viewPager2, id holds R.id.viewPager2 when the block exits, and
    // that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
