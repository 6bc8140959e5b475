package app.tasks;

/** Stand-in for the service connection of play-services-measurement, which no registry here serves. */
public class ServiceConnectionHolder {
    public final EventManager manager = new EventManager();
}
