// Stand-in for org.commonmark.ext.gfm.strikethrough.Strikethrough under the scrambled name the
// app's files use: its node in the mirrored tree (see Z5.t_2).
package S5;

public class a_2 extends Z5.t_2 {
    public a_2() {
    }
}
