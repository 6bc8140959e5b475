package app.ui2;

import androidx.lifecycle.Observer;

import u9.FunctionAdapter;

/**
 * Adapts a Function1 to an Observer. Equality follows the wrapped function, so two wrappers around
 * the same function are equal.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final t9.Function1 function;

    public FunctionObserver(t9.Function1 function) {
        this.function = function;
    }

    @Override
    public final t9.Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both interfaces to compare equal.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter))
            return false;
        t9.Function1 other = ((FunctionAdapter) obj).getFunctionDelegate();
        return this.function.equals(other);
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the wrapped function.
        return this.function.hashCode();
    }
}
