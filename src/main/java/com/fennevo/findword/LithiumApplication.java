/*
 * Configures the app at start-up with Hilt injection: it applies dynamic colors to activities
 * unless a stored flag turns them off, then enables Crashlytics collection.
 */
package com.fennevo.findword;

import com.google.android.material.color.DynamicColors;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.android.HiltAndroidApp;

import hilt.Hilt_LithiumApplication;

import javax.inject.Inject;

import app.repository.PreferenceRepository;

@HiltAndroidApp
public final class LithiumApplication extends Hilt_LithiumApplication {
  @Inject public PreferenceRepository preferenceRepository;

  @Override public final void onCreate() {
    // Runs first so that Hilt injects preferenceRepository before it is read.
    super.onCreate();
    boolean useDynamicColors =
        preferenceRepository.getBoolean("use_dynamic_colors", true);

    if (useDynamicColors) {
      DynamicColors.applyToActivitiesIfAvailable(this);
    }
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
  }
}
