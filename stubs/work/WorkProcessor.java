// Stand-in for WorkManager's androidx.work.impl.Processor under a made-up name: the state the app's
// copies of its lambdas read (the lock, the execution listeners (the app's work.ExecutionListener) and the real WorkDatabase).
package work;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public class WorkProcessor {
    public final Object lock = new Object();
    public final ArrayList<ExecutionListener> listeners = new ArrayList<>();
    public final WorkDatabase database;

    public WorkProcessor(WorkDatabase database) {
        this.database = database;
    }
}
