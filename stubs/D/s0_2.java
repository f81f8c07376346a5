// Stand-in for Compose's KeyboardOptions (foundation) under the scrambled name the app's files use:
// the constructor (capitalization, keyboardType, imeAction, mask) is the compiled $default one
// (bit 0 capitalization, bit 2 keyboardType, bit 3 imeAction defaulted); d = KeyboardOptions.Default.
// See standin.compose.KeyboardOptionsImpl.
package D;

public final class s0_2 extends standin.compose.KeyboardOptionsImpl {
    public static final s0_2 d = new s0_2(-1, 0, -1, 0);

    public s0_2(int capitalization, int keyboardType, int imeAction, int mask) {
        super((mask & 1) != 0 ? -1 : capitalization, (mask & 4) != 0 ? 0 : keyboardType, (mask & 8) != 0 ? -1 : imeAction);
    }
}
