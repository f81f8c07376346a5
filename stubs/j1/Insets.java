// Stand-in for androidx.core.graphics.Insets under the scrambled name the app's files use: fields
// a, b, c, d = left, top, right, bottom; b(left, top, right, bottom) = Insets.of. Hands on to the
// real class for the values.
package j1;

public final class Insets {
    public static final Insets NONE = new Insets(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    private Insets(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static Insets b(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? NONE : new Insets(left, top, right, bottom);
    }

    /** The same insets as the real androidx.core.graphics.Insets. */
    public static Insets of(androidx.core.graphics.Insets insets) {
        return b(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Insets && ((Insets) other).a == a && ((Insets) other).b == b && ((Insets) other).c == c && ((Insets) other).d == d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }

    @Override
    public String toString() {
        return androidx.core.graphics.Insets.of(a, b, c, d).toString();
    }
}
