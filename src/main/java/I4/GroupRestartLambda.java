/*
 * Keeps the month and change flags of one MonthGrid call, so invoke can repeat that call with
 * whatever composer it receives.
 */
package I4;

import app.habits.HistoryScreens;
import app.habits.MonthGrid;

/** Restart lambda of HistoryScreens.MonthGrid: runs it again for the same month. */
public final class GroupRestartLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int variant;
    public final MonthGrid month;

    public GroupRestartLambda(int changed, int variant, MonthGrid month) {
        this.changed = changed;
        this.variant = variant;
        this.month = month;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored flags pass through M.d_2.Y with their lowest bit set; the second argument is
        // never read.
        HistoryScreens.MonthGrid(this.month, (M.p_2) composer, M.d_2.Y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
