/*
 * Resume state for a suspended BackupManager.resolveAccount call. runStep saves the resumed value,
 * sets the top bit of label, and re-enters resolveAccount on owner, which may throw
 * BackupException.
 */
package app.backup;

import coroutine.ContinuationBase;

import errors.BackupException;

public final class FlowContinuation extends ContinuationBase {

    public Object result;

    public int label;

    public final BackupManager owner;

    public FlowContinuation(BackupManager backupManager, ContinuationBase continuation) {
        super(continuation);
        this.owner = backupManager;
    }

    @Override // coroutine.ContinuationBase
    public final Object runStep(Object obj) throws BackupException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAccount(this);
    }
}
