// Stand-in for Compose's TextLayoutResult (the layout input a, the MultiParagraph b and the packed
// size c it takes) under the scrambled name the app's files use: g(line) / h(line) the line's left
// and right, d() whether the text overflows the size (hasVisualOverflow).
package G0;


public class G_2 {
    public final F_2 a;
    public final o_2 b;
    public final long c;

    public G_2(F_2 layoutInput, o_2 multiParagraph, long size) {
        this.a = layoutInput;
        this.b = multiParagraph;
        this.c = size;
    }

    public float g(int line) {
        return b.lineLeft(line);
    }

    public float h(int line) {
        return b.lineRight(line);
    }

    public boolean d() {
        int width = (int) (c >> 32);
        int height = (int) c;
        return width < b.d || height < b.e || (a.maxLines > 0 && b.f_2 > a.maxLines);
    }
}
