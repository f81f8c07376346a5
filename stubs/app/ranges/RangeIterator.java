// Stand-in for kotlin.ranges.IntProgressionIterator under the made-up name app.ranges.RangeIterator
// (the same class as ranges.IntIterator).
package app.ranges;

public class RangeIterator extends ranges.IntIterator {
    public RangeIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
