/*
 * Its toString is Object's; the library's returns the dispatcher's.
 */
package app.coroutines;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for kotlinx-coroutines' dispatcher-backed executor, which the library keeps internal. */
public final class ExecutorWithDispatcher implements Executor {
    public final CoroutineDispatcher dispatcher;

    public ExecutorWithDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable block) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}
