package app.markdown;

import M.b0_2;

public final class DragStateHandler implements q0.a_2 {
    public final g5.c_2 onDragEnd;
    public final b0_2 visibleState;

    public DragStateHandler(g5.c_2 function1, b0_2 state) {
        this.onDragEnd = function1;
        this.visibleState = state;
    }

    // On a user-driven vertical scroll, clears the state and reports whether it moved in the positive direction.
    @Override
    public final long q(long j, int i) {
        // Only source 1 with a nonzero vertical delta counts; a zero delta would say nothing about
        // direction.
        if (i == 1 && e0.c_2.e(j) != 0.0f) {
            this.visibleState.setValue(Boolean.FALSE);
            Boolean valueOf = Boolean.valueOf(e0.c_2.e(j) > 0.0f);
            this.onDragEnd.k(valueOf);
        }
        // Returns zero so none of the scroll is consumed here, and the list still scrolls.
        return 0L;
    }
}
