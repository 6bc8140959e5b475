/*
 * Wraps the view tree of the fragment_fav layout and exposes its required child views as final
 * fields. inflate builds the tree with no parent and hands it to bind. bind looks up each child by
 * resource id in a fixed order, stops at the first absent one, and otherwise calls the
 * constructor. getRoot returns the same root that bind received, and a caller can also pass an
 * existing tree to bind directly.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentFavBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardSortMenu;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final RecyclerView rvFav;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoResult;

  public FragmentFavBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardSortMenu, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull RecyclerView rvFav,
      @NonNull Toolbar toolbar, @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.cardSortMenu = cardSortMenu;
    this.coordinatorLayout = coordinatorLayout;
    this.loadingIndicator = loadingIndicator;
    this.rvFav = rvFav;
    this.toolbar = toolbar;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is attached to no container, so
    // whoever displays getRoot must add it.
    return bind(inflater.inflate(R.layout.fragment_fav, null, false));
  }

  @NonNull
  public static FragmentFavBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the resource id that was just searched.
    missingId: {
      id = R.id.cardSortMenu;
      MaterialCardView cardSortMenu = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSortMenu == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // CoordinatorLayout fails with ClassCastException even when later children are also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.loadingIndicator;
      CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.rvFav;
      RecyclerView rvFav = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFav == null) {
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

      return new FragmentFavBinding((CoordinatorLayout) rootView, cardSortMenu, coordinatorLayout,
          loadingIndicator, rvFav, toolbar, txtNoResult);
    }
    // Example: if rvFav is absent, id equals R.id.rvFav at the break, so the message carries that
    // id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
