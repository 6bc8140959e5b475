package com.google.android.gms.internal.measurement;

/** Stand-in for a flag holder of play-services-measurement, which no registry here serves: its flags keep their defaults. */
public final class ba_2 {
  public static final java.util.function.Supplier<ea_2> p = () -> new ea_2() {};
}
