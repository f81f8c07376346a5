// Stand-in for Compose's Rect (left a, top b, right c, bottom d) under the scrambled name the app's
// files use: e Rect.Zero, b() center (a packed Offset), g(other) overlaps, i(offset) translate,
// intersect(other).
package e0;

import standin.compose.Packed;

public final class d_2 {
    public static final d_2 e = new d_2(0f, 0f, 0f, 0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public long b() {
        return Packed.floats(a + (c - a) / 2f, b + (d - b) / 2f);
    }

    public boolean g(d_2 other) {
        return c > other.a && other.c > a && d > other.b && other.d > b;
    }

    public d_2 i(long offset) {
        float x = Packed.first(offset);
        float y = Packed.second(offset);
        return new d_2(a + x, b + y, c + x, d + y);
    }

    public d_2 intersect(d_2 other) {
        return new d_2(Math.max(a, other.a), Math.max(b, other.b), Math.min(c, other.c), Math.min(d, other.d));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) {
            return false;
        }
        d_2 o = (d_2) other;
        return Float.compare(a, o.a) == 0 && Float.compare(b, o.b) == 0 && Float.compare(c, o.c) == 0 && Float.compare(d, o.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        // Compose prints each side to one decimal place; this stub prints full floats.
        return "Rect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
