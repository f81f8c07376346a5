// Stand-in for Compose's PointerInputChange under the scrambled name the app's files use: a =
// consume. It holds the change that the drag stand-in (gestures.PointerSupport) hands on.
package r0;

import input.PointerChange;

public final class r_2 {
    public final PointerChange change;

    public r_2(PointerChange change) {
        this.change = change;
    }

    public void a() {
        change.consume();
    }
}
