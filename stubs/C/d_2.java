// Stand-in for Compose's RoundedCornerShape (its four corners, start-top, end-top, end-bottom,
// start-bottom) under the scrambled name the app's files use. The made-up names
// (shapes.CornerShape, shapes.RoundedCorners) extend it; RoundedCorners is the one the factories
// make, so a shape made by them can be handed on under any of them. d makes the outline: the
// bounds, with corner radii mirrored for right-to-left.
package C;

import standin.compose.Corner;

public class d_2 implements canvas.S_2 {
    public final Corner topStart;
    public final Corner topEnd;
    public final Corner bottomEnd;
    public final Corner bottomStart;

    public d_2(Corner topStart, Corner topEnd, Corner bottomEnd, Corner bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public canvas.K_2 d(long size, S0.k_2 layoutDirection, S0.b_2 density) {
        e0.d_2 bounds = new e0.d_2(0f, 0f, e0.f.d(size), e0.f.b(size));
        float start = topStart.toPx(size, density);
        float end = topEnd.toPx(size, density);
        float endBottom = bottomEnd.toPx(size, density);
        float startBottom = bottomStart.toPx(size, density);
        if (start + end + endBottom + startBottom == 0f) {
            return new canvas.I_2(bounds);
        }
        boolean ltr = layoutDirection == S0.k_2.Ltr;
        return new canvas.K_2.Rounded(bounds, ltr ? start : end, ltr ? end : start, ltr ? endBottom : startBottom,
                ltr ? startBottom : endBottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) {
            return false;
        }
        d_2 o = (d_2) other;
        return topStart.equals(o.topStart) && topEnd.equals(o.topEnd) && bottomEnd.equals(o.bottomEnd) && bottomStart.equals(o.bottomStart);
    }

    @Override
    public int hashCode() {
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode();
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart = " + topStart + ", topEnd = " + topEnd + ", bottomEnd = " + bottomEnd
                + ", bottomStart = " + bottomStart + ")";
    }
}
