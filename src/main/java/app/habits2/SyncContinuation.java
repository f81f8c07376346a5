/*
 * Keeps the progress of HabitsSyncWorker.doWork across suspension. label marks where to resume,
 * and the other fields are slots for values kept between steps. p stores the resumed value in
 * result and calls doWork again with this object.
 */
package app.habits2;

import app.model.AppSettings;

import com.quatedor.ftw.habits.HabitsSyncWorker;

public final class SyncContinuation extends Y4.c_2 {
    public final HabitsSyncWorker worker;
    public Object result;
    public int label;
    public String habitKey;
    public C1.a_2 todayState;
    public C1.a_2 restState;
    public AppSettings habit;

    public SyncContinuation(HabitsSyncWorker habitsSyncWorker, Y4.c_2 continuationRef) {

        super(continuationRef);
        this.worker = habitsSyncWorker;
    }

    // Stores the resumed result and re-enters the worker's suspended call.
    @Override
    public final Object p(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
