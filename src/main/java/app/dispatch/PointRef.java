package app.dispatch;

import async.task.AsyncTaskRunner;

/**
 * A main-thread step posted by a background runner. Kind 14 finishes an AsyncTaskRunner: it marks
 * the runner finished (state 3) and hands the result and whether the run was cancelled to its task.
 */
public final class PointRef implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final boolean flag;

    public PointRef(int kind, Object owner, Object value, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Only kind 14 has a step; any other kind does nothing.
        if (kind == 14) {
            AsyncTaskRunner runner = (AsyncTaskRunner) owner;
            runner.state = 3;
            // The cancelled flag is read here, when this step runs, not when the result was
            // posted.
            runner.task.finish(value, runner.cancelled.get());
        }
    }
}
