package com.google.android.gms.internal.measurement;

/** Stand-in for a helper class of play-services-measurement, which no registry here serves: it closes what it is given. */
public final class w4_2 {
  public static void f(AutoCloseable closeable) throws Exception {
    closeable.close();
  }
}
