package app.tasks;

/** Stand-in for the logger of play-services-measurement, which no registry here serves: two channels on Android's log. */
public class ServiceLogger {
    public final ActivityLogger debug = new ActivityLogger();
    public final ActivityLogger warning = new ActivityLogger();
}
