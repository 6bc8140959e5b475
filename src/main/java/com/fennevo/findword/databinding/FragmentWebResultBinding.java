/*
 * Binds the web result screen: a ConstraintLayout root holding an error view, a ViewPager with a
 * page indicator and left and right arrows, a word title and a content layout. bind looks up eight
 * child IDs in turn and throws on the first missing one. The error view is not stored as a raw
 * View. It is handed to ViewErrorBinding.bind, and that nested binding is kept in errorView, so
 * callers reach its children through that object.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fennevo.findword.R;
import com.fennevo.findword.presentation.custom.CirclePageIndicator;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentWebResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View; its root is the view found under R.id.errorView.
   */
  public final ViewErrorBinding errorView;

  public final CirclePageIndicator indicator;

  public final ImageView leftArrow;

  public final ViewPager pagerWeb;

  public final ImageView rightArrow;

  public final MaterialTextView txtWord;

  public final ConstraintLayout webContentLayout;

  public FragmentWebResultBinding(ConstraintLayout rootView,
      ViewErrorBinding errorView, CirclePageIndicator indicator,
      ImageView leftArrow, ViewPager pagerWeb, ImageView rightArrow,
      MaterialTextView txtWord, ConstraintLayout webContentLayout) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.indicator = indicator;
    this.leftArrow = leftArrow;
    this.pagerWeb = pagerWeb;
    this.rightArrow = rightArrow;
    this.txtWord = txtWord;
    this.webContentLayout = webContentLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentWebResultBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_web_result, null, false));
  }

  public static FragmentWebResultBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.errorView;
      // Fetched as a plain View with no cast, because its only use here is as the root passed to
      // ViewErrorBinding.bind.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // ahead of a missing footer, indicator or pager.
      ViewErrorBinding binding_errorView = ViewErrorBinding.bind(errorView);

      // footer must be present for bind to succeed, but the binding exposes no field for it.
      id = R.id.footer;
      MaterialCardView footer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.pagerWeb;
      ViewPager pagerWeb = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pagerWeb == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.txtWord;
      MaterialTextView txtWord = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      id = R.id.webContentLayout;
      ConstraintLayout webContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (webContentLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a wrong root type throws
      // ClassCastException instead of the missing-ID error.
      return new FragmentWebResultBinding((ConstraintLayout) rootView, binding_errorView, indicator,
          leftArrow, pagerWeb, rightArrow, txtWord, webContentLayout);
    }
    // id holds the ID set just before the failed lookup, so the message names the first absent
    // child in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
