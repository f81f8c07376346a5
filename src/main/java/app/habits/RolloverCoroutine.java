package app.habits;

/**
 * Restart lambdas of this package's parameterless composables: runs the composable again with its
 * changed flags when its scope recomposes (3: HabitScreensKt.DotsIcon, 4: SetupScreenKt.Placeholder).
 */
public final class RolloverCoroutine implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int variant;

    public RolloverCoroutine(int changed, int variant) {
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit forces the composable to run rather than skip.
        int flags = M.d_2.Y(this.changed | 1);
        // Only 3 is tested: every other variant, not just 4, restarts Placeholder.
        if (this.variant == 3) {
            HabitScreensKt.DotsIcon(flags, (M.p_2) composer);
        } else {
            SetupScreenKt.Placeholder(flags, (M.p_2) composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
