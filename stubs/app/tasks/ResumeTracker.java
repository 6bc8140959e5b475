package app.tasks;

/** Stand-in for the resume tracker of play-services-measurement, which no registry here serves. */
public class ResumeTracker {
    public final ActivityTracker tracker;
    public DelayedTask task;

    public ResumeTracker(ActivityTracker tracker) {
        this.tracker = tracker;
    }
}
