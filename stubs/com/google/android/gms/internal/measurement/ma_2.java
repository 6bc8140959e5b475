package com.google.android.gms.internal.measurement;

/** Stand-in for a flag holder of play-services-measurement, which no registry here serves: its flags keep their defaults. */
public final class ma_2 {
  public static final java.util.function.Supplier<la_2> p = () -> new la_2() {};
}
