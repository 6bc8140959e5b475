/*
 * Binds the filter sheet layout: a ConstraintLayout root with apply and reset buttons, three chip
 * groups, three text fields with their TextInputLayout wrappers, a letter spinner and a close
 * icon. bind walks sixteen IDs in a fixed order and keeps thirteen of the child views. The anchor,
 * scroll view and title only have to be present. The first failed lookup fixes the reported ID,
 * and the constructor is called only when all sixteen lookups succeed.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fennevo.findword.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ModalFilterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnApplyFilter;

  public final ChipGroup chipGroupContainsChar;

  public final ChipGroup chipGroupLetters;

  public final ChipGroup chipGroupNotContainsChar;

  /**
   * Each edit text pairs with a wrapper field below: etLetterPosition with lytLetterPosition,
   * etMustContain with lytMustContain, and etMustNotContain with lytMustNotContain. Both of each
   * pair are kept, so either can be reached directly.
   */
  public final TextInputEditText etLetterPosition;

  public final TextInputEditText etMustContain;

  public final TextInputEditText etMustNotContain;

  public final ImageView imgCloseSheet;

  public final TextInputLayout lytLetterPosition;

  public final TextInputLayout lytMustContain;

  public final TextInputLayout lytMustNotContain;

  public final AppCompatSpinner spinnerLetters;

  /**
   * Typed as MaterialButton, the same class as btnApplyFilter.
   */
  public final MaterialButton txtResetFilter;

  /**
   * Parameter order must match the argument order of the call in bind. Several neighbours share a
   * type (three ChipGroups, three TextInputEditTexts, three TextInputLayouts), so a swapped pair
   * would still compile but bind the wrong view to a field.
   */
  public ModalFilterBinding(ConstraintLayout rootView,
      MaterialButton btnApplyFilter, ChipGroup chipGroupContainsChar,
      ChipGroup chipGroupLetters, ChipGroup chipGroupNotContainsChar,
      TextInputEditText etLetterPosition, TextInputEditText etMustContain,
      TextInputEditText etMustNotContain, ImageView imgCloseSheet,
      TextInputLayout lytLetterPosition, TextInputLayout lytMustContain,
      TextInputLayout lytMustNotContain, AppCompatSpinner spinnerLetters,
      MaterialButton txtResetFilter) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.chipGroupContainsChar = chipGroupContainsChar;
    this.chipGroupLetters = chipGroupLetters;
    this.chipGroupNotContainsChar = chipGroupNotContainsChar;
    this.etLetterPosition = etLetterPosition;
    this.etMustContain = etMustContain;
    this.etMustNotContain = etMustNotContain;
    this.imgCloseSheet = imgCloseSheet;
    this.lytLetterPosition = lytLetterPosition;
    this.lytMustContain = lytMustContain;
    this.lytMustNotContain = lytMustNotContain;
    this.spinnerLetters = spinnerLetters;
    this.txtResetFilter = txtResetFilter;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ModalFilterBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.modal_filter, null, false));
  }

  public static ModalFilterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.anchor;
      // Fetched as a plain View with no cast, so a view of any type with this ID satisfies the
      // check.
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.btnApplyFilter;
      MaterialButton btnApplyFilter = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.chipGroupContainsChar;
      ChipGroup chipGroupContainsChar = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroupContainsChar == null) {
        break missingId;
      }

      id = R.id.chipGroupLetters;
      ChipGroup chipGroupLetters = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroupLetters == null) {
        break missingId;
      }

      id = R.id.chipGroupNotContainsChar;
      ChipGroup chipGroupNotContainsChar = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroupNotContainsChar == null) {
        break missingId;
      }

      id = R.id.etLetterPosition;
      TextInputEditText etLetterPosition = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLetterPosition == null) {
        break missingId;
      }

      id = R.id.etMustContain;
      TextInputEditText etMustContain = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMustContain == null) {
        break missingId;
      }

      id = R.id.etMustNotContain;
      TextInputEditText etMustNotContain = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMustNotContain == null) {
        break missingId;
      }

      id = R.id.imgCloseSheet;
      ImageView imgCloseSheet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSheet == null) {
        break missingId;
      }

      id = R.id.lytLetterPosition;
      TextInputLayout lytLetterPosition = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytLetterPosition == null) {
        break missingId;
      }

      id = R.id.lytMustContain;
      TextInputLayout lytMustContain = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytMustContain == null) {
        break missingId;
      }

      id = R.id.lytMustNotContain;
      TextInputLayout lytMustNotContain = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytMustNotContain == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, only after the first twelve children are found, and never when
      // one of those twelve is missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      // scrollView and txtFilterTitle must be present for bind to succeed, but they are not passed
      // to the constructor.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinnerLetters;
      AppCompatSpinner spinnerLetters = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerLetters == null) {
        break missingId;
      }

      id = R.id.txtFilterTitle;
      MaterialTextView txtFilterTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTitle == null) {
        break missingId;
      }

      id = R.id.txtResetFilter;
      MaterialButton txtResetFilter = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (txtResetFilter == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; rootLayout is the root
      // already cast above.
      return new ModalFilterBinding(rootLayout, btnApplyFilter, chipGroupContainsChar,
          chipGroupLetters, chipGroupNotContainsChar, etLetterPosition, etMustContain,
          etMustNotContain, imgCloseSheet, lytLetterPosition, lytMustContain, lytMustNotContain,
          spinnerLetters, txtResetFilter);
    }
    // id still holds the ID set just before the failed lookup. For example, if spinnerLetters is
    // missing, the message gives its full resource name, and txtFilterTitle and txtResetFilter are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
