/*
 * Binds a section header item whose LinearLayout root holds a card and a title text; only the
 * title is exposed. bind requires both cardWordRoot and txtSectionTitle and throws, naming
 * whichever is missing first.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.fennevo.findword.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemFindHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialTextView txtSectionTitle;

  public ItemFindHeaderBinding(LinearLayout rootView,
      MaterialTextView txtSectionTitle) {
    this.rootView = rootView;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned unattached and the caller adds it to a container.
   */
  public static ItemFindHeaderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_find_header, null, false));
  }

  public static ItemFindHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first, so if both the card and the title are missing, the message names
      // cardWordRoot.
      id = R.id.cardWordRoot;
      MaterialCardView cardWordRoot = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardWordRoot == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      MaterialTextView txtSectionTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after both children are found.
      return new ItemFindHeaderBinding((LinearLayout) rootView, txtSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
