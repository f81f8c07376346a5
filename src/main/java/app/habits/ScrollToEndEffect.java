package app.habits;

import kotlin.coroutines.Continuation;

/** The task list's effect keyed on the bottom inset and task count: scrolls the list to its end. */
public final class ScrollToEndEffect implements g5.e_2 {
    public final int bottomInset;
    public final app.sync.E0_2 scrollState;

    public ScrollToEndEffect(int bottomInset, app.sync.E0_2 scrollState, Continuation continuation) {
        this.bottomInset = bottomInset;
        this.scrollState = scrollState;
    }

    @Override
    public Object j(Object scope, Object continuation) {
        // The maximum is read when the effect runs, so a new inset or task count scrolls to the
        // end as it is now.
        return scrollState.scrollTo(scrollState.getMaxValue(), (Continuation) continuation);
    }
}
