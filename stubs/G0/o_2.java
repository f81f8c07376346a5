// Stand-in for Compose's MultiParagraph (laid-out text) under the scrambled name the app's files
// use, over the platform's text layout (android.text.Layout, which Compose's paragraphs use too):
// d width, e height, f_2 lineCount; d(line) top, b(line) bottom, c(y) the line at a vertical
// position, e(position) the character offset at a position, f(rect, granularity, strategy) the
// range of the characters in a rectangle (a packed TextRange, G0.J_2.b if none).
package G0;

import android.text.Layout;
import standin.compose.Packed;

public final class o_2 {
    public final Layout layout;
    public final float d;
    public final float e;
    public final int f_2;

    public o_2(Layout layout) {
        this.layout = layout;
        this.d = layout.getWidth();
        this.e = layout.getHeight();
        this.f_2 = layout.getLineCount();
    }

    public float d(int line) {
        return layout.getLineTop(line);
    }

    public float b(int line) {
        return layout.getLineBottom(line);
    }

    public int c(float y) {
        return layout.getLineForVertical((int) y);
    }

    public int e(long position) {
        int line = c(Packed.second(position));
        return layout.getOffsetForHorizontal(line, Packed.first(position));
    }

    /**
     * Granularity and inclusion strategy are ignored here, and only the offsets at the two corners
     * count, unlike Compose's range-for-rectangle lookup.
     */
    public long f(e0.d_2 rect, int granularity, Object inclusionStrategy) {
        int start = e(Packed.floats(rect.a, rect.b));
        int end = e(Packed.floats(rect.c, rect.d));
        if (start == end) {
            return J_2.b;
        }
        return Packed.ints(Math.min(start, end), Math.max(start, end));
    }

    public float lineLeft(int line) {
        return layout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return layout.getLineRight(line);
    }

    // MultiParagraph(intrinsics, constraints, maxLines, ellipsis) (BoxWithConstraintsContent): the
    // intrinsics' text laid out by the platform at the constraints' maximum width, at most maxLines lines.
    public q_2 a;

    public o_2(q_2 intrinsics, long constraints, int maxLines, boolean ellipsis) {
        this(android.text.StaticLayout.Builder.obtain(intrinsics.text.i_2, 0, intrinsics.text.i_2.length(), intrinsics.paint,
                standin.compose.PackedConstraints.maxWidth(constraints) == standin.compose.PackedConstraints.INFINITY
                        ? (int) Math.ceil(intrinsics.c()) : standin.compose.PackedConstraints.maxWidth(constraints))
                .setMaxLines(maxLines).setEllipsize(ellipsis ? android.text.TextUtils.TruncateAt.END : null).build());
        this.a = intrinsics;
    }
}
