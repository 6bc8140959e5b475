package app.tasks;

/** Stand-in for the install referrer host of play-services-measurement, which no registry here serves. */
public class ReferrerHost {
    public AppController app = new AppController();
}
