// Stand-in for org.commonmark.node.Text under the scrambled name the app's files use: its node in
// the mirrored tree (see t_2). g is its literal.
package Z5;

public class A_2 extends t_2 {
    public final String g;

    A_2(String g) {
        this.g = g;
    }
}
