/*
 * Resume state for a suspended BackupWorker.runBackup call. runStep stores the value it is resumed
 * with in result, sets the top bit of label, and re-enters runBackup on owner, passing null and
 * itself as the continuation.
 */
package app.backup;

import coroutine.ContinuationBase;

import app.model.AppSettings;

import com.quatedor.ftw.backup.BackupWorker;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BackupRunContinuation extends ContinuationBase {
    public BackupWorker backupWorker;
    public AppSettings prefs;
    public Object result;
    public int label;
    public final BackupWorker owner;

    public BackupRunContinuation(BackupWorker backupWorker, ContinuationBase continuation) {
        super(continuation);
        this.owner = backupWorker;
    }

    @Override
    public final Object runStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        AtomicBoolean atomicBoolean = BackupWorker.running;
        return this.owner.runBackup(null, this);
    }
}
