package app.pair;

import androidx.core.util.Pools;

/**
 * Adds locking around the inherited acquire and release without changing their behaviour.
 */
public final class SynchronizedPool<T> extends Pools.SimplePool<T> {
    /**
     * Both overrides hold this one lock, so acquire and release never overlap on the same instance.
     */
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final T acquire() {
        Object instance;
        synchronized (this.lock) {
            instance = (T) super.acquire();
        }
        return (T) instance;
    }

    @Override
    public final boolean release(T instance) {
        boolean released;
        synchronized (this.lock) {
            released = super.release(instance);
        }
        return released;
    }
}
