// Stand-in for org.commonmark.node.ListBlock under the scrambled name the app's files use: the
// common type of the bullet (c_2) and ordered (v_2) list nodes of the mirrored tree (see t_2).
package Z5;

public abstract class r_2 extends a_2 {
    r_2() {
    }
}
