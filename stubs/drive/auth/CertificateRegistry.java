// Stand-in for Google Play services' GoogleCertificates (keeps the first application context it is
// given) under a made-up name the app's files use.
package drive.auth;

import android.content.Context;

public final class CertificateRegistry {
    public static Context context;

    private CertificateRegistry() {
    }
}
