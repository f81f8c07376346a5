// Stand-in for Compose's Owner (AndroidComposeView, a ViewGroup) under the scrambled name the app's
// files use: getSnapshotObserver(); x0_3 its end-of-apply listeners (registerOnEndApplyChangesListener
// adds to it); y() the focused rect of its focus owner (null: the stand-in keeps no focus rect);
// static e is onRequestFocusForOwner.
package y0;

public abstract class r_2 extends android.view.ViewGroup {
    public final O.d_2 x0_3 = new O.d_2(new Object[16]);

    protected r_2(android.content.Context context) {
        super(context);
    }

    public abstract x0.h0_2 getSnapshotObserver();

    public e0.d_2 y() {
        return null;
    }

    /** onRequestFocusForOwner(focusDirection, previouslyFocusedRect): the owner view takes focus when it is a view. */
    public static Boolean e(r_2 owner, d0.b_2 focusDirection, e0.d_2 previouslyFocusedRect) {
        return owner instanceof android.view.View && ((android.view.View) owner).requestFocus();
    }
}
