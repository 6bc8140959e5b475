package app.tasks;

/** Stand-in for an event request of play-services-measurement, which no registry here serves. */
public class EventRequest {
    public String name;
    public EventSource source;
}
