// Stand-in for Compose's IntSize (width in the high 32 bits, height in the low, of value) under a
// made-up name the app's files use: pack(width, height).
package geometry;

public final class PackedSize {
    public final long value;

    public PackedSize(long value) {
        this.value = value;
    }

    public static long pack(int width, int height) {
        return standin.compose.Packed.ints(width, height);
    }
}
