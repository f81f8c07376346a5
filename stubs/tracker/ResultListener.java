// Stand-in for Google Play services' zaac (drops a task source from the tracker once its task
// completes) under a made-up name.
package tracker;

import tasks.OnCompleteListener;
import tasks.TaskCompleter;
import tasks.TaskState;

public class ResultListener implements OnCompleteListener {
    private final TaskResults results;
    private final TaskCompleter completer;

    public ResultListener(TaskResults results, TaskCompleter completer) {
        this.results = results;
        this.completer = completer;
    }

    @Override
    public void onComplete(TaskState task) {
        results.listenerMap.remove(completer);
    }
}
