/*
 * Binds the fragment_crossword layout, which has a ConstraintLayout root. bind looks up nineteen
 * IDs in a fixed order and throws on the first one that is absent; fifteen found views become
 * fields, and four (card8, cardSortMenu, cardView3 and title3) are checked but dropped. inflate
 * builds the view tree without a parent and hands it to bind, so both entry points share the same
 * checks.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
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

public final class FragmentCrosswordBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Each field holds exactly the view passed to the constructor and never changes afterward.
   */
  public final MaterialButton btnFindCrossword;

  public final MaterialCardView cardFilterMenu;

  public final AppCompatEditText edtLetters;

  public final TextView filterTextview;

  public final ImageView imgClear;

  public final ImageView imgInfoCrossword;

  /**
   * imgMinus and imgPlus are AppCompatImageButton rather than ImageView; because the lookup is
   * generic, a layout view of another type fails with a ClassCastException at its assignment in
   * bind, not at compile time.
   */
  public final AppCompatImageButton imgMinus;

  public final AppCompatImageButton imgPlus;

  public final CircularProgressIndicator loadingIndicator;

  public final RelativeLayout lytMissingLetters;

  public final RecyclerView rvCrossword;

  public final AppCompatSpinner spinnerCrossWord;

  public final MaterialTextView txtMissingCount;

  public final TextView txtNoResult;

  /**
   * viewFilterApplied is typed as a plain View, so any widget with that ID satisfies bind.
   */
  public final View viewFilterApplied;

  /**
   * Takes sixteen arguments in a fixed order that bind must match, and copies them without checks.
   */
  public FragmentCrosswordBinding(ConstraintLayout rootView,
      MaterialButton btnFindCrossword, MaterialCardView cardFilterMenu,
      AppCompatEditText edtLetters, TextView filterTextview,
      ImageView imgClear, ImageView imgInfoCrossword,
      AppCompatImageButton imgMinus, AppCompatImageButton imgPlus,
      CircularProgressIndicator loadingIndicator,
      RelativeLayout lytMissingLetters, RecyclerView rvCrossword,
      AppCompatSpinner spinnerCrossWord, MaterialTextView txtMissingCount,
      TextView txtNoResult, View viewFilterApplied) {
    this.rootView = rootView;
    this.btnFindCrossword = btnFindCrossword;
    this.cardFilterMenu = cardFilterMenu;
    this.edtLetters = edtLetters;
    this.filterTextview = filterTextview;
    this.imgClear = imgClear;
    this.imgInfoCrossword = imgInfoCrossword;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.loadingIndicator = loadingIndicator;
    this.lytMissingLetters = lytMissingLetters;
    this.rvCrossword = rvCrossword;
    this.spinnerCrossWord = spinnerCrossWord;
    this.txtMissingCount = txtMissingCount;
    this.txtNoResult = txtNoResult;
    this.viewFilterApplied = viewFilterApplied;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches rootView with ViewBindings.findChildViewById; if rootView is not a
   * ViewGroup, the first lookup returns null and bind throws naming btnFindCrossword.
   */
  public static FragmentCrosswordBinding bind(View rootView) {
    int id;
    // Success returns from the innermost branch, so the code after this block runs only when a
    // view was absent and id was set to its ID.
    missingId: {
      MaterialButton btnFindCrossword = ViewBindings.findChildViewById(rootView, R.id.btnFindCrossword);
      if (btnFindCrossword != null) {
        // card8 is required but not stored; the same holds for cardSortMenu, cardView3 and title3
        // further down.
        MaterialCardView card8 = ViewBindings.findChildViewById(rootView, R.id.card8);
        if (card8 != null) {
          MaterialCardView cardFilterMenu = ViewBindings.findChildViewById(rootView, R.id.cardFilterMenu);
          if (cardFilterMenu != null) {
            MaterialCardView cardSortMenu = ViewBindings.findChildViewById(rootView, R.id.cardSortMenu);
            if (cardSortMenu != null) {
              MaterialCardView cardView3 = ViewBindings.findChildViewById(rootView, R.id.cardView3);
              if (cardView3 != null) {
                // If an ID appears more than once in the tree, the first match in traversal order
                // is taken.
                AppCompatEditText edtLetters = ViewBindings.findChildViewById(rootView, R.id.edtLetters);
                if (edtLetters != null) {
                  TextView filterTextview = ViewBindings.findChildViewById(rootView, R.id.filterTextview);
                  if (filterTextview != null) {
                    ImageView imgClear = ViewBindings.findChildViewById(rootView, R.id.imgClear);
                    if (imgClear != null) {
                      ImageView imgInfoCrossword = ViewBindings.findChildViewById(rootView, R.id.imgInfoCrossword);
                      if (imgInfoCrossword != null) {
                        AppCompatImageButton imgMinus = ViewBindings.findChildViewById(rootView, R.id.imgMinus);
                        if (imgMinus != null) {
                          AppCompatImageButton imgPlus = ViewBindings.findChildViewById(rootView, R.id.imgPlus);
                          if (imgPlus != null) {
                            CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
                            if (loadingIndicator != null) {
                              RelativeLayout lytMissingLetters = ViewBindings.findChildViewById(rootView, R.id.lytMissingLetters);
                              if (lytMissingLetters != null) {
                                RecyclerView rvCrossword = ViewBindings.findChildViewById(rootView, R.id.rvCrossword);
                                if (rvCrossword != null) {
                                  AppCompatSpinner spinnerCrossWord = ViewBindings.findChildViewById(rootView, R.id.spinnerCrossWord);
                                  if (spinnerCrossWord != null) {
                                    MaterialTextView title3 = ViewBindings.findChildViewById(rootView, R.id.title3);
                                    if (title3 != null) {
                                      // txtMissingCount is a MaterialTextView while txtNoResult is
                                      // a plain TextView; each assignment checks the found view
                                      // against its declared type.
                                      MaterialTextView txtMissingCount = ViewBindings.findChildViewById(rootView, R.id.txtMissingCount);
                                      if (txtMissingCount != null) {
                                        TextView txtNoResult = ViewBindings.findChildViewById(rootView, R.id.txtNoResult);
                                        if (txtNoResult != null) {
                                          View viewFilterApplied = ViewBindings.findChildViewById(rootView, R.id.viewFilterApplied);
                                          if (viewFilterApplied != null) {
                                            // The cast assumes a ConstraintLayout root; because it
                                            // comes last, a wrong root type shows up as a
                                            // ClassCastException only after all nineteen views are
                                            // found.
                                            return new FragmentCrosswordBinding((ConstraintLayout) rootView,
                                                btnFindCrossword, cardFilterMenu, edtLetters, filterTextview,
                                                imgClear, imgInfoCrossword, imgMinus, imgPlus, loadingIndicator,
                                                lytMissingLetters, rvCrossword, spinnerCrossWord, txtMissingCount,
                                                txtNoResult, viewFilterApplied);
                                          }
                                          // Example: a layout with every view except
                                          // viewFilterApplied sets id to R.id.viewFilterApplied
                                          // here, the last of the nineteen checks, and the message
                                          // ends with that entry's full name.
                                          id = R.id.viewFilterApplied;
                                        } else {
                                          id = R.id.txtNoResult;
                                        }
                                      } else {
                                        id = R.id.txtMissingCount;
                                      }
                                    } else {
                                      id = R.id.title3;
                                    }
                                  } else {
                                    id = R.id.spinnerCrossWord;
                                  }
                                } else {
                                  id = R.id.rvCrossword;
                                }
                              } else {
                                // Example: if lytMissingLetters and txtNoResult are both absent,
                                // only lytMissingLetters is reported, because the search stops at
                                // the first gap and never reaches txtNoResult.
                                id = R.id.lytMissingLetters;
                              }
                            } else {
                              id = R.id.loadingIndicator;
                            }
                          } else {
                            id = R.id.imgPlus;
                          }
                        } else {
                          id = R.id.imgMinus;
                        }
                      } else {
                        id = R.id.imgInfoCrossword;
                      }
                    } else {
                      id = R.id.imgClear;
                    }
                  } else {
                    id = R.id.filterTextview;
                  }
                } else {
                  id = R.id.edtLetters;
                }
              } else {
                id = R.id.cardView3;
              }
            } else {
              id = R.id.cardSortMenu;
            }
          } else {
            id = R.id.cardFilterMenu;
          }
        } else {
          // card8 is second in the order, so its absence hides any later absent views from the
          // message.
          id = R.id.card8;
        }
      } else {
        id = R.id.btnFindCrossword;
      }
    }
    // The message is the fixed prefix plus getResourceName(id), which throws
    // Resources.NotFoundException instead if id does not resolve in the root's resources.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static FragmentCrosswordBinding inflate(LayoutInflater inflater) {
    // The tree is inflated with no parent and not attached; the caller places the returned root,
    // and its layout_ attributes take effect only then.
    View root = inflater.inflate(R.layout.fragment_crossword, null, false);
    return bind(root);
  }
}
