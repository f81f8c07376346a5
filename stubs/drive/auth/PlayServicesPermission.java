// Stand-in for Google Play services' GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE under a
// made-up name the app's files use.
package drive.auth;

public final class PlayServicesPermission {
    public static final int VERSION_CODE = 12451000;

    private PlayServicesPermission() {
    }
}
