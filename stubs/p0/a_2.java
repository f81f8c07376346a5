// Stand-in for Compose's Key (ui.input.key, a value class of a packed key code) under the scrambled
// name the app's files use: i = Key.Enter, m = Key.NumPadEnter, a = equals of two keys.
package p0;

import android.view.KeyEvent;

public final class a_2 {
    public static final long i = key(KeyEvent.KEYCODE_ENTER);
    public static final long m = key(KeyEvent.KEYCODE_NUMPAD_ENTER);

    private a_2() {
    }

    /** Key(nativeKeyCode): the Android key code in the high 32 bits. */
    public static long key(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    public static boolean a(long key, long other) {
        return key == other;
    }
}
