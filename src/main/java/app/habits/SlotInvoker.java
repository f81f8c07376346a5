/*
 * Re-runs one day view of the history with its captured DayStatus and changed flags, picking the
 * view through variant.
 */
package app.habits;

/** Restart lambdas of the history's day views: 0 HistoryScreens.DayCell, 1 HistoryScreens.DayDot. */
public final class SlotInvoker implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int variant;
    public final DayStatus status;

    public SlotInvoker(int changed, int variant, DayStatus status) {
        this.changed = changed;
        this.variant = variant;
        this.status = status;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Computed once and shared by both branches. changed | 1 turns 2 into 3.
        int flags = M.d_2.Y(this.changed | 1);
        // Only 0 selects DayCell; any other variant, not just 1, draws DayDot.
        if (this.variant == 0) {
            HistoryScreens.DayCell(this.status, (M.p_2) composer, flags);
        } else {
            HistoryScreens.DayDot(this.status, (M.p_2) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
