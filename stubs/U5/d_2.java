// Stand-in for org.commonmark.ext.gfm.tables.TableRow under the scrambled name the app's files use:
// its node in the mirrored tree (see Z5.t_2).
package U5;

public class d_2 extends Z5.t_2 {
    public d_2() {
    }
}
