// Stand-in for androidx.room.TriggerBasedInvalidationTracker under a made-up name the app's files
// use: resolve = validateTableNames (view names resolved to tables, with their ids).
package db;

import androidx.room.TriggerBasedInvalidationTracker;

public final class TableResolver {
    public final TriggerBasedInvalidationTracker tracker;

    public TableResolver(TriggerBasedInvalidationTracker tracker) {
        this.tracker = tracker;
    }

    public core.Pair resolve(String[] tableNames) {
        kotlin.Pair resolved = tracker.validateTableNames$room_runtime_release(tableNames);
        return new core.Pair(resolved.getFirst(), resolved.getSecond());
    }
}
