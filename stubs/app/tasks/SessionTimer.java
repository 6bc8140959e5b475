package app.tasks;

/** Stand-in for the session timer of play-services-measurement, which no registry here serves: it keeps the last time given. */
public class SessionTimer {
    public final ActivityTracker tracker;
    public long lastUpdate;

    public SessionTimer(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    public void update(long time) {
        lastUpdate = time;
    }
}
