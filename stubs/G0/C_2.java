// Stand-in for Compose's SpanStyle under the scrambled name the app's files use. Its fields keep
// the R8 names in Compose's order: a colour (packed; Compose's foreground style), b fontSize
// (packed TextUnit), c fontWeight, d fontStyle, e fontSynthesis, f fontFamily, g
// fontFeatureSettings, h letterSpacing, i baselineShift, j textGeometricTransform, k localeList,
// l background, m textDecoration, n shadow; brush is a brush foreground (Kotlin's copy(brush)).
// The constructor is the compiled $default one: bit i of mask gives argument i its default.
package G0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Objects;

public final class C_2 {
    private static final long UNSPECIFIED_COLOR = 16L;

    public final long a;
    public final long b;
    public final FontWeight c;
    public final L0.p_2 d;
    public final Object e;
    public final L0.v_2 f;
    public final String g;
    public final long h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final long l;
    public final R0.h_2 m;
    public final canvas.Q_2 n;
    /**
     * Compose's SpanStyle also carries platformStyle and drawStyle; this stub has neither.
     */
    public final Brush brush;

    public C_2(long color, long fontSize, FontWeight fontWeight, L0.p_2 fontStyle, Object fontSynthesis, L0.v_2 fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, R0.h_2 textDecoration, canvas.Q_2 shadow, int mask) {
        this.a = (mask & 1) != 0 ? UNSPECIFIED_COLOR : color;
        this.b = (mask & 2) != 0 ? S0.m_2.c : fontSize;
        this.c = (mask & 4) != 0 ? null : fontWeight;
        this.d = (mask & 8) != 0 ? null : fontStyle;
        this.e = (mask & 16) != 0 ? null : fontSynthesis;
        this.f = (mask & 32) != 0 ? null : fontFamily;
        this.g = (mask & 64) != 0 ? null : fontFeatureSettings;
        this.h = (mask & 128) != 0 ? S0.m_2.c : letterSpacing;
        this.i = (mask & 256) != 0 ? null : baselineShift;
        this.j = (mask & 512) != 0 ? null : textGeometricTransform;
        this.k = (mask & 1024) != 0 ? null : localeList;
        this.l = (mask & 2048) != 0 ? UNSPECIFIED_COLOR : background;
        this.m = (mask & 4096) != 0 ? null : textDecoration;
        this.n = (mask & 8192) != 0 ? null : shadow;
        this.brush = null;
    }

    private C_2(C_2 from, long color, long fontSize, FontWeight fontWeight, L0.v_2 fontFamily, canvas.Q_2 shadow, Brush brush) {
        this.a = color;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = from.d;
        this.e = from.e;
        this.f = fontFamily;
        this.g = from.g;
        this.h = from.h;
        this.i = from.i;
        this.j = from.j;
        this.k = from.k;
        this.l = from.l;
        this.m = from.m;
        this.n = shadow;
        this.brush = brush;
    }

    /** This style with the colour, size, weight and brush given (a TextStyle.copy). */
    public C_2 copy(long color, long fontSize, FontWeight fontWeight, Brush brush) {
        return new C_2(this, brush != null ? UNSPECIFIED_COLOR : color, fontSize, fontWeight, f, n, brush);
    }

    /** This style with the colour, size, weight, family and shadow given (a TextStyle.copy). */
    public C_2 copy(long color, long fontSize, FontWeight fontWeight, L0.v_2 fontFamily, canvas.Q_2 shadow) {
        return new C_2(this, color, fontSize, fontWeight, fontFamily, shadow, color != a ? null : brush);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof C_2)) {
            return false;
        }
        C_2 o = (C_2) other;
        return a == o.a && b == o.b && Objects.equals(c, o.c) && Objects.equals(d, o.d) && Objects.equals(e, o.e)
                && Objects.equals(f, o.f) && Objects.equals(g, o.g) && h == o.h && Objects.equals(i, o.i) && Objects.equals(j, o.j)
                && Objects.equals(k, o.k) && l == o.l && Objects.equals(m, o.m) && Objects.equals(n, o.n) && Objects.equals(brush, o.brush);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h, i, j, k, l, m, n, brush);
    }

    @Override
    public String toString() {
        // Prints only six fields; Compose's SpanStyle lists every one.
        return "SpanStyle(color=" + new androidx.compose.ui.graphics.Color(a) + ", fontSize=" + S0.m_2.c(b) + ", fontWeight=" + c
                + ", fontFamily=" + f + ", textDecoration=" + m + ", shadow=" + n + ")";
    }
}
