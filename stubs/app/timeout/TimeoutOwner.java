package app.timeout;

/** Stand-in for the owner that a library's timeout watchdog calls back, which no registry here serves. */
public interface TimeoutOwner {
    void onTimeout();
}
