package com.google.android.gms.internal.measurement;

/** Stand-in for a flag set of play-services-measurement, which no registry here serves: every flag is off. */
public interface ic {
  default boolean c() {
    return false;
  }
}
