/*
 * Asks the repository for the investment total between fixed start and end strings and writes it
 * into the target. It has no toState of its own, so the base class's conversion applies.
 * FinanceScreen builds it once per slot with the current period's dates.
 */
package app.settings;

import app.backup3.Repository;

import kotlin.coroutines.Continuation;

/** The budget snapshot's money invested in the period (the investment category), into its state. */
public final class LoadSpendByMonthTask extends SpendQueryTask {
    public final String start;
    public final String end;

    public LoadSpendByMonthTask(Repository repository, String start, String end, runtime.Flow investedState, W4.c_2 continuation) {
        // The passed flow must be an M.b0_2, or construction throws ClassCastException.
        super(repository, (M.b0_2) investedState, continuation);
        this.start = start;
        this.end = end;
    }

    @Override
    public SpendQueryTask copy(W4.c_2 continuation) {
        // The copy keeps the original dates, even if the period has moved on since.
        return new LoadSpendByMonthTask(repository, start, end, target, continuation);
    }

    @Override
    public Object query(Continuation continuation) {
        return repository.investmentTotal(start, end, continuation);
    }
}
