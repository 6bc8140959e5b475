/*
 * Holds a lock, a pending list and a done flag; constructor arguments are not kept.
 */
package app.ui;

import java.util.ArrayList;

import executors.TaskExecutor;
import hooks.ReportHook;

public final class TaskQueue {
   public final Object lock;
   public final ArrayList pending = new ArrayList();
   public boolean done;

   public TaskQueue(TaskExecutor executor, ReportHook reportHook) {
      super();
      this.lock = new Object();
   }
}
