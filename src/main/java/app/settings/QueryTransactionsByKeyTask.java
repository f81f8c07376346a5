/*
 * Like the per-category query, but over merchant totals. The range is read when the query runs,
 * and the list reaches the target through the base class's toState.
 */
package app.settings;

import app.backup3.PeriodRange;
import app.backup3.Repository;

import kotlin.coroutines.Continuation;

/** The shown range's spend per merchant (MerchantSum list), into the state the adjusted list reads. */
public final class QueryTransactionsByKeyTask extends SpendQueryTask {
    /**
     * Read on each query, so the copy run after a range change follows it.
     */
    public final M.b0_2 rangeState;

    public QueryTransactionsByKeyTask(Repository repository, M.b0_2 rangeState, M.b0_2 listState, W4.c_2 continuation) {
        super(repository, listState, continuation);
        this.rangeState = rangeState;
    }

    @Override
    public SpendQueryTask copy(W4.c_2 continuation) {
        // The copy shares the repository, range state and target.
        return new QueryTransactionsByKeyTask(repository, rangeState, target, continuation);
    }

    @Override
    public Object query(Continuation continuation) {
        // A null range would throw NullPointerException on range.start.
        PeriodRange range = (PeriodRange) rangeState.getValue();
        return repository.merchantTotals(range.start, range.end, continuation);
    }
}
