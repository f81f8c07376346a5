// Stand-in for Compose's KeyEvent (ui.input.key, a value class, boxed) under the scrambled name the
// app's files use: a = the Android KeyEvent.
package p0;

import android.view.KeyEvent;

public final class b_2 {
    public final KeyEvent a;

    public b_2(KeyEvent event) {
        this.a = event;
    }
}
