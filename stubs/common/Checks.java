// Stand-in for Google Play services' Preconditions (checkNotNull, checkArgument) under a made-up
// name the app's files use.
package common;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /**
     * Message first, unlike Preconditions' checkArgument.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
