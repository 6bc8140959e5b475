/*
 * Binds a layout that is a single MaterialTextView. The root is the only view, so bind does no
 * child lookups and just wraps it.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.fennevo.findword.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemOptionsWindowBinding implements ViewBinding {
  public final MaterialTextView rootView;

  public ItemOptionsWindowBinding(MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemOptionsWindowBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_options_window, null, false));
  }

  public static ItemOptionsWindowBinding bind(View rootView) {
    // The explicit check gives a named message for null; a non-null view that is not a
    // MaterialTextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOptionsWindowBinding((MaterialTextView) rootView);
  }
}
