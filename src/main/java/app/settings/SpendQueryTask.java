package app.settings;

import app.backup3.Repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The shape the spending screen's four load jobs share (RefreshUsageCoroutine launches them): one
 * suspending query on the spents repository whose result is written into the screen's state.
 */
public abstract class SpendQueryTask extends Y4.i implements g5.e_2 {
    public final Repository repository;
    public final M.b0_2 target;
    public int label;

    public SpendQueryTask(Repository repository, M.b0_2 target, W4.c_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.target = target;
    }

    /** A fresh copy of this job for the given continuation. */
    public abstract SpendQueryTask copy(W4.c_2 continuation);

    public abstract Object query(Continuation continuation);

    /** The value the state gets from the query's result. */
    public Object toState(Object result) {
        return result;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        return copy(continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Each invocation runs a fresh copy, so launching the same job twice never shares a label.
        return ((SpendQueryTask) a((W4.c_2) obj2, obj)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object obj) {
        T1.j.y(obj);
        // label records that the query has started. On the first call the query runs. When resumed
        // after a suspension, obj is already the query's result, so the query is not run again.
        if (this.label == 0) {
            this.label = 1;
            obj = query(this);
            if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return obj;
            }
        }
        // The state is written only once a result exists, never while the query is suspended.
        this.target.setValue(toState(obj));
        return S4.p_2.a;
    }

    /** Total debit spend of the category sums (the same rows the spend total is summed over). */
    static Double sum(Object categorySums) {
        // Empty sums give 0.0. categorySums must be an Iterable of CategorySum, or the cast
        // throws.
        double total = 0.0;
        for (app.backup3.CategorySum sum : (Iterable<app.backup3.CategorySum>) categorySums) {
            total += sum.total;
        }
        return total;
    }
}
