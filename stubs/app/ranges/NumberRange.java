// Stand-in for kotlin.ranges.IntRange under the made-up name app.ranges.NumberRange (made with its
// step, which is 1).
package app.ranges;

public class NumberRange extends NumberProgression {
    public NumberRange(int first, int last, int step) {
        super(first, last, step);
    }
}
