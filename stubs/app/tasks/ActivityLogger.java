package app.tasks;

import android.util.Log;

/** Stand-in for a log channel of play-services-measurement, which no registry here serves: it writes to Android's log. */
public class ActivityLogger {
    public void log(String message) {
        Log.d("Measurement", message);
    }

    public void logWithValue(Object value, String message) {
        Log.d("Measurement", message + ": " + value);
    }
}
