// Stand-in for Google Play services' GOOGLE_PLAY_SERVICES_VERSION_CODE under the scrambled name the
// app's files use (drive.auth.PlayServicesPermission.VERSION_CODE).
package j3;

public final class e_2 {
    public static final int a = drive.auth.PlayServicesPermission.VERSION_CODE;

    private e_2() {
    }
}
