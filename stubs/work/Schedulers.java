// Stand-in for androidx.work.impl.Schedulers.schedule under a made-up name, handing on to it.
package work;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;

import java.util.List;

public final class Schedulers {
    private Schedulers() {
    }

    public static void schedule(Configuration configuration, WorkDatabaseRef database, List<Scheduler> schedulers) {
        androidx.work.impl.Schedulers.schedule(configuration, database.db, schedulers);
    }
}
