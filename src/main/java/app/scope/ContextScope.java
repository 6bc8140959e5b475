package app.scope;

import da.a0_2;
import da.g1_2;

import app.context.h;

import u9.i_2;

public final class ContextScope implements AutoCloseable, a0_2 {

    public final h coroutineContext;

    public ContextScope(h coroutineContext) {
        i_2.e(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public void close() {
        // Closing calls X(null) on the g1_2 element of the context; a context without one makes
        // close a no-op.
        g1_2 job = coroutineContext.u(g1_2.a_2.o);
        if (job != null) {
            job.X(null);
        }
    }

    @Override
    public h v() {
        return coroutineContext;
    }
}
