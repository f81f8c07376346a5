/*
 * Keeps the value and state for one pending exportHabitHistory call, and passes itself back to
 * that method when p runs.
 */
package app.backup2;

import org.json.JSONException;

/** Continuation state for BackupRestorer2.exportHabitHistory. */
public final class ResultContinuation extends Y4.c_2 {
    public Object result;
    public int state;
    public final BackupRestorer2 owner;

    public ResultContinuation(BackupRestorer2 owner, Y4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) throws JSONException {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of state
        // unchanged.
        state |= Integer.MIN_VALUE;
        // Returns whatever exportHabitHistory returns when called with a null first argument and
        // this object.
        return owner.exportHabitHistory(null, this);
    }
}
