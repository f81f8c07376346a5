// Stand-in for androidx.collection's array fill helpers (ArraysKt.fill, the scatter map's
// "all slots empty" metadata fill) under a made-up name the app's files use.
package collections;

import java.util.Arrays;

public final class ArrayFill {
    private ArrayFill() {
    }

    /** Marks every slot of a scatter map's metadata empty (0x80 in each byte). */
    public static void fillEmpty(long[] metadata) {
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    public static void fill(Object[] array, Object value, int from, int to) {
        Arrays.fill(array, from, to, value);
    }
}
