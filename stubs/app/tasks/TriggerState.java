package app.tasks;

/** Stand-in for the session trigger state of play-services-measurement, which no registry here serves. */
public class TriggerState {
    public final ServiceState monitor = new ServiceState();
    public final DelayedTask counter = new DelayedTask();
    public long firstTime;
    public long lastTime;
}
