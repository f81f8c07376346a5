// Stand-in for androidx.work.WorkRequest.Builder under the scrambled name the app's files use:
// c is the work spec the app fills in (e = input data, j_2 = constraints), a = build,
// d = setBackoffCriteria (exponential), e = setInitialDelay.
package S2;

import androidx.work.BackoffPolicy;
import androidx.work.WorkRequest;

import java.util.concurrent.TimeUnit;

public abstract class J_2 {
    public static final class WorkSpec {
        public j e;
        public d_2 j_2;
    }

    public final WorkRequest.Builder<?, ?> builder;
    public final WorkSpec c = new WorkSpec();

    protected J_2(WorkRequest.Builder<?, ?> builder) {
        this.builder = builder;
    }

    public J_2 d(long backoffDelay, TimeUnit unit) {
        builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, backoffDelay, unit);
        return this;
    }

    public J_2 e(long initialDelay, TimeUnit unit) {
        builder.setInitialDelay(initialDelay, unit);
        return this;
    }

    public z_2 a() {
        return new z_2(buildRequest());
    }

    protected final WorkRequest buildRequest() {
        if (c.e != null) {
            builder.setInputData(c.e.data);
        }
        if (c.j_2 != null) {
            builder.setConstraints(c.j_2.constraints);
        }
        return builder.build();
    }
}
