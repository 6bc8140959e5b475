/*
 * Binds the alert_theme layout by finding a radio group and three radio buttons under a
 * LinearLayout root and keeping all of them; otherwise it throws, naming the first view it cannot
 * find.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class AlertThemeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialRadioButton radioDark;

  /**
   * The group and its three buttons are each found by ID on their own; bind does not check that
   * the buttons sit inside the group.
   */
  public final RadioGroup radioGroupTheme;

  public final MaterialRadioButton radioLight;

  public final MaterialRadioButton radioSystem;

  public AlertThemeBinding(LinearLayout rootView, MaterialRadioButton radioDark,
      RadioGroup radioGroupTheme, MaterialRadioButton radioLight,
      MaterialRadioButton radioSystem) {
    this.rootView = rootView;
    this.radioDark = radioDark;
    this.radioGroupTheme = radioGroupTheme;
    this.radioLight = radioLight;
    this.radioSystem = radioSystem;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AlertThemeBinding bind(View rootView) {
    int id;
    // Each lookup runs only if the one before it succeeded, and success returns from inside the
    // block, so leaving the block always means a view was absent and id holds its ID.
    missingId: {
      MaterialRadioButton radioDark = ViewBindings.findChildViewById(rootView, R.id.radioDark);
      if (radioDark != null) {
        RadioGroup radioGroupTheme = ViewBindings.findChildViewById(rootView, R.id.radioGroupTheme);
        if (radioGroupTheme != null) {
          MaterialRadioButton radioLight = ViewBindings.findChildViewById(rootView, R.id.radioLight);
          if (radioLight != null) {
            MaterialRadioButton radioSystem = ViewBindings.findChildViewById(rootView, R.id.radioSystem);
            if (radioSystem != null) {
              return new AlertThemeBinding((LinearLayout) rootView, radioDark, radioGroupTheme,
                  radioLight, radioSystem);
            }
            // Example: if radioDark, radioGroupTheme and radioLight are present but radioSystem is
            // absent, id becomes R.id.radioSystem and the message names that entry.
            id = R.id.radioSystem;
          } else {
            id = R.id.radioLight;
          }
        } else {
          id = R.id.radioGroupTheme;
        }
      } else {
        id = R.id.radioDark;
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static AlertThemeBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.alert_theme, null, false);
    return bind(root);
  }
}
