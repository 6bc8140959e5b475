/*
 * Binds the fragment_settings layout, exposing seventeen child views and its CoordinatorLayout
 * root as final fields. inflate creates the tree without a parent and passes it to bind. bind runs
 * nineteen id lookups in a fixed order and throws a NullPointerException naming the first missing
 * id; otherwise it casts the root and calls the constructor. arrow1 and lytWordGrid are required
 * by bind but kept in no field. getRoot returns the root that bind received.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind sets it by casting the passed view, so it is the tree's top
   * node rather than a looked-up descendant.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCheckBox chkDictionary2;

  @NonNull
  public final MaterialDivider dividerTheme;

  @NonNull
  public final ImageView imgGrid2;

  @NonNull
  public final ImageView imgGrid3;

  @NonNull
  public final ImageView imgInfoDictionaryUse;

  @NonNull
  public final RelativeLayout lytDynamicColors;

  @NonNull
  public final RelativeLayout lytFavorite;

  @NonNull
  public final RelativeLayout lytMoreApps;

  @NonNull
  public final RelativeLayout lytPrivacyPolicy;

  @NonNull
  public final RelativeLayout lytRateUs;

  @NonNull
  public final RelativeLayout lytShareApp;

  @NonNull
  public final RelativeLayout lytTerms;

  @NonNull
  public final RelativeLayout lytTheme;

  /**
   * Unlike most rows here, which are stored as RelativeLayout containers, this field holds the
   * switch widget directly; its row container is the separate lytDynamicColors field.
   */
  @NonNull
  public final MaterialSwitch switchDynamicColors;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView txtTheme;

  @NonNull
  public final MaterialTextView txtVersion;

  public FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCheckBox chkDictionary2, @NonNull MaterialDivider dividerTheme,
      @NonNull ImageView imgGrid2, @NonNull ImageView imgGrid3,
      @NonNull ImageView imgInfoDictionaryUse, @NonNull RelativeLayout lytDynamicColors,
      @NonNull RelativeLayout lytFavorite, @NonNull RelativeLayout lytMoreApps,
      @NonNull RelativeLayout lytPrivacyPolicy, @NonNull RelativeLayout lytRateUs,
      @NonNull RelativeLayout lytShareApp, @NonNull RelativeLayout lytTerms,
      @NonNull RelativeLayout lytTheme, @NonNull MaterialSwitch switchDynamicColors,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView txtTheme,
      @NonNull MaterialTextView txtVersion) {
    // The constructor stores references as given and performs no null check, so only bind's
    // lookups back the @NonNull annotations.
    this.rootView = rootView;
    this.chkDictionary2 = chkDictionary2;
    this.dividerTheme = dividerTheme;
    this.imgGrid2 = imgGrid2;
    this.imgGrid3 = imgGrid3;
    this.imgInfoDictionaryUse = imgInfoDictionaryUse;
    this.lytDynamicColors = lytDynamicColors;
    this.lytFavorite = lytFavorite;
    this.lytMoreApps = lytMoreApps;
    this.lytPrivacyPolicy = lytPrivacyPolicy;
    this.lytRateUs = lytRateUs;
    this.lytShareApp = lytShareApp;
    this.lytTerms = lytTerms;
    this.lytTheme = lytTheme;
    this.switchDynamicColors = switchDynamicColors;
    this.toolbar = toolbar;
    this.txtTheme = txtTheme;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false leaves the tree detached, so callers
    // must attach getRoot themselves.
    return bind(inflater.inflate(R.layout.fragment_settings, null, false));
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block to the throw below, bypassing the return;
    // id then holds the id that was searched last.
    missingId: {
      // arrow1 must be found for the bind to succeed, but the constructor receives no reference to
      // it; lytWordGrid below is handled the same way.
      id = R.id.arrow1;
      ImageView arrow1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.chkDictionary2;
      MaterialCheckBox chkDictionary2 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkDictionary2 == null) {
        break missingId;
      }

      id = R.id.dividerTheme;
      MaterialDivider dividerTheme = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (dividerTheme == null) {
        break missingId;
      }

      id = R.id.imgGrid2;
      ImageView imgGrid2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGrid2 == null) {
        break missingId;
      }

      id = R.id.imgGrid3;
      ImageView imgGrid3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGrid3 == null) {
        break missingId;
      }

      id = R.id.imgInfoDictionaryUse;
      ImageView imgInfoDictionaryUse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInfoDictionaryUse == null) {
        break missingId;
      }

      id = R.id.lytDynamicColors;
      RelativeLayout lytDynamicColors = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytDynamicColors == null) {
        break missingId;
      }

      id = R.id.lytFavorite;
      RelativeLayout lytFavorite = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytFavorite == null) {
        break missingId;
      }

      id = R.id.lytMoreApps;
      RelativeLayout lytMoreApps = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytMoreApps == null) {
        break missingId;
      }

      id = R.id.lytPrivacyPolicy;
      RelativeLayout lytPrivacyPolicy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lytRateUs;
      RelativeLayout lytRateUs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytRateUs == null) {
        break missingId;
      }

      id = R.id.lytShareApp;
      RelativeLayout lytShareApp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytShareApp == null) {
        break missingId;
      }

      id = R.id.lytTerms;
      RelativeLayout lytTerms = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytTerms == null) {
        break missingId;
      }

      id = R.id.lytTheme;
      RelativeLayout lytTheme = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytTheme == null) {
        break missingId;
      }

      // If this row is absent, the bind fails here even though lytWordGrid itself is never exposed
      // as a field.
      id = R.id.lytWordGrid;
      RelativeLayout lytWordGrid = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytWordGrid == null) {
        break missingId;
      }

      id = R.id.switchDynamicColors;
      MaterialSwitch switchDynamicColors = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchDynamicColors == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTheme;
      MaterialTextView txtTheme = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTheme == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      MaterialTextView txtVersion = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The argument order must match the constructor: eight RelativeLayouts and three ImageViews
      // are passed positionally, so swapping two of the same type would still compile and bind the
      // wrong views. The root cast runs only after all nineteen lookups succeed.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, chkDictionary2, dividerTheme,
          imgGrid2, imgGrid3, imgInfoDictionaryUse, lytDynamicColors, lytFavorite, lytMoreApps,
          lytPrivacyPolicy, lytRateUs, lytShareApp, lytTerms, lytTheme, switchDynamicColors, toolbar,
          txtTheme, txtVersion);
    }
    // Example: if switchDynamicColors is absent, the sixteen earlier lookups succeeded, id equals
    // R.id.switchDynamicColors, and getResourceName turns it into a package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
