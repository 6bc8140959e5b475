/*
 * Binds the fragment_anagram layout. bind checks twelve IDs under the ConstraintLayout root in a
 * fixed order and throws on the first one that is absent; nine of the found views become fields,
 * while cardView2, sectionTextview and title2 are only checked. inflate creates the layout without
 * a parent and passes it to bind.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAnagramBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * When the binding comes from bind, every field is non-null, because the constructor is reached
   * only after each lookup has succeeded.
   */
  public final MaterialButton btnFindAnagram;

  public final MaterialCardView cardSectionMenu;

  public final MaterialCardView cardSortMenu;

  public final AppCompatEditText edtLetters;

  public final ImageView imgClear;

  public final CircularProgressIndicator loadingIndicator;

  public final RecyclerView rvAnagram;

  public final AppCompatSpinner spinnerAnagram;

  public final TextView txtNoResult;

  /**
   * Stores the references as given, without null checks; bind is the path that guarantees every
   * argument is present.
   */
  public FragmentAnagramBinding(ConstraintLayout rootView,
      MaterialButton btnFindAnagram, MaterialCardView cardSectionMenu,
      MaterialCardView cardSortMenu, AppCompatEditText edtLetters,
      ImageView imgClear, CircularProgressIndicator loadingIndicator,
      RecyclerView rvAnagram, AppCompatSpinner spinnerAnagram,
      TextView txtNoResult) {
    this.rootView = rootView;
    this.btnFindAnagram = btnFindAnagram;
    this.cardSectionMenu = cardSectionMenu;
    this.cardSortMenu = cardSortMenu;
    this.edtLetters = edtLetters;
    this.imgClear = imgClear;
    this.loadingIndicator = loadingIndicator;
    this.rvAnagram = rvAnagram;
    this.spinnerAnagram = spinnerAnagram;
    this.txtNoResult = txtNoResult;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up each view with ViewBindings.findChildViewById, which searches the root's descendants
   * and returns null if the root is not a ViewGroup.
   */
  public static FragmentAnagramBinding bind(View rootView) {
    int id;
    // The nesting makes the lookups sequential: once one view is absent, no later view is searched
    // for, so only the first absent ID is reported even when several are gone.
    missingId: {
      MaterialButton btnFindAnagram = ViewBindings.findChildViewById(rootView, R.id.btnFindAnagram);
      if (btnFindAnagram != null) {
        MaterialCardView cardSectionMenu = ViewBindings.findChildViewById(rootView, R.id.cardSectionMenu);
        if (cardSectionMenu != null) {
          MaterialCardView cardSortMenu = ViewBindings.findChildViewById(rootView, R.id.cardSortMenu);
          if (cardSortMenu != null) {
            // cardView2 must exist but is not passed on, so removing it from the layout breaks
            // bind even though no field refers to it.
            MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, R.id.cardView2);
            if (cardView2 != null) {
              AppCompatEditText edtLetters = ViewBindings.findChildViewById(rootView, R.id.edtLetters);
              if (edtLetters != null) {
                ImageView imgClear = ViewBindings.findChildViewById(rootView, R.id.imgClear);
                if (imgClear != null) {
                  CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
                  if (loadingIndicator != null) {
                    RecyclerView rvAnagram = ViewBindings.findChildViewById(rootView, R.id.rvAnagram);
                    if (rvAnagram != null) {
                      // sectionTextview and title2 work the same way: both are required for
                      // binding but are not kept as fields.
                      TextView sectionTextview = ViewBindings.findChildViewById(rootView, R.id.sectionTextview);
                      if (sectionTextview != null) {
                        AppCompatSpinner spinnerAnagram = ViewBindings.findChildViewById(rootView, R.id.spinnerAnagram);
                        if (spinnerAnagram != null) {
                          MaterialTextView title2 = ViewBindings.findChildViewById(rootView, R.id.title2);
                          if (title2 != null) {
                            TextView txtNoResult = ViewBindings.findChildViewById(rootView, R.id.txtNoResult);
                            if (txtNoResult != null) {
                              // The cast assumes the root is a ConstraintLayout; any other root
                              // type fails here with a ClassCastException after all lookups pass.
                              return new FragmentAnagramBinding((ConstraintLayout) rootView,
                                  btnFindAnagram, cardSectionMenu, cardSortMenu, edtLetters,
                                  imgClear, loadingIndicator, rvAnagram, spinnerAnagram,
                                  txtNoResult);
                            }
                            id = R.id.txtNoResult;
                          } else {
                            id = R.id.title2;
                          }
                        } else {
                          id = R.id.spinnerAnagram;
                        }
                      } else {
                        id = R.id.sectionTextview;
                      }
                    } else {
                      // Example: if the layout lacks rvAnagram but every earlier view exists, id
                      // is set to R.id.rvAnagram, and the message is the prefix followed by its
                      // full resource name, of the form package:id/rvAnagram.
                      id = R.id.rvAnagram;
                    }
                  } else {
                    id = R.id.loadingIndicator;
                  }
                } else {
                  id = R.id.imgClear;
                }
              } else {
                id = R.id.edtLetters;
              }
            } else {
              id = R.id.cardView2;
            }
          } else {
            id = R.id.cardSortMenu;
          }
        } else {
          id = R.id.cardSectionMenu;
        }
      } else {
        id = R.id.btnFindAnagram;
      }
    }
    // getResourceName turns the stored int back into a readable name for the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static FragmentAnagramBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not applied
    // until it is added to a parent.
    View root = inflater.inflate(R.layout.fragment_anagram, null, false);
    return bind(root);
  }
}
