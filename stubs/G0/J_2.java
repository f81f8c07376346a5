// Stand-in for Compose's TextRange (start in the high 32 bits, end in the low, of a long) under the
// scrambled name the app's files use: e start, d end, a equals, b TextRange.Zero.
package G0;

public final class J_2 {
    public static final long b = 0L;

    private J_2() {
    }

    public static int e(long range) {
        return (int) (range >> 32);
    }

    public static int d(long range) {
        return (int) range;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
