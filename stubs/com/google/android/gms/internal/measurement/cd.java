package com.google.android.gms.internal.measurement;

/** Stand-in for a flag holder of play-services-measurement, which no registry here serves: its flags keep their defaults. */
public final class cd {
  public static final java.util.function.Supplier<bd> p = () -> new bd() {};
}
