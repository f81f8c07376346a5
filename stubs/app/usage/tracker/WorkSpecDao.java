// Stand-in for work-runtime's WorkSpecDao_Impl (its database, the set-cancelled statement and
// getState as R8 left it: the state's ordinal + 1, 0 for no work) under a made-up name, over the
// real WorkDatabase.
package app.usage.tracker;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

public final class WorkSpecDao {
    public final WorkDatabase database;
    public final db.SharedSqlStatement cancelStatement;

    private WorkSpecDao(WorkDatabase database) {
        this.database = database;
        this.cancelStatement = new db.SharedSqlStatement(database,
                "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
    }

    public static WorkSpecDao of(WorkDatabase database) {
        return new WorkSpecDao(database);
    }

    public int getState(String workSpecId) {
        WorkInfo.State state = database.workSpecDao().getState(workSpecId);
        return state == null ? 0 : state.ordinal() + 1;
    }
}
