package app.habits;

/**
 * The task text's auto size (BoxWithConstraintsContent): the font size steps down by stepSize until
 * the text fits. 0.25 sp, the step of Compose's step-based auto size.
 */
public final class AutoSizeText {
    /**
     * It is static, so every auto-sized text steps down by the same amount.
     */
    public static final long stepSize = K5.d_2.x(4294967296L, 0.25F);

    private AutoSizeText() {
    }
}
