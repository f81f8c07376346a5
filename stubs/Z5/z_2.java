// Stand-in for org.commonmark.node.StrongEmphasis under the scrambled name the app's files use: its
// node in the mirrored tree (see t_2).
package Z5;

public class z_2 extends t_2 {
    z_2() {
    }
}
