package app.evvibex.ui;

/**
 * No open request, or the open window after the wait has ended.
 */
public final class NotPaused extends PauseState {
    /**
     * Single shared instance, so this state can be compared by identity.
     */
    public static final NotPaused INSTANCE = new NotPaused();
}
