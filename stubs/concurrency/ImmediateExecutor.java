// Stand-in for androidx.concurrent's DirectExecutor (runs each task on the calling thread) under a
// made-up name the app's files use.
package concurrency;

import java.util.concurrent.Executor;

public enum ImmediateExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
