// Stand-in for Compose's boxed Size (packedValue) under a made-up name the app's files use:
// isEmpty(size), whether its width or height is at most zero.
package app.geometry;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isEmpty(long size) {
        return e0.f.d(size) <= 0f || e0.f.b(size) <= 0f;
    }
}
