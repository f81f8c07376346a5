// Stand-in for Compose's Size getters under a made-up name the app's files use; see e0.f.
package app.geometry;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static float width(long size) {
        return e0.f.d(size);
    }

    public static float height(long size) {
        return e0.f.b(size);
    }
}
