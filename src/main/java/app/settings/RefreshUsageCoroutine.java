/*
 * Task body that refreshes four state holders from a Repository for the current period and range.
 * a() makes a fresh copy bound to a new continuation and stores its second argument in result. p()
 * casts result to r5.x_2 and passes four task objects to r5.z_2.v with that scope, each given the
 * repository and one output holder. j() chains a() and p() with the unit value.
 */
package app.settings;

import app.backup3.Period;
import app.backup3.PeriodRange;
import app.backup3.Repository;
import app.chat.ui.SuggestionBase;
import java.util.List;

public final class RefreshUsageCoroutine extends Y4.i implements g5.e_2 {
    /**
     * Set only by a(). p() reads it as the scope for all four tasks, so p() must run on a copy
     * produced by a().
     */
    public Object result;
    public final M.b0_2 periodState;
    public final M.b0_2 rangeState;
    public final Repository repository;
    public final M.b0_2 usageState;
    public final M.b0_2 summaryState;
    public final M.b0_2 transactionsState;
    public final M.b0_2 habitsState;

    public RefreshUsageCoroutine(M.b0_2 periodState, M.b0_2 rangeState, Repository repository, M.b0_2 usageState, M.b0_2 summaryState, M.b0_2 transactionsState, M.b0_2 habitsState, W4.c_2 continuation) {
        super(2, continuation);
        this.periodState = periodState;
        this.rangeState = rangeState;
        this.repository = repository;
        this.usageState = usageState;
        this.summaryState = summaryState;
        this.transactionsState = transactionsState;
        this.habitsState = habitsState;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object result) {
        RefreshUsageCoroutine coroutine = new RefreshUsageCoroutine(this.periodState, this.rangeState, this.repository, this.usageState, this.summaryState, this.transactionsState, this.habitsState, continuation);
        coroutine.result = result;
        return coroutine;
    }

    @Override
    public final Object j(Object scope, Object cont) {
        r5.x_2 scopes = (r5.x_2) scope;
        RefreshUsageCoroutine continuation = (RefreshUsageCoroutine) a((W4.c_2) cont, scopes);
        S4.p_2 unit = S4.p_2.a;
        continuation.p(unit);
        return unit;
    }

    /**
     * T1.j.y(result) is applied to the incoming value before any state is read. Period and range
     * are each read once per run.
     */
    @Override
    public final Object p(Object result) {
        T1.j.y(result);
        r5.x_2 scope = (r5.x_2) this.result;
        List options = app.currency.AppCurrency.ALL;
        Period period = (Period) this.periodState.getValue();
        M.b0_2 rangeFlow = this.rangeState;
        PeriodRange range = (PeriodRange) rangeFlow.getValue();
        h5.i.e(period, "period");
        h5.i.e(range, "range");
        // resolved is the range moved by -1 through SuggestionBase.shiftPeriod, and only
        // SaveHabitTask receives it. The other three tasks receive the rangeState holder itself
        // rather than a value read here.
        PeriodRange resolved = SuggestionBase.shiftPeriod(period, range, -1);
        Repository repo = this.repository;
        r5.z_2.v(scope, null, null, new LoadHabitTask(repo, rangeFlow, this.usageState, null), 3);
        r5.z_2.v(scope, null, null, new SaveHabitTask(repo, resolved, this.summaryState, null), 3);
        r5.z_2.v(scope, null, null, new QueryTransactionsByKeyTask(repo, rangeFlow, this.transactionsState, null), 3);
        r5.z_2.v(scope, null, null, new QueryTransactionsByHabitTask(repo, rangeFlow, this.habitsState, null), 3);
        return S4.p_2.a;
    }
}
