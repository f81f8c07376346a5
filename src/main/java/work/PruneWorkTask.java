/*
 * Runs one of two database jobs chosen by the constructor. The clock form deletes workspec rows in
 * states 2, 3 or 5 that are past retention and that no dependency links as a prerequisite of other
 * work; the M4.O_2 form passes the database to worker.k.
 */
package work;

import kotlin.jvm.internal.Intrinsics;

public final class PruneWorkTask {
    public final int kind;
    public final Object nav;

    public PruneWorkTask(S2.l_2 clock) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.nav = clock;
    }

    public final void execute(J2.b_2 sqlDatabase) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(sqlDatabase, "db");
                sqlDatabase.i();
                try {
                    ((S2.l_2) nav).getClass();
                    // The cutoff comes from System.currentTimeMillis, not the clock. h() sits in
                    // finally, so it runs even when the delete throws.
                    sqlDatabase.v("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " + (System.currentTimeMillis() - NoopLambda.minimumRetentionDuration) + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
                    sqlDatabase.y();
                } finally {
                    sqlDatabase.h();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(sqlDatabase, "db");
                ((M4.O_2) nav).k(sqlDatabase);
                return;
        }
    }

    public PruneWorkTask(M4.O_2 worker) {
        this.kind = 1;
        this.nav = worker;
    }
}
