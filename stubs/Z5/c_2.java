// Stand-in for org.commonmark.node.BulletList under the scrambled name the app's files use: its
// node in the mirrored tree (see t_2).
package Z5;

public class c_2 extends r_2 {
    c_2() {
    }
}
