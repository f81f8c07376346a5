// Stand-in for Compose's DrawScope (a Density with a size that draws on a canvas) under the
// scrambled name the app's files use: e() size, x() center, l0 drawRoundRect, and the $default
// forms that the compiled draw code calls (E drawLine, k0 drawRect with a brush), which fill in the
// defaulted arguments (bit i of mask: argument i after the scope) and hand on. The stand-in draws
// nothing, so no draw scope is made; the draw lambdas that take one are kept, never called.
package h0;

import androidx.compose.ui.graphics.Brush;
import standin.compose.Packed;

public interface d_2 extends S0.b_2 {
    long e();

    default long x() {
        return Packed.floats(e0.f.d(e()) / 2f, e0.f.b(e()) / 2f);
    }

    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    void drawRect(Brush brush, long topLeft, long size, float alpha, f style);

    void drawRect(long color, long topLeft, long size);

    void drawCircle(long color, float radius, long center);

    void l0(long color, long topLeft, long size, long cornerRadius, f style);

    /** drawLine $default: bit 3 strokeWidth (hairline, 0), bit 4 cap (butt, 0). */
    static void E(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        scope.drawLine(color, start, end, (mask & 8) != 0 ? 0f : strokeWidth, (mask & 16) != 0 ? 0 : cap);
    }

    /** drawRect(brush) $default: bit 1 topLeft (zero), bit 2 size (the rest of the scope), bit 3 alpha (1), bit 4 style (Fill). */
    static void k0(d_2 scope, Brush brush, long topLeft, long size, float alpha, f style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        // A null style also becomes Fill here, where Compose rejects null.
        scope.drawRect(brush, origin, (mask & 4) != 0 ? rest(scope, origin) : size, (mask & 8) != 0 ? 1f : alpha,
                (mask & 16) != 0 || style == null ? f.b : style);
    }

    /** The scope's size less an offset (Compose's Size.offsetSize). */
    static long rest(d_2 scope, long offset) {
        return Packed.floats(e0.f.d(scope.e()) - e0.c_2.d(offset), e0.f.b(scope.e()) - e0.c_2.e(offset));
    }
}
