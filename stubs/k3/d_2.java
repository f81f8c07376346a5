// Stand-in for Google Play services' com.google.android.gms.common.api.ApiException under the
// scrambled name the app's files use; it is api.ApiFailure (the same class under a made-up name).
package k3;

import com.google.android.gms.common.api.Status;

public class d_2 extends api.ApiFailure {
    public d_2(Status status) {
        super(status);
    }
}
