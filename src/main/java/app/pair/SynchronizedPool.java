package app.pair;

import l7.b_2;

/**
 * Adds locking around the inherited a and b without changing their behaviour.
 */
public final class SynchronizedPool<T> extends b_2 {
    /**
     * Both overrides hold this one lock, so a and b never overlap on the same instance.
     */
    public final Object lock = new Object();

    public SynchronizedPool(int i) {
        super(i);
    }

    @Override
    public final T a() {
        Object obj;
        synchronized (this.lock) {
            obj = (T) super.a();
        }
        return (T) obj;
    }

    @Override
    public final boolean b(T instance) {
        boolean b;
        synchronized (this.lock) {
            b = super.b(instance);
        }
        return b;
    }
}
