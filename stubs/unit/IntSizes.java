// Stand-in for Compose's IntSize companion under a name the app's files use: zero = IntSize.Zero
// (width and height 0, packed).
package unit;

public final class IntSizes {
    public static final int zero = 0;

    private IntSizes() {
    }
}
