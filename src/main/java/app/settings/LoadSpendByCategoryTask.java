/*
 * Same as the range-based total, but over fixed start and end strings. query asks for category
 * totals, and toState sums them with the base class's sum into the target.
 */
package app.settings;

import app.backup3.Repository;

import kotlin.coroutines.Continuation;

/** The budget snapshot's spend in the period (the category totals summed), into the spent state. */
public final class LoadSpendByCategoryTask extends SpendQueryTask {
    /**
     * Fixed at construction; a new range needs a new task.
     */
    public final String start;
    public final String end;

    public LoadSpendByCategoryTask(Repository repository, String start, String end, runtime.Flow spentState, W4.c_2 continuation) {
        // The passed flow must be an M.b0_2, or construction throws ClassCastException.
        super(repository, (M.b0_2) spentState, continuation);
        this.start = start;
        this.end = end;
    }

    @Override
    public SpendQueryTask copy(W4.c_2 continuation) {
        // The copy keeps the same dates and target.
        return new LoadSpendByCategoryTask(repository, start, end, target, continuation);
    }

    @Override
    public Object query(Continuation continuation) {
        return repository.categoryTotals(start, end, continuation);
    }

    @Override
    public Object toState(Object result) {
        return sum(result);
    }
}
