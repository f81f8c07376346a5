// Stand-in for Compose's OffsetKt.Offset(x, y) under a made-up name: the packed Offset value (x in the
// high 32 bits, y in the low 32 bits).
package app.chat.ui;

public final class Offsets {
    private Offsets() {
    }

    public static long of(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
