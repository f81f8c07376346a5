// Stand-in for Google Play services' ApiExceptionUtil (fromStatus) under a made-up name.
package support;

import com.google.android.gms.common.api.Status;

public final class StatusHelper {
    private StatusHelper() {
    }

    public static Exception toResult(Status status) {
        return new status.StatusResult(status);
    }
}
