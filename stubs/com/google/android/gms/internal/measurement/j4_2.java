package com.google.android.gms.internal.measurement;

/** Stand-in for an event parameter value of play-services-measurement, which no registry here serves. */
public final class j4_2 {
}
