// Stand-in for Compose's PointerInputChange (androidx.compose.ui.input.pointer) under the scrambled
// name the app's files use: a = consume. It holds the real (stand-in) change it hands on to.
package r0;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class r_2 {
    public final PointerInputChange change;

    public r_2(PointerInputChange change) {
        this.change = change;
    }

    public void a() {
        change.consume();
    }
}
