// Stand-in for androidx.room.InvalidationTracker under the scrambled name the app's files use; d is
// its observer map (observer -> w_2 wrapper) and e the lock held while it is copied.
package z2;

import java.util.Map;
import java.util.Set;

public class l_2 extends androidx.room.InvalidationTracker {
    /**
     * Inherited addObserver never adds to d.
     */
    public final Map<Object, w_2> d = new java.util.LinkedHashMap<>();
    public final java.util.concurrent.locks.ReentrantLock e = new java.util.concurrent.locks.ReentrantLock();

    public l_2(androidx.room.RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
