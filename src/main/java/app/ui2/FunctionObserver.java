/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value
 * straight to that function.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality goes by the wrapped function: any Observer that is also a FunctionAdapter with an
     * equal delegate counts as equal. hashCode agrees with this by using the function's hash.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter))
            return false;
        Object other = ((FunctionAdapter) obj).getFunctionDelegate();
        return this.function.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
