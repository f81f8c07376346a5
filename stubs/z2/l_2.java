// Stand-in for androidx.room.InvalidationTracker under the scrambled name the app's files use.
package z2;

import java.util.Map;
import java.util.Set;

public class l_2 extends androidx.room.InvalidationTracker {
    public l_2(androidx.room.RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
