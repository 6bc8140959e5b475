/*
 * Binds the activity_main layout by inflating or wrapping a CoordinatorLayout root, checking that
 * a fragmentContainer child exists, and keeping only the root.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.R;

public final class ActivityMainBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public ActivityMainBinding(CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityMainBinding bind(View rootView) {
    // The container is looked up only to validate the layout; if it is absent, bind throws with
    // its resource name.
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
    if (fragmentContainer == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fragmentContainer)));
    }

    return new ActivityMainBinding((CoordinatorLayout) rootView);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // The view is inflated with a null parent and attachToRoot false, so the caller must put the
    // returned root into a window or parent itself.
    View root = inflater.inflate(R.layout.activity_main, null, false);
    return bind(root);
  }
}
