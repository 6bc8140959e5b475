package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for Firebase Analytics, which no registry here serves: one instance, collecting nothing. */
public class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }
}
