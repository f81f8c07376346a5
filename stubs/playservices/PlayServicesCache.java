// Stand-in for Google Play services' cached availability flag under a made-up name the app's files
// use.
package playservices;

public final class PlayServicesCache {
    public static boolean available;

    private PlayServicesCache() {
    }
}
