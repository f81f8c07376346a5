// Stand-in for Google Play services' com.google.android.gms.common.api.ApiException (a failed API
// call carrying its Status) under a made-up name the app's files use.
package api;

import com.google.android.gms.common.api.Status;

public class ApiFailure extends Exception {
    private final Status status;

    public ApiFailure(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
