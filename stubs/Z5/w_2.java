// Stand-in for org.commonmark.node.Paragraph under the scrambled name the app's files use: its node
// in the mirrored tree (see t_2).
package Z5;

public class w_2 extends a_2 {
    w_2() {
    }
}
