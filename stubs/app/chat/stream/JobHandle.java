// Stand-in for an outlined Kotlin data-class hashCode step (an R8 outline) under the made-up name
// the app's files use: hashOf$default adds a String field's hash (0 for null) to the hash so far
// and multiplies by the factor.
package app.chat.stream;

public final class JobHandle {
    private JobHandle() {
    }

    public static int hashOf$default(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
