// Stand-in for work-runtime's WorkSpecDao_Impl fields (its database and the reset-scheduled-state statement) over the real WorkDatabase.
package work;

import androidx.room.RoomDatabase;

public final class WorkSpecDaoRef {
    public final RoomDatabase database;
    public final room.SharedSQLiteStatement resetScheduledStateStatement;

    public WorkSpecDaoRef(RoomDatabase database) {
        this.database = database;
        this.resetScheduledStateStatement = new room.SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            }
        };
    }
}
