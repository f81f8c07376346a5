// Stand-in for a Material 3 token object under the scrambled name the app's files use: a is the
// elevation token the switch colours read (ElevationTokens.Level0, 0 dp).
package L;

public final class f {
    public static final float a = 0f;

    private f() {
    }
}
