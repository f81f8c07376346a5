// Stand-in for a Kotlin data-class hashCode step (outlined by the compiler's optimizer) under the
// made-up name the app's files use: mix(value, hash, factor) adds the int field's hash to the hash
// so far and multiplies by the factor, (hash + Integer.hashCode(value)) * factor.
package hashing;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
