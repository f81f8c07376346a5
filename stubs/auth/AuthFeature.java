// Stand-in for Google Play services' com.google.android.gms.common.Feature (a named, versioned API
// feature) under a made-up name.
package auth;

public class AuthFeature {
    public final String name;
    public final long version;

    public AuthFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
