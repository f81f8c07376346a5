// Stand-in for kotlin.ranges.IntRange under the made-up name ranges.IntSpan (the same class as
// ranges.IntRange); its iterator is a ranges.IntSpanIterator.
package ranges;

public class IntSpan extends IntRange {
    public IntSpan(int start, int endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public IntSpanIterator iterator() {
        return new IntSpanIterator(i, j, k);
    }
}
