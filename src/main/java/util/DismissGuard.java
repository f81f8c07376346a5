package util;

/**
 * Until when (SystemClock.elapsedRealtime) MainActivity keeps its card and screen when it is
 * brought back to front; 0 means no guard.
 */
public final class DismissGuard {
    /**
     * volatile so that a write on one thread is seen by readers on others without locking.
     */
    public static volatile long until;

    private DismissGuard() {
    }
}
