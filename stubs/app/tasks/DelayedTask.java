package app.tasks;

/** Stand-in for a delayed task of play-services-measurement, which no registry here serves: it does nothing when run. */
public class DelayedTask implements Runnable {
    public void run() {
    }

    public void cancel() {
    }
}
