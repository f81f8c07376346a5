// Stand-in for org.commonmark.ext.gfm.tables.TableCell under the scrambled name the app's files use:
// its node in the mirrored tree (see Z5.t_2).
package U5;

public class c_2 extends Z5.t_2 {
    public c_2() {
    }
}
