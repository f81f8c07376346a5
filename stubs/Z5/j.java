// Stand-in for org.commonmark.node.HardLineBreak under the scrambled name the app's files use: its
// node in the mirrored tree (see t_2).
package Z5;

public class j extends t_2 {
    j() {
    }
}
