// Stand-in for work-runtime's DependencyDao (getDependentWorkIds) under a made-up name, handing on to
// the real WorkDatabase's.
package app.usage.tracker;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class DependencyDao {
    private final WorkDatabase database;

    private DependencyDao(WorkDatabase database) {
        this.database = database;
    }

    public static DependencyDao of(WorkDatabase database) {
        return new DependencyDao(database);
    }

    public List<String> getDependentIds(String workSpecId) {
        return database.dependencyDao().getDependentWorkIds(workSpecId);
    }
}
