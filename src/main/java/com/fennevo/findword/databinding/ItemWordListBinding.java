/*
 * Binds a list row: a LinearLayout root with a card, an image and the word text. bind checks
 * cardWordRoot, imgViewWord and txtWord in that order. The image and text are exposed as fields,
 * while the card only has to be present.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.fennevo.findword.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemWordListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imgViewWord;

  public final MaterialTextView txtWord;

  public ItemWordListBinding(LinearLayout rootView, ImageView imgViewWord,
      MaterialTextView txtWord) {
    this.rootView = rootView;
    this.imgViewWord = imgViewWord;
    this.txtWord = txtWord;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemWordListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_word_list, null, false));
  }

  public static ItemWordListBinding bind(View rootView) {
    int id;
    missingId: {
      // The header and flex item bindings use the same ID cardWordRoot. Each bind searches only
      // its own rootView, so the shared ID finds the card of this row.
      id = R.id.cardWordRoot;
      MaterialCardView cardWordRoot = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardWordRoot == null) {
        break missingId;
      }

      id = R.id.imgViewWord;
      ImageView imgViewWord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewWord == null) {
        break missingId;
      }

      id = R.id.txtWord;
      MaterialTextView txtWord = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      return new ItemWordListBinding((LinearLayout) rootView, imgViewWord, txtWord);
    }
    // After a break, id names the first absent child in the order above. For example, a row with
    // card and image but no text reports txtWord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
