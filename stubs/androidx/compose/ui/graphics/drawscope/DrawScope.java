// Stand-in for Jetpack Compose's DrawScope (see h0.d_2, its scrambled name) with the $default forms
// the compiled draw code calls here: B drawRect(color), k0 drawRect(brush), g0 drawCircle (bit i of
// mask: argument i after the scope takes its default).
package androidx.compose.ui.graphics.drawscope;

import androidx.compose.ui.graphics.Brush;

public interface DrawScope extends h0.d_2 {
    /** drawRect(color) $default: bit 1 topLeft (zero), bit 2 size (the rest of the scope). */
    static void B(DrawScope scope, long color, long topLeft, long size, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        scope.drawRect(color, origin, (mask & 4) != 0 ? h0.d_2.rest(scope, origin) : size);
    }

    static void k0(DrawScope scope, Brush brush, long topLeft, long size, float alpha, h0.f style, int mask) {
        h0.d_2.k0(scope, brush, topLeft, size, alpha, style, mask);
    }

    /** drawCircle $default: bit 1 radius (half the shorter side), bit 2 center (the scope's). */
    static void g0(DrawScope scope, long color, float radius, long center, int mask) {
        scope.drawCircle(color, (mask & 2) != 0 ? e0.f.c(scope.e()) / 2f : radius, (mask & 4) != 0 ? scope.x() : center);
    }
}
