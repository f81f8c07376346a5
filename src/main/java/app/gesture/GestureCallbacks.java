package app.gesture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What swipeGestures reports: the offset from the down position while dragging, a swipe up or
 * down, and the end of every gesture (true only when a swipe up was handled). Each may be null.
 */
public final class GestureCallbacks {
    public final Function1<Long, Unit> onDrag;
    public final Function0<Unit> onSwipeUp;
    public final Function0<Unit> onSwipeDown;
    public final Function1<Boolean, Unit> onGestureEnd;

    /**
     * All four callbacks are fixed at construction, so a different set needs a new instance.
     */
    public GestureCallbacks(Function1<Long, Unit> onDrag, Function0<Unit> onSwipeUp, Function0<Unit> onSwipeDown, Function1<Boolean, Unit> onGestureEnd) {
        this.onDrag = onDrag;
        this.onSwipeUp = onSwipeUp;
        this.onSwipeDown = onSwipeDown;
        this.onGestureEnd = onGestureEnd;
    }
}
