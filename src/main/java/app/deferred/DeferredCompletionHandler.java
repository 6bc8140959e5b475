package app.deferred;

import da.h0_2;

import f9.o_2;

import java.util.concurrent.CancellationException;

import t9.l_2;

import u.b_2;
import u.d_2;

import u9.j_2;

/**
 * Passes the outcome of deferred to completer once k is invoked.
 */
public final class DeferredCompletionHandler extends j_2 implements l_2 {
    public final b_2<Object> completer;
    public final h0_2 deferred;

    public DeferredCompletionHandler(b_2 completer, h0_2 deferred) {
        super(1);
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public final Object k(Object argument) {
        Throwable cause = (Throwable) argument;
        b_2<Object> completer = this.completer;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                // d is set before the attempt, so it is true even when the future rejects the
                // outcome.
                completer.d = true;
                d_2<Object> future = completer.b;
                if (future != null && future.p.cancel(true)) {
                    // a, b and c are cleared only when the future accepted this outcome.
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
            } else {
                completer.d = true;
                d_2<Object> future = completer.b;
                if (future != null && future.p.o(cause)) {
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
            }
        } else {
            // The result is read from deferred only on the success path.
            Object result = this.deferred.t();
            completer.d = true;
            d_2<Object> future = completer.b;
            if (future != null && future.p.n(result)) {
                completer.a = null;
                completer.b = null;
                completer.c = null;
            }
        }
        return o_2.a;
    }
}
