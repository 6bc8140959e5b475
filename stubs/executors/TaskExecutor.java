package executors;

/** Stand-in for a library's task executor that no registry here serves. */
public interface TaskExecutor {
}
