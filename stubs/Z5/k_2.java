// Stand-in for org.commonmark.node.Heading under the scrambled name the app's files use: its node
// in the mirrored tree (see t_2). g is its level.
package Z5;

public class k_2 extends a_2 {
    public final int g;

    k_2(int g) {
        this.g = g;
    }
}
