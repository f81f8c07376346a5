// Stand-in for Compose's ScrollAxisRange under the scrambled name the app's files use: a the value,
// b the max value (both read through a function), c reverseScrolling.
package E0;

public final class h_2 {
    public final g5.a_2 a;
    public final g5.a_2 b;
    public final boolean c;

    public h_2(g5.a_2 value, g5.a_2 maxValue, boolean reverseScrolling) {
        this.a = value;
        this.b = maxValue;
        this.c = reverseScrolling;
    }
}
