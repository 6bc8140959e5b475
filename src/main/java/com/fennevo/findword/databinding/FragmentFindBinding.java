/*
 * Binds the fragment_find layout. inflate builds its tree without a parent and passes it to bind,
 * which finds each required descendant by id and returns an instance holding eighteen view
 * references, the root included. The lookups run in a fixed order, and the first one that returns
 * null ends the search with a NullPointerException naming that id. Several ids are looked up only
 * so that their absence makes the bind fail; their views are kept in no field. getRoot hands back
 * the same ConstraintLayout that bind was given.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentFindBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind obtains it by casting the view it was given, so it is the top
   * of the tree rather than a found child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFind;

  @NonNull
  public final MaterialCardView cardBottomMenu;

  @NonNull
  public final AppCompatEditText edtLetters;

  @NonNull
  public final TextView filterTextview;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  /**
   * bind fills this from the view with id radio_Group, so the field name and the layout id differ;
   * renaming either side means updating that lookup in bind.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rvFindWords;

  @NonNull
  public final TextView sectionTextview;

  @NonNull
  public final MaterialCardView spinnerCard1;

  @NonNull
  public final MaterialCardView spinnerCard2;

  @NonNull
  public final TextView txtNoResult;

  @NonNull
  public final MaterialTextView txtRange1;

  @NonNull
  public final MaterialTextView txtRange2;

  @NonNull
  public final MaterialTextView txtSpinner1;

  @NonNull
  public final MaterialTextView txtSpinner2;

  /**
   * This is held as a plain View because bind looks it up without a cast, so a widget of any type
   * carrying this id satisfies it.
   */
  @NonNull
  public final View viewFilterApplied;

  public FragmentFindBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnFind,
      @NonNull MaterialCardView cardBottomMenu, @NonNull AppCompatEditText edtLetters,
      @NonNull TextView filterTextview, @NonNull ImageView imgClear,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView rvFindWords, @NonNull TextView sectionTextview,
      @NonNull MaterialCardView spinnerCard1, @NonNull MaterialCardView spinnerCard2,
      @NonNull TextView txtNoResult, @NonNull MaterialTextView txtRange1,
      @NonNull MaterialTextView txtRange2, @NonNull MaterialTextView txtSpinner1,
      @NonNull MaterialTextView txtSpinner2, @NonNull View viewFilterApplied) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.cardBottomMenu = cardBottomMenu;
    this.edtLetters = edtLetters;
    this.filterTextview = filterTextview;
    this.imgClear = imgClear;
    this.loadingIndicator = loadingIndicator;
    this.radioGroup = radioGroup;
    this.rvFindWords = rvFindWords;
    this.sectionTextview = sectionTextview;
    this.spinnerCard1 = spinnerCard1;
    this.spinnerCard2 = spinnerCard2;
    this.txtNoResult = txtNoResult;
    this.txtRange1 = txtRange1;
    this.txtRange2 = txtRange2;
    this.txtSpinner1 = txtSpinner1;
    this.txtSpinner2 = txtSpinner2;
    this.viewFilterApplied = viewFilterApplied;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and not attached, so the caller must add getRoot to a
    // container to show it.
    return bind(inflater.inflate(R.layout.fragment_find, null, false));
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out of this labeled block straight to the throw after it, skipping
    // the return.
    missingId: {
      id = R.id.btnFind;
      MaterialButton btnFind = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.cardBottomMenu;
      MaterialCardView cardBottomMenu = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBottomMenu == null) {
        break missingId;
      }

      // cardView1 is required, so a layout without it fails to bind, but the found view goes into
      // no field; the same holds for radioAny, radioFix, rangeContainer, title1 and txtWordLength
      // below.
      id = R.id.cardView1;
      MaterialCardView cardView1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.edtLetters;
      AppCompatEditText edtLetters = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtLetters == null) {
        break missingId;
      }

      id = R.id.filterTextview;
      TextView filterTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterTextview == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The radio buttons and the group are each searched from the root, so each must exist
      // somewhere among the root's descendants; nothing here checks that the buttons sit inside
      // the group.
      id = R.id.radio_Any;
      MaterialRadioButton radioAny = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioAny == null) {
        break missingId;
      }

      id = R.id.radio_Fix;
      MaterialRadioButton radioFix = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioFix == null) {
        break missingId;
      }

      id = R.id.radio_Group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_Range;
      MaterialRadioButton radioRange = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioRange == null) {
        break missingId;
      }

      id = R.id.rangeContainer;
      LinearLayout rangeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rangeContainer == null) {
        break missingId;
      }

      id = R.id.rvFindWords;
      RecyclerView rvFindWords = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFindWords == null) {
        break missingId;
      }

      id = R.id.sectionTextview;
      TextView sectionTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTextview == null) {
        break missingId;
      }

      id = R.id.spinnerCard1;
      MaterialCardView spinnerCard1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCard1 == null) {
        break missingId;
      }

      id = R.id.spinnerCard2;
      MaterialCardView spinnerCard2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCard2 == null) {
        break missingId;
      }

      id = R.id.title1;
      MaterialTextView title1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.txtNoResult;
      TextView txtNoResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      id = R.id.txtRange1;
      MaterialTextView txtRange1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRange1 == null) {
        break missingId;
      }

      id = R.id.txtRange2;
      MaterialTextView txtRange2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRange2 == null) {
        break missingId;
      }

      id = R.id.txtSpinner1;
      MaterialTextView txtSpinner1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpinner1 == null) {
        break missingId;
      }

      id = R.id.txtSpinner2;
      MaterialTextView txtSpinner2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpinner2 == null) {
        break missingId;
      }

      id = R.id.txtWordLength;
      MaterialTextView txtWordLength = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWordLength == null) {
        break missingId;
      }

      id = R.id.viewFilterApplied;
      // No cast is applied here, so this lookup can fail only by returning null, never with a
      // ClassCastException.
      View viewFilterApplied = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterApplied == null) {
        break missingId;
      }

      // The root is cast only after all twenty-four lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new FragmentFindBinding((ConstraintLayout) rootView, btnFind, cardBottomMenu,
          edtLetters, filterTextview, imgClear, loadingIndicator, radioGroup, rvFindWords,
          sectionTextview, spinnerCard1, spinnerCard2, txtNoResult, txtRange1, txtRange2,
          txtSpinner1, txtSpinner2, viewFilterApplied);
    }
    // Example: if edtLetters is absent, the lookups for btnFind, cardBottomMenu and cardView1 have
    // already succeeded, id equals R.id.edtLetters, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
