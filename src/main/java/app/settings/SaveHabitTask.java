/*
 * Supplies one period to the shared spend-query job: query fetches category totals between
 * range.start and range.end, and toState adds them into one total for target.
 */
package app.settings;

import app.backup3.PeriodRange;
import app.backup3.Repository;

import kotlin.coroutines.Continuation;

/** The spend total of the period before the shown one, into the state the comparison reads. */
public final class SaveHabitTask extends SpendQueryTask {
    public final PeriodRange range;

    public SaveHabitTask(Repository repository, PeriodRange range, M.b0_2 totalState, W4.c_2 continuation) {
        super(repository, totalState, continuation);
        this.range = range;
    }

    @Override
    public SpendQueryTask copy(W4.c_2 continuation) {
        // range must be passed on, because the base class runs each query on the copy that a
        // returns.
        return new SaveHabitTask(repository, range, target, continuation);
    }

    @Override
    public Object query(Continuation continuation) {
        return repository.categoryTotals(range.start, range.end, continuation);
    }

    @Override
    public Object toState(Object result) {
        return sum(result);
    }
}
