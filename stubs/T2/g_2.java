// Stand-in for the holder of androidx.work's Processor log tag under the scrambled name the app's files
// use: l the tag.
package T2;

public final class g_2 {
    public static final String l = S2.x_2.g("Processor");

    private g_2() {
    }
}
