/*
 * Bridges a finished Deferred to a CallbackToFutureAdapter completer. invoke receives the
 * completion cause and cancels the completer for a CancellationException, fails it for any other
 * throwable, and otherwise passes on the completed value.
 */
package app.deferred;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Deferred;

/**
 * Passes the outcome of deferred to completer once invoke is called.
 */
public final class DeferredCompletionHandler extends Lambda implements Function1 {
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final Deferred deferred;

    public DeferredCompletionHandler(CallbackToFutureAdapter.Completer completer, Deferred deferred) {
        super(1);
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object argument) {
        // A null cause means the Deferred completed normally, and that is the only branch that
        // reads getCompleted.
        Throwable cause = (Throwable) argument;
        CallbackToFutureAdapter.Completer<Object> completer = this.completer;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(cause);
            }
        } else {
            Object result = this.deferred.getCompleted();
            completer.set(result);
        }
        return Unit.INSTANCE;
    }
}
