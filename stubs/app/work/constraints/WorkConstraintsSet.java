// Stand-in for WorkManager's androidx.work.impl.utils.NetworkRequestCompat under a made-up name: hands on to the real one over the wrapped NetworkRequest (null for none).
package app.work.constraints;

import androidx.work.impl.utils.NetworkRequestCompat;

public class WorkConstraintsSet {
    public final NetworkRequestCompat compat;

    public WorkConstraintsSet(Object networkRequest) {
        this.compat = new NetworkRequestCompat(networkRequest);
    }
}
