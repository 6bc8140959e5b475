package app.tasks;

/** Stand-in for a worker state check of play-services-measurement, which no registry here serves: every check passes. */
public class ServiceState {
    public void check() {
    }
}
