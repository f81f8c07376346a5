/*
 * A SpendQueryTask. copy rebuilds it for a new continuation. query asks the repository for
 * category totals over the range rangeState holds when the query runs. toState reduces them to one
 * number with the base class's sum.
 */
package app.settings;

import app.backup3.PeriodRange;
import app.backup3.Repository;

import kotlin.coroutines.Continuation;

/** The spend total of the range the screen shows, into its total state. */
public final class LoadHabitTask extends SpendQueryTask {
    /**
     * Read on each query rather than at construction, so a copy run after the range changes uses
     * the new range.
     */
    public final M.b0_2 rangeState;

    public LoadHabitTask(Repository repository, M.b0_2 rangeState, M.b0_2 totalState, W4.c_2 continuation) {
        super(repository, totalState, continuation);
        this.rangeState = rangeState;
    }

    @Override
    public SpendQueryTask copy(W4.c_2 continuation) {
        return new LoadHabitTask(repository, rangeState, target, continuation);
    }

    @Override
    public Object query(Continuation continuation) {
        // A null range would throw NullPointerException on range.start.
        PeriodRange range = (PeriodRange) rangeState.getValue();
        return repository.categoryTotals(range.start, range.end, continuation);
    }

    @Override
    public Object toState(Object result) {
        return sum(result);
    }
}
