package app.gesture;

/**
 * The state swipeGestures remembers across recompositions and hands to both pointer handlers:
 * whether the current gesture has moved past touch slop.
 */
public final class DragGestureJob {
    /**
     * Both pointer handlers hold this same instance, so a write by one is seen by the other during
     * the gesture.
     */
    public boolean isFlinging;
}
