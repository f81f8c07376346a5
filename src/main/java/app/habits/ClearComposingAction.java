/*
 * Action that ends task composing by passing false to onComposingChange on each call, then returns
 * Unit.
 */
package app.habits;

/** The task list's back action (variant 0): ends composing. */
public final class ClearComposingAction implements g5.a_2 {
    public final g5.c_2 onComposingChange;
    public final int variant;

    public ClearComposingAction(g5.c_2 onComposingChange, int variant) {
        this.onComposingChange = onComposingChange;
        this.variant = variant;
    }

    @Override
    public Object b() {
        // false is the only value sent from here.
        onComposingChange.k(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
