// Stand-in for org.commonmark.ext.gfm.strikethrough.internal.StrikethroughDelimiterProcessor under
// the scrambled name the app's files use; it is the real one.
package T5;

import org.commonmark.ext.gfm.strikethrough.internal.StrikethroughDelimiterProcessor;

public class a_2 extends StrikethroughDelimiterProcessor {
    public a_2() {
    }
}
