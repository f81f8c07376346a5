package app.habits;

/** Restart lambda of HistoryScreens.HistoryCard: runs it again for the same habit. */
public final class ActionDispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int variant;
    public final String habitId;

    public ActionDispatchLambda(int changed, int variant, String habitId) {
        this.changed = changed;
        this.variant = variant;
        this.habitId = habitId;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HistoryScreens.HistoryCard(this.habitId, (M.p_2) composer, M.d_2.Y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
