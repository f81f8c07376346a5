// Stand-in for Google Play services' GoogleApiAvailabilityLight under the scrambled name the app's
// files use: c is the shared instance, b(context, minApkVersion) is isGooglePlayServicesAvailable;
// hands on to drive.auth.PlayServicesAvailability.
package j3;

import android.content.Context;

public class d_2 {
    public static final d_2 c = new d_2();

    public int b(Context context, int minApkVersion) {
        return drive.auth.PlayServicesAvailability.INSTANCE.isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
