package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for the install referrer service of play-services-measurement, which no registry here serves: it has no referrer. */
public interface z0_2 {
  Bundle k(Bundle request);
}
