/*
 * Binds the offline error view. Its root LinearLayout also serves as errorLayout, so rootView and
 * errorLayout are the same object. Only the retry button is looked up as a child, and if it is
 * absent the error names it.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennevo.findword.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the offline error view; its root is the error layout itself.
 */
public final class ViewErrorBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout errorLayout;

  public final MaterialButton retryButton;

  public ViewErrorBinding(LinearLayout rootView, LinearLayout errorLayout,
      MaterialButton retryButton) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.retryButton = retryButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewErrorBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent, so its root is returned unattached and passed
    // straight to bind.
    return bind(inflater.inflate(R.layout.view_error, null, false));
  }

  public static ViewErrorBinding bind(View rootView) {
    int id = R.id.retryButton;
    MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
    if (retryButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast without a lookup, since the layout's root is the error layout itself. Any
    // other root type throws ClassCastException.
    LinearLayout errorLayout = (LinearLayout) rootView;
    return new ViewErrorBinding(errorLayout, errorLayout, retryButton);
  }
}
