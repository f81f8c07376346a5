// Stand-in for androidx.work.impl.WorkDatabase as work.WorkManagerHolder's database (its workSpecDao), handing on to the real database.
package work;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseRef {
    public final WorkDatabase db;

    public WorkDatabaseRef(WorkDatabase db) {
        this.db = db;
    }

    public WorkSpecDaoRef workSpecDao() {
        return new WorkSpecDaoRef(db);
    }
}
