// Stand-in for org.commonmark.node.HtmlBlock under the scrambled name the app's files use: its node
// in the mirrored tree (see t_2). g is its literal.
package Z5;

public class l_2 extends a_2 {
    public final String g;

    l_2(String g) {
        this.g = g;
    }
}
