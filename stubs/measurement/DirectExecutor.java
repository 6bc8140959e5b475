package measurement;

import java.util.concurrent.Executor;

/** Stand-in for the inline executor lambda of androidx.privacysandbox's measurement manager: runs each task at once. */
public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
