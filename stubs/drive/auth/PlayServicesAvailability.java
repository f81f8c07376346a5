// Stand-in for Google Play services' GoogleApiAvailability under a made-up name the app's files
// use. Play services don't run here: the sign-in and Drive clients talk to local stand-ins, so the
// services count as available (0, ConnectionResult.SUCCESS) unless a run sets another result.
package drive.auth;

import android.content.Context;

public final class PlayServicesAvailability {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();
    public static volatile int result = 0;

    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        // Both arguments are ignored; the library checks the device.
        return result;
    }
}
