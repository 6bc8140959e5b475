/*
 * Binds a word item with a LinearLayout root holding a card and the word text, and exposes both.
 * bind finds the card, then the text, and throws naming the first one that is missing.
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

public final class ItemWordFlexBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Filled from the view with ID cardWordRoot; the field and the ID have different names, so trace
   * it in the layout by the ID.
   */
  public final MaterialCardView cardWord;

  public final MaterialTextView txtWord;

  public ItemWordFlexBinding(LinearLayout rootView, MaterialCardView cardWord,
      MaterialTextView txtWord) {
    this.rootView = rootView;
    this.cardWord = cardWord;
    this.txtWord = txtWord;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemWordFlexBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_word_flex, null, false));
  }

  public static ItemWordFlexBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cardWordRoot;
      // Comes first, so a layout lacking both children reports cardWordRoot.
      MaterialCardView cardWord = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardWord == null) {
        break missingId;
      }

      id = R.id.txtWord;
      MaterialTextView txtWord = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-ID error.
      return new ItemWordFlexBinding((LinearLayout) rootView, cardWord, txtWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
