// Stand-in for kotlin.ranges.IntProgressionIterator under the made-up name ranges.IntIterator,
// whose files read hasNext as a field.
package ranges;

public class IntIterator extends m5.c_2 {
    public boolean hasNext;

    public IntIterator(int first, int last, int step) {
        super(first, last, step);
        this.hasNext = k;
    }

    @Override
    public int a() {
        int value = super.a();
        hasNext = k;
        return value;
    }
}
