package app.gesture;

import input.PointerChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import state.StateFlow;

/**
 * The drag handler's callbacks; role 0 is the drag start, 1 the drag end and 2 each drag move,
 * each a function of its own arity, so the role picks nothing at run time.
 * The gesture callbacks themselves are reported by the swipe handler, so this one only marks the
 * drag and consumes its moves, keeping them from the handlers around it.
 */
public final class DragCallback implements Function0<Unit>, Function1<Long, Unit>, Function2<PointerChange, Long, Unit> {
    public final DragGestureJob gestureState;

    public DragCallback(DragGestureJob gestureState, StateFlow<GestureCallbacks> stateRef, int role) {
        this.gestureState = gestureState;
    }

    @Override
    public Unit invoke(Long startPosition) {
        // Drag start: isFlinging stays true until the drag end clears it.
        gestureState.isFlinging = true;
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke() {
        // Drag end clears the mark the start set.
        gestureState.isFlinging = false;
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(PointerChange change, Long dragAmount) {
        // Each move is consumed so the handlers around it do not also act on it.
        change.consume();
        return Unit.INSTANCE;
    }
}
