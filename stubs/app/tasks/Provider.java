package app.tasks;

/** Stand-in for the flag supplier interface of play-services-measurement, which no registry here serves. */
public interface Provider {
  Object provide();
}
