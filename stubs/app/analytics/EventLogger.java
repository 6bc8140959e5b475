package app.analytics;

import android.os.Bundle;

/** Stand-in for Crashlytics' analytics event logger interface, which no registry here serves. */
public interface EventLogger {
  void logEvent(Bundle bundle);
}
