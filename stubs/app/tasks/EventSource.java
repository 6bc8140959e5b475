package app.tasks;

/** Stand-in for an event's source value of play-services-measurement, which no registry here serves. */
public interface EventSource {
    Object value();
}
