// Stand-in for Compose's ParagraphInfo (a paragraph of a MultiParagraph: its text range [b, c), its
// line range [d, e) and its vertical extent [f, g)) under the scrambled name the app's files use.
package G0;

public final class r_2 {
    public final Object a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final float f;
    public final float g;

    public r_2(Object paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.a = paragraph;
        this.b = startIndex;
        this.c = endIndex;
        this.d = startLineIndex;
        this.e = endLineIndex;
        this.f = top;
        this.g = bottom;
    }
}
