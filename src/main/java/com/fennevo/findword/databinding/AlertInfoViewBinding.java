/*
 * Wraps the alert_info_view layout, whose root must be a ScrollView; bind requires a txthelp view
 * inside it but stores only the root.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.R;
import com.google.android.material.textview.MaterialTextView;

public final class AlertInfoViewBinding implements ViewBinding {
  public final ScrollView rootView;

  public AlertInfoViewBinding(ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AlertInfoViewBinding bind(View rootView) {
    // If rootView is not a ViewGroup this lookup returns null, so bind throws here instead of
    // failing at the cast below.
    MaterialTextView txthelp = ViewBindings.findChildViewById(rootView, R.id.txthelp);
    if (txthelp == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txthelp)));
    }

    return new AlertInfoViewBinding((ScrollView) rootView);
  }

  public static AlertInfoViewBinding inflate(LayoutInflater inflater) {
    // The root is inflated without a parent, so the caller attaches it.
    View root = inflater.inflate(R.layout.alert_info_view, null, false);
    return bind(root);
  }
}
