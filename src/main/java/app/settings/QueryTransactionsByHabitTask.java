/*
 * query fetches the same category totals as the summed range total. Because toState is not
 * overridden, the per-category list reaches the target through the base class rather than being
 * summed.
 */
package app.settings;

import app.backup3.PeriodRange;
import app.backup3.Repository;

import kotlin.coroutines.Continuation;

/** The shown range's spend per category (CategorySum list), into the state the category list reads. */
public final class QueryTransactionsByHabitTask extends SpendQueryTask {
    /**
     * Read when the query runs, so a copy started after a range change uses the new range.
     */
    public final M.b0_2 rangeState;

    public QueryTransactionsByHabitTask(Repository repository, M.b0_2 rangeState, M.b0_2 listState, W4.c_2 continuation) {
        super(repository, listState, continuation);
        this.rangeState = rangeState;
    }

    @Override
    public SpendQueryTask copy(W4.c_2 continuation) {
        // The copy shares the repository, range state and target.
        return new QueryTransactionsByHabitTask(repository, rangeState, target, continuation);
    }

    @Override
    public Object query(Continuation continuation) {
        // A null range would throw NullPointerException on range.start.
        PeriodRange range = (PeriodRange) rangeState.getValue();
        return repository.categoryTotals(range.start, range.end, continuation);
    }
}
