/*
 * Binds a spinner item layout made of a single MaterialTextView root, with no children to look up.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.fennevo.findword.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemSpinner1Binding implements ViewBinding {
  public final MaterialTextView rootView;

  public ItemSpinner1Binding(MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSpinner1Binding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_spinner1, null, false));
  }

  public static ItemSpinner1Binding bind(View rootView) {
    // A null root throws with the message rootView; any other view type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSpinner1Binding((MaterialTextView) rootView);
  }
}
