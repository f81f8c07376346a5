package app.evvibex.ui;

/**
 * Wait is done; the app may be opened until {@code untilMillis}.
 *
 * @param untilMillis When the open window ends (ms).
 */
public final class Unlocked extends PauseState {
    /**
     * Absolute end time, not a duration; the open window lasts while now is before it.
     */
    public final long untilMillis;

    public Unlocked(long untilMillis) {
        this.untilMillis = untilMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Unlocked)) return false;
        Unlocked unlocked = (Unlocked) o;
        // Equal when the end times match, so repeated checks in one window give equal states.
        return untilMillis == unlocked.untilMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(untilMillis);
    }

    @Override
    public String toString() {
        return "Unlocked(untilMillis=" + untilMillis + ")";
    }
}
