/*
 * Binds the fragment_dictionary layout. bind requires twelve views under a CoordinatorLayout root,
 * checks them one after another, and throws naming the first one absent; none of them is kept, so
 * the binding exposes only the root. inflate creates the tree without a parent and delegates to
 * bind.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentDictionaryBinding implements ViewBinding {
  /**
   * The root is the only reference held; code that needs a child view must find it itself.
   */
  public final CoordinatorLayout rootView;

  public FragmentDictionaryBinding(CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentDictionaryBinding bind(View rootView) {
    int id;
    // There are twelve nested lookups; returning from the innermost branch is the only success
    // path, and falling out of this block means id names the absent view.
    missingId: {
      // Each found view is held only in a local variable for its null check and is discarded when
      // bind returns.
      MaterialCardView cardView3 = ViewBindings.findChildViewById(rootView, R.id.cardView3);
      if (cardView3 != null) {
        AppCompatEditText edtDictionary = ViewBindings.findChildViewById(rootView, R.id.edtDictionary);
        if (edtDictionary != null) {
          ImageView imgArrowWordCont = ViewBindings.findChildViewById(rootView, R.id.imgArrowWordCont);
          if (imgArrowWordCont != null) {
            CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
            if (loadingIndicator != null) {
              LinearLayout lytWordCount = ViewBindings.findChildViewById(rootView, R.id.lytWordCount);
              if (lytWordCount != null) {
                ImageView menuInfo = ViewBindings.findChildViewById(rootView, R.id.menuInfo);
                if (menuInfo != null) {
                  RecyclerView rvDictionary = ViewBindings.findChildViewById(rootView, R.id.rvDictionary);
                  if (rvDictionary != null) {
                    MaterialCardView spinnerCard1 = ViewBindings.findChildViewById(rootView, R.id.spinnerCard1);
                    if (spinnerCard1 != null) {
                      // toolbar is typed as androidx.appcompat.widget.Toolbar, so the view with
                      // that ID must be an instance of this class or a subclass, or the assignment
                      // throws ClassCastException.
                      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                      if (toolbar != null) {
                        TextView txtNoResult = ViewBindings.findChildViewById(rootView, R.id.txtNoResult);
                        if (txtNoResult != null) {
                          MaterialTextView txtWordCount = ViewBindings.findChildViewById(rootView, R.id.txtWordCount);
                          if (txtWordCount != null) {
                            MaterialTextView txtWordLength = ViewBindings.findChildViewById(rootView, R.id.txtWordLength);
                            if (txtWordLength != null) {
                              // The cast to CoordinatorLayout happens only after all twelve checks
                              // pass; any other root type fails here.
                              return new FragmentDictionaryBinding((CoordinatorLayout) rootView);
                            }
                            id = R.id.txtWordLength;
                          } else {
                            // Example: if every view up to txtNoResult is present and txtWordCount
                            // is absent, id becomes R.id.txtWordCount and txtWordLength is never
                            // looked up.
                            id = R.id.txtWordCount;
                          }
                        } else {
                          id = R.id.txtNoResult;
                        }
                      } else {
                        id = R.id.toolbar;
                      }
                    } else {
                      id = R.id.spinnerCard1;
                    }
                  } else {
                    id = R.id.rvDictionary;
                  }
                } else {
                  id = R.id.menuInfo;
                }
              } else {
                id = R.id.lytWordCount;
              }
            } else {
              id = R.id.loadingIndicator;
            }
          } else {
            id = R.id.imgArrowWordCont;
          }
        } else {
          id = R.id.edtDictionary;
        }
      } else {
        // cardView3 is checked first, so a root that is not a ViewGroup, where every lookup
        // returns null, is reported as an absent cardView3.
        id = R.id.cardView3;
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static FragmentDictionaryBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root stays detached for the caller to add.
    View root = inflater.inflate(R.layout.fragment_dictionary, null, false);
    return bind(root);
  }
}
