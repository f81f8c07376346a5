// Stand-in for the body of Room's table-change flow (TriggerBasedInvalidationTracker.createFlow)
// under a made-up name the app's files use: the resolved tables and ids it watches.
package db;

import kotlin.coroutines.Continuation;

public final class TableObserver {
    public final TableResolver resolver;
    public final int[] tableIds;
    public final String[] tableNames;

    public TableObserver(TableResolver resolver, int[] tableIds, String[] tableNames, Continuation completion) {
        this.resolver = resolver;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
    }
}
