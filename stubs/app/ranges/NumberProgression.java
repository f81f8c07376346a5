// Stand-in for kotlin.ranges.IntProgression under the made-up name app.ranges.NumberProgression
// (see m5.b_2); last is its last value.
package app.ranges;

public class NumberProgression extends m5.b_2 {
    public final int last;

    public NumberProgression(int first, int last, int step) {
        super(first, last, step);
        this.last = j;
    }
}
