package app.tasks;

/** Stand-in for the trigger URI registry of play-services-measurement, which no registry here serves: off. */
public class TriggerRegistry {
    public boolean enabled;

    public void retryRegistration() {
    }
}
