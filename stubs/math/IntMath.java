// Stand-in for outlined Kotlin data-class hashCode steps (R8 outlines) under the made-up name the
// app's files use: hashInt and mixInts add an int field's hash to the hash so far and multiply by
// the factor.
package math;

public final class IntMath {
    private IntMath() {
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mixInts(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** The when-mapping of a flow layout's overflow type: its ordinal (0 visible, 1 clip, 2 expand indicator, 3 expand-or-collapse indicator). */
    public static int classify(int ordinal) {
        return ordinal;
    }
}
