/*
 * Background thread that calls onTimeout on its owner unless doneLatch is counted down within
 * timeoutMillis. It starts itself on construction and holds the owner weakly so it does not keep
 * the owner alive.
 */
package app.timeout;

import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class TimeoutWatchdog extends Thread {
    public final CountDownLatch doneLatch;
    public final WeakReference<TimeoutOwner> owner;
    public final long timeoutMillis;
    public boolean timedOut;

    public TimeoutWatchdog(TimeoutOwner timeoutOwner, long timeoutMillis) {
        this.owner = new WeakReference<>(timeoutOwner);
        this.timeoutMillis = timeoutMillis;
        this.doneLatch = new CountDownLatch(1);
        this.timedOut = false;
        // Started last so every field is set before run reads it.
        start();
    }

    @Override
    public final void run() {
        TimeoutOwner target;
        WeakReference<TimeoutOwner> weakReference = this.owner;
        try {
            // Example: with timeoutMillis 5000, a countdown at 2 s makes await return true and
            // nothing fires; with no countdown by 5 s, onTimeout fires if the owner still exists.
            if (this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS) || (target = weakReference.get()) == null) {
                return;
            }
            target.onTimeout();
            this.timedOut = true;
        } catch (InterruptedException unused) {
            TimeoutOwner interruptedTarget = weakReference.get();
            if (interruptedTarget != null) {
                interruptedTarget.onTimeout();
                this.timedOut = true;
            }
        }
    }
}
