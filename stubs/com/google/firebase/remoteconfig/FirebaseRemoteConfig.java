package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config, which no registry here serves: it answers from the defaults
 * the app sets; a fetch brings nothing new.
 */
public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }
}
