// Stand-in for androidx.collection's scatter map helpers (EmptyGroup, loadedCapacity) under a
// made-up name the app's files use.
package scatter;

public final class HashTables {
    /** The metadata of an empty map: one group, all empty but the sentinel. */
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    private HashTables() {
    }

    /** The number of slots that may be filled before a map of this capacity grows (7/8). */
    public static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }
}
