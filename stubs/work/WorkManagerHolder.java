// Stand-in for androidx.work.impl.WorkManagerImpl (context, database, configuration, schedulers) under a made-up name, handing on to the real one.
package work;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

/**
 * Copies the real WorkManagerImpl's context, configuration, schedulers, processor and database
 * once at construction; it keeps the database both unwrapped and wrapped.
 */
public class WorkManagerHolder {
    public final WorkManagerImpl impl;
    public final Context context;
    public final WorkDatabaseRef database;
    public final Configuration configuration;
    public final List<Scheduler> schedulers;
    public final androidx.work.impl.WorkDatabase workDatabase;
    public final WorkerHandle processor;

    public WorkManagerHolder(WorkManagerImpl impl) {
        this.impl = impl;
        this.context = impl.getApplicationContext();
        this.database = new WorkDatabaseRef(impl.getWorkDatabase());
        this.configuration = impl.getConfiguration();
        this.schedulers = impl.getSchedulers();
        this.workDatabase = impl.getWorkDatabase();
        this.processor = new WorkerHandle(impl.getProcessor());
    }
}
