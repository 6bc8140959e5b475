package app.tasks;

/** Stand-in for the measurement app object of play-services-measurement, which no registry here serves: never running. */
public class AppController {
    public final FeatureFlags featureFlags = new FeatureFlags();
    public final ServiceState serviceState = new ServiceState();
    public final ServiceLogger serviceLogger = new ServiceLogger();
    private final ServiceClient client = new ServiceClient();

    public static void ensureValid(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isRunning() {
        return false;
    }

    public ServiceClient client() {
        return client;
    }
}
