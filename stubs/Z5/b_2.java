// Stand-in for org.commonmark.node.BlockQuote under the scrambled name the app's files use: its
// node in the mirrored tree (see t_2).
package Z5;

public class b_2 extends a_2 {
    b_2() {
    }
}
