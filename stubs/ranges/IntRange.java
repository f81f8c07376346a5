// Stand-in for kotlin.ranges.IntRange under the made-up name ranges.IntRange (the same class as
// m5.IntRange); its iterator is a ranges.IntIterator.
package ranges;

public class IntRange extends m5.IntRange {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public IntIterator iterator() {
        return new IntIterator(i, j, k);
    }
}
