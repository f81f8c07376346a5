// Stand-in for kotlin.ranges.IntRange under the made-up name m5.IntRange (the same class as
// m5.d_2).
package m5;

public class IntRange extends d_2 {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
