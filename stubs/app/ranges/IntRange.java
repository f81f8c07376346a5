// Stand-in for kotlin.ranges.IntRange under the made-up name app.ranges.IntRange (the same class as
// ranges.IntRange); its iterator is an app.ranges.RangeIterator.
package app.ranges;

public class IntRange extends ranges.IntRange {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public RangeIterator iterator() {
        return new RangeIterator(i, j, k);
    }
}
