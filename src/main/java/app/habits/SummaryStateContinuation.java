/*
 * Holds the state of SyncHabitsJobKt.createSyncHabitsJob. p stores the result, sets bit 31 of
 * label and calls that method again with this object as its last argument.
 */
package app.habits;

public final class SummaryStateContinuation extends Y4.c_2 {
    public int label;
    public M.b0_2 state;
    public Object result;

    public SummaryStateContinuation(W4.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncHabitsJobKt.createSyncHabitsJob(null, null, this);
    }
}
