/*
 * Binds the fragment_random layout to twelve child-view fields plus its CoordinatorLayout root.
 * inflate builds the tree detached and delegates to bind. bind searches fourteen ids in a fixed
 * order, throws on the first one not found, and otherwise builds the instance. Two of the searched
 * views, txtResultLabel and txtWordLengthLabel, are required but not stored. getRoot returns the
 * root that bind was given.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRandomBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnGoRandom;

  @NonNull
  public final ChipGroup chipGroupContainsChar;

  /**
   * bind looks this up from the root, not through lytMustContain, so this field and lytMustContain
   * are two references found independently by id.
   */
  @NonNull
  public final TextInputEditText etMustContain;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextInputLayout lytMustContain;

  @NonNull
  public final RecyclerView rvRandomWords;

  @NonNull
  public final MaterialCardView spinnerLength;

  @NonNull
  public final MaterialCardView spinnerResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoResult;

  @NonNull
  public final MaterialTextView txtResultLength;

  @NonNull
  public final MaterialTextView txtWordLength;

  public FragmentRandomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnGoRandom, @NonNull ChipGroup chipGroupContainsChar,
      @NonNull TextInputEditText etMustContain, @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull TextInputLayout lytMustContain, @NonNull RecyclerView rvRandomWords,
      @NonNull MaterialCardView spinnerLength, @NonNull MaterialCardView spinnerResult,
      @NonNull Toolbar toolbar, @NonNull TextView txtNoResult,
      @NonNull MaterialTextView txtResultLength, @NonNull MaterialTextView txtWordLength) {
    this.rootView = rootView;
    this.btnGoRandom = btnGoRandom;
    this.chipGroupContainsChar = chipGroupContainsChar;
    this.etMustContain = etMustContain;
    this.loadingIndicator = loadingIndicator;
    this.lytMustContain = lytMustContain;
    this.rvRandomWords = rvRandomWords;
    this.spinnerLength = spinnerLength;
    this.spinnerResult = spinnerResult;
    this.toolbar = toolbar;
    this.txtNoResult = txtNoResult;
    this.txtResultLength = txtResultLength;
    this.txtWordLength = txtWordLength;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRandomBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and left unattached, so the caller is responsible for
    // adding getRoot to a view hierarchy.
    return bind(inflater.inflate(R.layout.fragment_random, null, false));
  }

  @NonNull
  public static FragmentRandomBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the throw after it; id keeps the last
    // searched resource id for the message.
    missingId: {
      id = R.id.btnGoRandom;
      Button btnGoRandom = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGoRandom == null) {
        break missingId;
      }

      id = R.id.chipGroupContainsChar;
      ChipGroup chipGroupContainsChar = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroupContainsChar == null) {
        break missingId;
      }

      id = R.id.etMustContain;
      TextInputEditText etMustContain = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMustContain == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.lytMustContain;
      TextInputLayout lytMustContain = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytMustContain == null) {
        break missingId;
      }

      id = R.id.rvRandomWords;
      RecyclerView rvRandomWords = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRandomWords == null) {
        break missingId;
      }

      id = R.id.spinnerLength;
      MaterialCardView spinnerLength = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerLength == null) {
        break missingId;
      }

      id = R.id.spinnerResult;
      MaterialCardView spinnerResult = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNoResult;
      TextView txtNoResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // This label must exist or the bind fails, yet its reference is not handed to the
      // constructor; txtWordLengthLabel below is treated the same way.
      id = R.id.txtResultLabel;
      MaterialTextView txtResultLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResultLabel == null) {
        break missingId;
      }

      id = R.id.txtResultLength;
      MaterialTextView txtResultLength = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResultLength == null) {
        break missingId;
      }

      id = R.id.txtWordLength;
      MaterialTextView txtWordLength = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWordLength == null) {
        break missingId;
      }

      id = R.id.txtWordLengthLabel;
      MaterialTextView txtWordLengthLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWordLengthLabel == null) {
        break missingId;
      }

      // The argument order must match the constructor's: spinnerLength and spinnerResult share a
      // type, as do txtResultLength and txtWordLength, so swapping either pair would still
      // compile. The root cast comes after every lookup, so missing children are reported first.
      return new FragmentRandomBinding((CoordinatorLayout) rootView, btnGoRandom,
          chipGroupContainsChar, etMustContain, loadingIndicator, lytMustContain, rvRandomWords,
          spinnerLength, spinnerResult, toolbar, txtNoResult, txtResultLength, txtWordLength);
    }
    // Example: if etMustContain is absent, btnGoRandom and chipGroupContainsChar were already
    // found, id equals R.id.etMustContain, and getResourceName expands it into the
    // package:type/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
