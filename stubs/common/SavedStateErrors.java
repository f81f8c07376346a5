// Stand-in for savedstate's keyNotFoundError (SavedStateReader) under a made-up name.
package common;

public final class SavedStateErrors {
    private SavedStateErrors() {
    }

    public static <T> T keyNotFoundError(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type.");
    }
}
