// Stand-in for Compose's Owner (AndroidComposeView) under the scrambled name the app's files use:
// getSnapshotObserver(); static e is onRequestFocusForOwner.
package y0;

public interface r_2 {
    x0.h0_2 getSnapshotObserver();

    /** onRequestFocusForOwner(focusDirection, previouslyFocusedRect): the owner view takes focus when it is a view. */
    static Boolean e(r_2 owner, d0.b_2 focusDirection, e0.d_2 previouslyFocusedRect) {
        return owner instanceof android.view.View && ((android.view.View) owner).requestFocus();
    }
}
