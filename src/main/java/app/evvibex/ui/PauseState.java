package app.evvibex.ui;

/**
 * Where a paused app stands right now (PauseStore.stateFor): NotPaused, Waiting out the pause, or
 * Unlocked for a while after it.
 */
public abstract class PauseState {
    /**
     * Abstract with a protected constructor: only subclass states are ever created.
     */
    protected PauseState() {
    }
}
