// Stand-in for org.commonmark.node.Emphasis under the scrambled name the app's files use: its node
// in the mirrored tree (see t_2).
package Z5;

public class h_2 extends t_2 {
    h_2() {
    }
}
