// Stand-in for org.commonmark.node.Block under the scrambled name the app's files use: a block node
// of the mirrored tree (see t_2); blocks with no name of their own in the files mirror as a_2.
package Z5;

public class a_2 extends t_2 {
    protected a_2() {
    }
}
