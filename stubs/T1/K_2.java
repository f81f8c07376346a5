// Stand-in for Compose's Constraints functions (ConstraintsKt, Constraints.Companion) under the scrambled
// name the app's files use, on the packed long Compose uses (standin.compose.PackedConstraints reads it):
// g = Constraints(maxWidth) in its compiled $default form, f = createConstraints(minW, maxW, minH, maxH),
// l = maxAllowedForSize, p = constrain(constraints, IntSize).
package T1;

import standin.compose.PackedConstraints;

public final class K_2 {
    private static final int INF = PackedConstraints.INFINITY;

    private K_2() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with the arguments whose mask bit (1, 2, 4, 8) is set left at 0 / Infinity. */
    public static long g(int maxWidth, int minWidth, int mask) {
        return f((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INF : maxWidth, 0, INF);
    }

    public static int l(int size) {
        if (size < 8191) return 262142;
        if (size < 32767) return 65534;
        if (size < 65535) return 32766;
        if (size < 262143) return 8190;
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    public static long f(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthBits = bits(maxWidth == INF ? minWidth : maxWidth);
        int heightBits = bits(maxHeight == INF ? minHeight : maxHeight);
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + maxWidth + " and height of " + maxHeight + " in Constraints");
        }
        int focus = widthBits == 15 ? 1 : widthBits == 16 ? 2 : widthBits == 18 ? 3 : 0;
        int shift = ((focus & 2) >> 1) * 3 + ((focus & 1) << 1);
        long storedMaxWidth = maxWidth == INF ? 0 : maxWidth + 1L;
        long storedMaxHeight = maxHeight == INF ? 0 : maxHeight + 1L;
        return focus | ((long) minWidth << 2) | ((long) minHeight << (15 + shift)) | (storedMaxWidth << 33) | (storedMaxHeight << (46 + shift));
    }

    public static long p(long constraints, long size) {
        int width = Math.max(PackedConstraints.minWidth(constraints), Math.min(PackedConstraints.maxWidth(constraints), (int) (size >> 32)));
        int height = Math.max(PackedConstraints.minHeight(constraints), Math.min(PackedConstraints.maxHeight(constraints), (int) size));
        return s3.a_2.a(width, height);
    }

    private static int bits(int size) {
        return size < 8191 ? 13 : size < 32767 ? 15 : size < 65535 ? 16 : size < 262143 ? 18 : 255;
    }
}
