package app.tasks;

/** Stand-in for the flag names of play-services-measurement, which no registry here serves. */
public final class FlagKeys {
    public static final String RESET_ON_RESUME = "reset_on_resume";
    public static final String TRIGGER_URI_RETRY = "trigger_uri_retry";
}
