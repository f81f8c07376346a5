// Stand-in for org.commonmark.node.Code under the scrambled name the app's files use: its node in
// the mirrored tree (see t_2). g is its literal.
package Z5;

public class d_2 extends t_2 {
    public final String g;

    d_2(String g) {
        this.g = g;
    }
}
