// Stand-in for org.commonmark.internal.inline.CoreLinkProcessor (the link processor that runs after
// the custom ones) under the scrambled name the app's files use; it is the real one.
package X5;

import org.commonmark.internal.inline.CoreLinkProcessor;

public class f extends CoreLinkProcessor {
    public f() {
    }
}
