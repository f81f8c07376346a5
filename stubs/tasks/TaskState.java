// Stand-in for Google Play services' Task implementation (zzw: lock, completion flag, result and
// listener queue) under a made-up name.
package tasks;

public class TaskState {
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception exception;
    public final ListenerQueue listenerQueue = new ListenerQueue();
}
