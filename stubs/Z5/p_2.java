// Stand-in for org.commonmark.node.Link under the scrambled name the app's files use: its node in
// the mirrored tree (see t_2). g is its destination.
package Z5;

public class p_2 extends t_2 {
    public final String g;

    p_2(String g) {
        this.g = g;
    }
}
