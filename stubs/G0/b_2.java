// Stand-in for Compose's AnnotatedString.Builder.MutableRange (an item from start to a still-open
// end, Integer.MIN_VALUE, with a tag) under the scrambled name the app's files use; the constructor
// is the compiled $default one (bit 2 end open, bit 3 tag "").
package G0;

public final class b_2 {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public b_2(Object item, int start, int end, int mask) {
        this.item = item;
        this.start = start;
        this.end = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
        // The tag is always empty here, since this constructor takes none; the real MutableRange
        // keeps a given tag.
        this.tag = "";
    }

    /** The range, closed at defaultEnd if still open. */
    public text.StyledRange toRange(int defaultEnd) {
        return new text.StyledRange(item, start, end == Integer.MIN_VALUE ? defaultEnd : end, tag);
    }
}
