/*
 * Resumption object for AppIndex.getActivities: p stores the delivered result, sets the sign bit
 * of label, and re-enters getActivities with itself so the suspended call can continue.
 */
package app.actions;

public final class ContinuationWrapper extends Y4.c_2 {
    public final AppIndex owner;
    public Object result;
    public int label;

    public ContinuationWrapper(AppIndex appIndex, Y4.c_2 continuation) {
        super(continuation);
        this.owner = appIndex;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getActivities(null, this);
    }
}
