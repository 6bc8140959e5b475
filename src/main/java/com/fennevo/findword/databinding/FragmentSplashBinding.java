/*
 * Wraps the inflated splash layout and exposes its ConstraintLayout root and progress indicator as
 * final fields. inflate builds the view tree and passes it to bind, which looks up each required
 * child by ID. bind either returns a filled binding or throws, naming the first missing ID.
 */
package com.fennevo.findword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fennevo.findword.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentSplashBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearProgressIndicator splashProgress;

  public FragmentSplashBinding(ConstraintLayout rootView,
      LinearProgressIndicator splashProgress) {
    this.rootView = rootView;
    this.splashProgress = splashProgress;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_splash, null, false));
  }

  public static FragmentSplashBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so after a null lookup breaks out, id still holds that view's
    // ID. For example, if imgSplash is present and splashProgress is absent, the message names
    // splashProgress.
    missingId: {
      id = R.id.imgSplash;
      ImageView imgSplash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.splashProgress;
      LinearProgressIndicator splashProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (splashProgress == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, splashProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
