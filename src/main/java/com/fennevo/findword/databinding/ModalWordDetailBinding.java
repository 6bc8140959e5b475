/*
 * Holds typed references to the word detail sheet's views. inflate creates the layout with no
 * parent and passes its root to bind. bind looks up each required child by id and, at the first
 * one not found, throws with that id's resource name. The binding is built only when all nine
 * children are found, with the root cast to LinearLayout.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennevo.findword.R;
import com.fennevo.findword.presentation.custom.FavoriteButton;

/**
 * Binding for the word detail sheet.
 */
public final class ModalWordDetailBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView actionButton;

  public final TextView definitionText;

  public final TextView definitionTitle;

  public final TextView errorText;

  public final FavoriteButton favoriteButton;

  public final ImageView menuButton;

  public final ProgressBar progressBar;

  public final ImageView speakButton;

  public final TextView wordText;

  public ModalWordDetailBinding(LinearLayout rootView, ImageView actionButton,
      TextView definitionText, TextView definitionTitle, TextView errorText,
      FavoriteButton favoriteButton, ImageView menuButton, ProgressBar progressBar,
      ImageView speakButton, TextView wordText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.definitionText = definitionText;
    this.definitionTitle = definitionTitle;
    this.errorText = errorText;
    this.favoriteButton = favoriteButton;
    this.menuButton = menuButton;
    this.progressBar = progressBar;
    this.speakButton = speakButton;
    this.wordText = wordText;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ModalWordDetailBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back unattached, and no container
    // layout parameters are applied.
    return bind(inflater.inflate(R.layout.modal_word_detail, null, false));
  }

  public static ModalWordDetailBinding bind(View rootView) {
    // Declared outside the labelled block, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Each lookup sets id before searching. A break skips the constructor and goes straight to the
    // exception below.
    missingId: {
      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.definitionText;
      TextView definitionText = ViewBindings.findChildViewById(rootView, id);
      if (definitionText == null) {
        break missingId;
      }
      id = R.id.definitionTitle;
      TextView definitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (definitionTitle == null) {
        break missingId;
      }
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.favoriteButton;
      FavoriteButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }
      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.speakButton;
      ImageView speakButton = ViewBindings.findChildViewById(rootView, id);
      if (speakButton == null) {
        break missingId;
      }
      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout. Any other root throws
      // ClassCastException here.
      return new ModalWordDetailBinding((LinearLayout) rootView, actionButton, definitionText,
          definitionTitle, errorText, favoriteButton, menuButton, progressBar, speakButton,
          wordText);
    }
    // The full resource name makes the message name the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
