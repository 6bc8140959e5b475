package app.tasks;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the service client of play-services-measurement, which no registry here serves: no service is ever connected. */
public class ServiceClient {
    public RemoteService remoteService;
    private final ServiceLogger logger = new ServiceLogger();

    public ServiceLogger getLogger() {
        return logger;
    }

    public void onRequestSent() {
    }

    public void request(AtomicReference result) {
    }
}
