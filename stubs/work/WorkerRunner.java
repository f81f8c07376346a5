// Stand-in for androidx.work.impl.WorkerWrapper under a made-up name: the running worker a
// work.WorkerHandle gives back; the real Processor keeps its wrappers to itself, so this one only
// carries the work id.
package work;

public class WorkerRunner {
    public final String workSpecId;

    public WorkerRunner(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
