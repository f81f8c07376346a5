// Stand-in for Compose's AnnotatedString.Builder under the scrambled name the app's files use: i the
// text, l every range added, m the stack of open styles; d(style) pushStyle (the index of the
// pushed style), c(index) pop(index) (closes the styles opened since, at the text's length), e()
// toAnnotatedString.
package G0;

import java.util.ArrayList;

public final class c_2 {
    public final StringBuilder i = new StringBuilder();
    public final ArrayList l = new ArrayList();
    public final ArrayList m = new ArrayList();

    public int d(C_2 style) {
        b_2 range = new b_2(style, i.length(), 0, 12);
        m.add(range);
        l.add(range);
        return m.size() - 1;
    }

    public void c(int index) {
        if (index >= m.size()) {
            throw new IllegalStateException(index + " should be less than " + m.size());
        }
        while (m.size() - 1 >= index) {
            if (m.isEmpty()) {
                throw new IllegalStateException("Nothing to pop.");
            }
            ((b_2) m.remove(m.size() - 1)).end = i.length();
        }
    }

    public text.StyledText e() {
        String text = i.toString();
        ArrayList spans = new ArrayList();
        ArrayList annotations = new ArrayList();
        for (Object o : l) {
            b_2 range = (b_2) o;
            (range.item instanceof C_2 ? spans : annotations).add(range.toRange(text.length()));
        }
        return new text.StyledText(text, spans, annotations.isEmpty() ? null : annotations);
    }
}
