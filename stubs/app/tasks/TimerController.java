package app.tasks;

/** Stand-in for the timer controller of play-services-measurement, which no registry here serves. */
public class TimerController {
    public Object controller = new AppController();

    public void reset(boolean force, long time) {
    }
}
