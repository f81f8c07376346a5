// Stand-in for kotlin.collections.ArraysKt's joinToString$default under the made-up name the app's
// files use: mask bit 1 leaves out the separator.
package collections;

import kotlin.collections.ArraysKt;

public final class ArrayJoins {
    private ArrayJoins() {
    }

    public static String joinToString(Object[] array, CharSequence separator, int mask) {
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", null);
    }
}
