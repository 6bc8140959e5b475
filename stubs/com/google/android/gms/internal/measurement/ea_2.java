package com.google.android.gms.internal.measurement;

/** Stand-in for a flag set of play-services-measurement, which no registry here serves: every flag is off. */
public interface ea_2 {
  default boolean M() {
    return false;
  }

  default long V() {
    return 0L;
  }

  default long W() {
    return 0L;
  }

  default boolean Z() {
    return false;
  }

  default boolean e0() {
    return false;
  }

  default long h() {
    return 0L;
  }

  default long k() {
    return 0L;
  }

  default boolean l() {
    return false;
  }

  default boolean m() {
    return false;
  }

  default long t() {
    return 0L;
  }

  default long x() {
    return 0L;
  }
}
