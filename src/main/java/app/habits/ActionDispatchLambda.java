package app.habits;

/** Restart lambda of HistoryScreens.HistoryCard (and, variant 2, of CloseUtils.Caption): runs it again. */
public final class ActionDispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int variant;
    public final String habitId;

    /**
     * variant picks which composable is restarted. habitId carries whichever string that
     * composable takes.
     */
    public ActionDispatchLambda(int changed, int variant, String habitId) {
        this.changed = changed;
        this.variant = variant;
        this.habitId = habitId;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Variant 2 is the restart of CloseUtils.Caption, whose text is held in habitId.
        if (this.variant == 2) {
            app.chat.ui.CloseUtils.Caption(this.habitId, (runtime.Composer) composer, M.d_2.Y(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        // Every variant other than 2 lands here, so a further variant needs its own branch above.
        HistoryScreens.HistoryCard(this.habitId, (M.p_2) composer, M.d_2.Y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
