// Stand-in for Google Play services' zzr (a Task's queue of completion listeners, flushed once it
// completes) under a made-up name.
package tasks;

import java.util.ArrayDeque;

public class ListenerQueue {
    private final ArrayDeque<CompleteListenerEntry> queue = new ArrayDeque<>();

    public synchronized void add(CompleteListenerEntry entry) {
        queue.add(entry);
    }

    public void flush(TaskState task) {
        while (true) {
            CompleteListenerEntry entry;
            synchronized (this) {
                entry = queue.poll();
            }
            if (entry == null) {
                return;
            }
            entry.run(task);
        }
    }
}
