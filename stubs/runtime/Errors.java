// Stand-in for the Compose runtime's precondition helper (throwIllegalStateException) under a
// made-up name the app's files use: fail(message) throws IllegalStateException(message).
package runtime;

public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
