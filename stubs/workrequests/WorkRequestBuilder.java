// Stand-in for androidx.work.WorkRequest.Builder under a made-up name the app's files use (see
// S2.J_2): workSpec.constraints is the constraints the app sets, build = build.
package workrequests;

import androidx.work.WorkRequest;

public abstract class WorkRequestBuilder extends S2.J_2 {
    public static final class WorkSpec {
        public WorkConstraints constraints;
    }

    public final WorkSpec workSpec = new WorkSpec();

    protected WorkRequestBuilder(WorkRequest.Builder<?, ?> builder) {
        super(builder);
    }

    public S2.z_2 build() {
        if (workSpec.constraints != null) {
            c.j_2 = workSpec.constraints;
        }
        return a();
    }
}
