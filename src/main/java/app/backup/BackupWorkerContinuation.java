/*
 * Resume state for a suspended BackupWorker.doWork call. runStep saves the value it is resumed
 * with, sets the top bit of label, and calls doWork again on worker with itself.
 */
package app.backup;

import coroutine.ContinuationBase;

import com.quatedor.ftw.backup.BackupWorker;

public final class BackupWorkerContinuation extends ContinuationBase {

    public Object result;

    public int label;

    public final BackupWorker worker;

    public BackupWorkerContinuation(BackupWorker backupWorker, ContinuationBase continuation) {
        super(continuation);
        this.worker = backupWorker;
    }

    @Override // coroutine.ContinuationBase
    public final Object runStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
