// Stand-in for the two commonmark extensions the app's files name under one scrambled name: a is
// 0 for org.commonmark.ext.gfm.strikethrough.StrikethroughExtension, anything else for
// org.commonmark.ext.gfm.tables.TablesExtension. What each adds to the parser builder is
// written out where it is used (T5.a_2, V5.a_2).
package S5;

public final class b_2 implements R5.a_2 {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }
}
