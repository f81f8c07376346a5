// Stand-in for org.commonmark.node.OrderedList under the scrambled name the app's files use: its
// node in the mirrored tree (see t_2). h is its marker start number (null when the source gave
// none).
package Z5;

public class v_2 extends r_2 {
    public final Integer h;

    v_2(Integer h) {
        this.h = h;
    }
}
