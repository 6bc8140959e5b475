/*
 * Runnable that applies an activity-resume event at the timestamp captured at construction. It
 * logs the time and may reset the host's trigger state to that timestamp. It then removes any
 * pending delayed task of the resume tracker and clears that tracker's session flag and resumed
 * mark. If the flag is on it retries trigger URI registration, and finally it updates the session
 * timer while the app is running.
 */
package app.tasks;

public final class ActivityResumedRunnable implements Runnable {
    public final long timestamp;
    public final ActivityTracker host;

    public ActivityResumedRunnable(ActivityTracker host, long timestamp) {
        this.timestamp = timestamp;
        this.host = host;
    }

    @Override
    public final void run() {
        ActivityTracker host = this.host;
        host.check();
        TriggerState triggerState = host.triggerState;
        host.verifyState();
        ActivityLogger activityLogger = host.getLogger().debug;
        long timestamp = this.timestamp;
        activityLogger.logWithValue(timestamp, "Activity resumed, time");
        FeatureFlags featureFlags = ((AppController) host.controller).featureFlags;
        // With RESET_ON_RESUME on, the reset depends on host.resumed; otherwise it depends on the
        // stored sessionFlag. A forced flag set resets in both branches.
        if (featureFlags.isEnabled(null, FlagKeys.RESET_ON_RESUME)) {
            if (featureFlags.isForced() || host.resumed) {
                // The counter is cancelled before both times are set to the same timestamp, so the
                // trigger window restarts at zero length from the resume.
                triggerState.monitor.check();
                triggerState.counter.cancel();
                triggerState.firstTime = timestamp;
                triggerState.lastTime = timestamp;
            }
        } else if (featureFlags.isForced() || host.getSettings().sessionFlag.get()) {
            triggerState.monitor.check();
            triggerState.counter.cancel();
            triggerState.firstTime = timestamp;
            triggerState.lastTime = timestamp;
        }
        // The checks above read resumed and sessionFlag on host before these writes clear them on
        // the resume tracker's own tracker.
        final ResumeTracker resumeTracker = host.resumeTracker;
        final ActivityTracker resumedTracker = resumeTracker.tracker;
        resumedTracker.check();
        final DelayedTask task = resumeTracker.task;
        if (task != null) {
            // Removing the pending callback stops the delayed task from firing after the activity
            // is back in the foreground.
            resumedTracker.handler.removeCallbacks(task);
        }
        resumedTracker.getSettings().sessionFlag.set(false);
        resumedTracker.check();
        resumedTracker.resumed = false;
        if (((AppController) resumedTracker.controller).featureFlags.isEnabled(null, FlagKeys.TRIGGER_URI_RETRY) && resumedTracker.triggerRegistry().enabled) {
            resumedTracker.getLogger().debug.log("Retrying trigger URI registration in foreground");
            resumedTracker.triggerRegistry().retryRegistration();
        }
        final SessionTimer sessionTimer = host.sessionTimer;
        final ActivityTracker tracker = sessionTimer.tracker;
        final AppController app = (AppController) tracker.controller;
        tracker.check();
        if (app.isRunning()) {
            // Uses the current wall clock, not the captured resume timestamp.
            sessionTimer.update(System.currentTimeMillis());
        }
    }
}
