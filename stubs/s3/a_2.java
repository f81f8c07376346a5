// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// e = kotlin.comparisons.compareValues (nulls first); a = Compose's IntSize(width, height) (packed
// ints, see standin.compose.Packed); o = Compose's TextStyle.resolveDefaults(layoutDirection) (the
// style with its unspecified text alignment resolved to Start).
// Other members belong to other library classes and are added by those who need them.
package s3;

public final class a_2 {
    private a_2() {
    }

    public static int e(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static long a(int width, int height) {
        return standin.compose.Packed.ints(width, height);
    }

    public static G0.K_2 o(androidx.compose.ui.text.TextStyle style, S0.k_2 layoutDirection) {
        androidx.compose.ui.text.ParagraphStyle paragraph = style.b;
        int textAlign = paragraph.textAlign == Integer.MIN_VALUE ? 5 : paragraph.textAlign;
        // Only text alignment is resolved; Compose's resolveDefaults also uses layoutDirection and
        // fills other unspecified fields.
        return G0.TextStyle.a(style, 0L, 0L, null, null, null, textAlign, 0L, null, ~(1 << 15) & 0xFFFFFF);
    }
}
