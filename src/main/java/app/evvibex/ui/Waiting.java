package app.evvibex.ui;

/**
 * User requested to open; we're in the wait period.
 *
 * @param remainingMillis Time until wait ends (ms).
 */
public final class Waiting extends PauseState {
    /**
     * Measured from the time passed to the state query, so it shrinks on each later query.
     */
    public final long remainingMillis;

    public Waiting(long remainingMillis) {
        this.remainingMillis = remainingMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Waiting)) return false;
        Waiting waiting = (Waiting) o;
        // Two states compare equal only when the remaining times are exactly the same.
        return remainingMillis == waiting.remainingMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(remainingMillis);
    }

    @Override
    public String toString() {
        return "Waiting(remainingMillis=" + remainingMillis + ")";
    }
}
