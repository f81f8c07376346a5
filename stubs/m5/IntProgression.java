// Stand-in for kotlin.ranges.IntProgression under the made-up name m5.IntProgression (the same
// class as m5.b_2).
package m5;

public class IntProgression extends b_2 {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
