// Stand-in for Google Play services' ApiException under a made-up name: the same class as api.ApiFailure.
package status;

import com.google.android.gms.common.api.Status;

public class StatusResult extends api.ApiFailure {
    public StatusResult(Status status) {
        super(status);
    }
}
