// Stand-in for Compose's Size (its getters on the packed long) under the scrambled name the app's
// files use: d width, b height, c minDimension; see standin.compose.Packed.
package e0;

import standin.compose.Packed;

public final class f {
    private f() {
    }

    public static float d(long size) {
        return Packed.first(size);
    }

    public static float b(long size) {
        return Packed.second(size);
    }

    public static float c(long size) {
        return Math.min(Math.abs(d(size)), Math.abs(b(size)));
    }
}
