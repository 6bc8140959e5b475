/*
 * Supplies one shared TaskExecutor for the process: getInstance creates the singleton lazily, and
 * the static MAIN_EXECUTOR forwards its tasks to that instance. Main-thread posts go through a
 * Handler on the main Looper, which the delegate creates on first use. Disk-IO tasks are handed to
 * the executor inside the same ExecutorDelegate.
 */
package app.core;

import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

public final class AppExecutors extends TaskExecutor
{

    public static final BackgroundExecutor MAIN_EXECUTOR = new BackgroundExecutor();
    public static volatile AppExecutors instance;

    public AppExecutors() {
        super();
    }

    /**
     * Double-checked creation. The local copy means an already-built instance costs only one
     * volatile read, and the second null test inside the class lock stops two threads that race
     * past the first test from both constructing an instance.
     */
    public static AppExecutors getInstance() {
        AppExecutors current = instance;
        if (current != null) {
            return current;
        }
        synchronized (AppExecutors.class) {
            if (instance == null) {
                instance = new AppExecutors();
            }
        }
        return instance;
    }
    public final ExecutorDelegate mainExecutor = new ExecutorDelegate();

    public final void postToMainThread(Runnable runnable) {
        ExecutorDelegate delegate = this.mainExecutor;
        // The handler is built lazily under the delegate's lock and checked again inside it, so
        // concurrent first posts end up sharing one Handler bound to the main Looper.
        if (delegate.handler == null) {
            synchronized (delegate.lock) {
                if (delegate.handler == null) {
                    delegate.handler = ExecutorDelegate.createHandler(Looper.getMainLooper());
                }
            }
        }
        delegate.handler.post(runnable);
    }

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        this.mainExecutor.executor.execute(runnable);
    }

    @Override
    public final boolean isMainThread() {
        // Compares thread identity, so this is true only for the thread that owns the main Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

}
