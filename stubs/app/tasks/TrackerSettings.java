package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the stored session settings of play-services-measurement, which no registry here serves. */
public class TrackerSettings {
    public final AtomicBoolean sessionFlag = new AtomicBoolean();
}
