// Stand-in for org.commonmark.node.SourceSpan under the scrambled name the app's files use: a is
// the line index, b the column index, c the input index, d the length.
package Z5;

public final class y_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public y_2(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
