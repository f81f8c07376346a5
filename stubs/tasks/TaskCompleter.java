// Stand-in for Google Play services' TaskCompletionSource (its task and setException) under a made-up name.
package tasks;

public class TaskCompleter {
    public final TaskState task = new TaskState();

    public void setException(Exception e) {
        synchronized (task.lock) {
            if (task.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            task.complete = true;
            task.exception = e;
        }
        task.listenerQueue.flush(task);
    }
}
