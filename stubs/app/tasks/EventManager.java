package app.tasks;

/** Stand-in for the event manager of play-services-measurement, which no registry here serves: it keeps no settings. */
public class EventManager {
    private final ServiceState worker = new ServiceState();

    public void prepare() {
    }

    public void verifyReady() {
    }

    public ServiceState getWorker() {
        return worker;
    }

    public void submit(ConsentSettings settings) {
    }

    public void apply(ConsentSettings settings) {
    }

    public ConsentSettings findSettings(String name) {
        return null;
    }

    public void handleEmpty(EventRequest request, ConsentSettings settings) {
    }

    public void handleEvent(EventRequest request, ConsentSettings settings) {
    }
}
