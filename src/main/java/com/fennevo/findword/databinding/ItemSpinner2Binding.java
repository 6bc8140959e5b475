/*
 * Binds a second spinner item layout, also just a MaterialTextView root, so bind only wraps that
 * view.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.fennevo.findword.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemSpinner2Binding implements ViewBinding {
  public final MaterialTextView rootView;

  public ItemSpinner2Binding(MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSpinner2Binding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_spinner2, null, false));
  }

  public static ItemSpinner2Binding bind(View rootView) {
    // A null root throws with the message rootView; a view that is not a MaterialTextView fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSpinner2Binding((MaterialTextView) rootView);
  }
}
