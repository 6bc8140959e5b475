/*
 * Binds the web item layout, whose root is a MaterialCardView, and exposes the URL text, progress
 * indicator and WebView. bind checks seven child IDs in a fixed order and stops at the first
 * absent one. The header, header image, header text and URL box must be present for bind to
 * succeed, but they are not exposed as fields.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.fennevo.findword.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentWebItemBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final TextView urlText;

  public final LinearProgressIndicator webProgress;

  public final WebView webView;

  public FragmentWebItemBinding(MaterialCardView rootView, TextView urlText,
      LinearProgressIndicator webProgress, WebView webView) {
    this.rootView = rootView;
    this.urlText = urlText;
    this.webProgress = webProgress;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflated without a parent and not attached, so the caller places getRoot() into its own
   * container.
   */
  public static FragmentWebItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_web_item, null, false));
  }

  public static FragmentWebItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any child is searched.
      MaterialCardView root = (MaterialCardView) rootView;

      // Lookups run in this order and the first null ends the block, so only the earliest missing
      // ID is reported even if later ones are missing too.
      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      AppCompatImageView imgHeader = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      MaterialTextView txtHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtURL;
      // The field urlText is filled from the ID txtURL, so a search by field name will not find it
      // in the layout.
      TextView urlText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.urlBox;
      LinearLayout urlBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (urlBox == null) {
        break missingId;
      }

      id = R.id.webProgress;
      LinearProgressIndicator webProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebItemBinding(root, urlText, webProgress, webView);
    }
    // Reached only through a break; getResourceName turns the int ID into its full package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
