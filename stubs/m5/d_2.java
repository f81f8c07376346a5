// Stand-in for kotlin.ranges.IntRange under the scrambled name the app's files use (made with its
// step, which is 1).
package m5;

public class d_2 extends b_2 {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public String toString() {
        return i + ".." + j;
    }
}
