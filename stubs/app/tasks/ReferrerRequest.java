package app.tasks;

/** Stand-in for an install referrer request of play-services-measurement, which no registry here serves. */
public class ReferrerRequest {
    public ReferrerHost host;
    public String packageName;
}
