// Stand-in for kotlin.ranges.IntProgressionIterator under the made-up name ranges.IntSpanIterator
// (the same class as ranges.IntIterator).
package ranges;

public class IntSpanIterator extends IntIterator {
    public IntSpanIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
