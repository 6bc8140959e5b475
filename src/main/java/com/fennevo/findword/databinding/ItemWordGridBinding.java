/*
 * Binds a grid cell item: a LinearLayout root with one MaterialTextView, txtGridItem. bind needs
 * only that child, and the binding exposes it.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.fennevo.findword.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemWordGridBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialTextView txtGridItem;

  public ItemWordGridBinding(LinearLayout rootView,
      MaterialTextView txtGridItem) {
    this.rootView = rootView;
    this.txtGridItem = txtGridItem;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemWordGridBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_word_grid, null, false));
  }

  public static ItemWordGridBinding bind(View rootView) {
    int id;
    missingId: {
      // Only one child is required, so the error message can only ever name txtGridItem.
      id = R.id.txtGridItem;
      MaterialTextView txtGridItem = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGridItem == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new ItemWordGridBinding((LinearLayout) rootView, txtGridItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
