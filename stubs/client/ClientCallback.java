package client;

/** Stand-in for a result callback of play-services-measurement, which no registry here serves. */
public interface ClientCallback {
}
