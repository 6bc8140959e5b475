package com.google.android.gms.internal.measurement;

/** Stand-in for a flag holder of play-services-measurement, which no registry here serves: its flags keep their defaults. */
public final class sa_2 {
  public static final java.util.function.Supplier<ra_2> p = () -> new ra_2() {};
}
