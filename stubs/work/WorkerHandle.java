// Stand-in for androidx.work.impl.Processor (its lock, cancelled ids, cleanUpWorkerUnsafe and
// interrupt) under a made-up name, handing on to the real Processor's stopAndCancelWork.
package work;

import androidx.work.impl.Processor;

import java.util.HashSet;
import java.util.Set;

public class WorkerHandle {
    public static final String TAG = "Processor";

    public final Processor processor;
    public final Object lock = new Object();
    /**
     * A fresh lock and set, not the real Processor's own.
     */
    public final Set<String> cancelledIds = new HashSet<>();

    public WorkerHandle(Processor processor) {
        this.processor = processor;
    }

    /** The worker of the id taken off the processor: the real one stops and cancels it here. */
    public WorkerRunner removeWorker(String workSpecId) {
        processor.stopAndCancelWork(workSpecId, androidx.work.WorkInfo.STOP_REASON_CANCELLED_BY_APP);
        return new WorkerRunner(workSpecId);
    }

    /** Interrupts the removed worker; the real Processor did so in removeWorker already. */
    public static boolean interrupt(String workSpecId, WorkerRunner runner, int stopReason) {
        return runner != null;
    }
}
