// Stand-in for an outlined Kotlin data-class hashCode step (an R8 outline) under the made-up name
// the app's files use: multiplyAdd adds an int field's hash to the hash so far and multiplies by
// the factor.
package app.util;

public final class IntMath {
    private IntMath() {
    }

    public static int multiplyAdd(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
