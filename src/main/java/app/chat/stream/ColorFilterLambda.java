/*
 * Two one-argument callbacks chosen by class id: id 0 builds a cached draw step for a shape and a
 * color filter, and any other id writes a cursor-target semantics entry carrying the color.
 */
package app.chat.stream;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class ColorFilterLambda extends h5.j implements g5.c_2 {
    public final int $r8$classId;
    public final long $color;

    public ColorFilterLambda(long color, int classId) {
        super(1);
        this.$r8$classId = classId;
        this.$color = color;
    }

    @Override
    public final Object k(Object p1) {
        switch(this.$r8$classId) {
            case 0: {
                c0.d_2 cacheScope = (c0.d_2)p1;
                // The radius is half of the size value read through e0.f.d.
                float radius = e0.f.d(cacheScope.i.e()) / 2.0f;
                f0.h_2 shape = H.d0_2.q(cacheScope, radius);
                // SDK 29 and newer build the filter through f0.o_2.a with mode 5; older versions
                // fall back to PorterDuffColorFilter with the converted color and mode.
                ColorFilter colorFilter = Build.VERSION.SDK_INT >= 29 ? f0.o_2.a.a(this.$color, 5) : new PorterDuffColorFilter(f0.r_2.x(this.$color), f0.r_2.A(5));
                f0.m_2 filter = new f0.m_2(this.$color, 5, colorFilter);
                return cacheScope.b(new AnimationValueLambda(radius, shape, filter, 0));
            }
            default: {
                E0.j semantics = (E0.j)p1;
                E0.u_2 key = H.K_2.c;
                semantics.c(key, new H.J_2(CursorTarget.Cursor, this.$color, 2, true));
                return S4.p_2.a;
            }
        }
    }
}
