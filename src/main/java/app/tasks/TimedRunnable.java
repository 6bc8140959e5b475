/*
 * Runnable that resets the timer controller with true and the captured timestamp, then makes a
 * client request with a fresh empty AtomicReference. The reset always precedes the request.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicReference;

public final class TimedRunnable implements Runnable {
    public final long timestamp;
    public final TimerController host;

    public TimedRunnable(TimerController host, long timestamp) {
        this.timestamp = timestamp;
        this.host = host;
    }

    @Override
    public final void run() {
        final long timestamp = this.timestamp;
        TimerController host = this.host;
        host.reset(true, timestamp);
        ((AppController) host.controller).client().request(new AtomicReference<>());
    }
}
