// Stand-in for kotlin.ranges.IntProgression under the scrambled name the app's files use: i is
// the first value, j the last, k the step; its iterator is an m5.c_2.
package m5;

public class b_2 extends kotlin.ranges.IntProgression {
    public final int i;
    public final int j;
    public final int k;

    public b_2(int first, int last, int step) {
        super(first, last, step);
        this.i = getFirst();
        this.j = getLast();
        this.k = getStep();
    }

    @Override
    public c_2 iterator() {
        return new c_2(i, j, k);
    }
}
