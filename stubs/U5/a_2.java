// Stand-in for org.commonmark.ext.gfm.tables.TableBlock under the scrambled name the app's files use:
// its node in the mirrored tree (see Z5.t_2).
package U5;

public class a_2 extends Z5.a_2 {
    public a_2() {
    }
}
