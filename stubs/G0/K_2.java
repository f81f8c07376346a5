// Stand-in for Compose's TextStyle under the scrambled name the app's files use most: the leaf of
// the chain in androidx.compose.ui.text.TextStyle, the class of every style made, so a style can be
// handed on under any of the names.
package G0;

public class K_2 extends uitext.TextStyle {
    public K_2(C_2 spanStyle, androidx.compose.ui.text.ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }
}
