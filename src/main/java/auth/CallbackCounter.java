package auth;

import u5.N_2;

/**
 * How many sign-in callbacks the local callback server has taken; state publishes the count so a
 * waiting screen sees each new callback.
 */
public final class CallbackCounter {
    public static long count;
    /**
     * Starts at 0, the value count has before any callback.
     */
    public static final N_2 state = new N_2(0L);

    private CallbackCounter() {
    }
}
