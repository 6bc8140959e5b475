package app.tasks;

/** Stand-in for the session timer of play-services-measurement, which no registry here serves: it times nothing. */
public class SessionTimer {
    public final ActivityTracker tracker;

    public SessionTimer(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    public void update(long time) {
    }
}
