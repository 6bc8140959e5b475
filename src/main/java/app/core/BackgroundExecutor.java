/*
 * Executor that forwards every task to the executor held by the AppExecutors singleton's delegate.
 */
package app.core;

import java.util.concurrent.Executor;

public final class BackgroundExecutor
  implements Executor
{
  public final void execute(Runnable runnable) {
    AppExecutors.getInstance().mainExecutor.executor.execute(runnable);
  }
}
