/*
 * The check and verifyState calls do nothing, and each getter returns a helper object made along
 * with the tracker.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the activity tracker of play-services-measurement, which no registry here serves: it tracks nothing. */
public class ActivityTracker {
    public Object controller = new AppController();
    public boolean resumed;
    public final TriggerState triggerState = new TriggerState();
    public final ResumeTracker resumeTracker = new ResumeTracker(this);
    public final SessionTimer sessionTimer = new SessionTimer(this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final ServiceLogger logger = new ServiceLogger();
    private final TrackerSettings settings = new TrackerSettings();
    private final TriggerRegistry triggerRegistry = new TriggerRegistry();

    public void check() {
    }

    public void verifyState() {
    }

    public ServiceLogger getLogger() {
        return logger;
    }

    public TrackerSettings getSettings() {
        return settings;
    }

    public TriggerRegistry triggerRegistry() {
        return triggerRegistry;
    }
}
