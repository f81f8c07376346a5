/*
 * Pointer-input coroutine body that hands the pointer scope, the shared gesture state and the
 * callback holder to DragGestureJobKt.DragGestureJob, then finishes with Unit once that call
 * returns. Each invoke builds a fresh instance through create, so every run gets its own scope and
 * label, and then drives it with invokeSuspend.
 */
package app.gesture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import pointer.PointerScope;
import state.StateFlow;

/** swipeGestures' drag pointer-input block: runs DragGestureJob in the pointer scope. */
public final class DragGestureLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DragGestureJob gestureState;
    public final app.runtime.StateHolder stateRef;
    public int label;
    public Object scope;

    public DragGestureLauncher(DragGestureJob gestureState, app.runtime.StateHolder stateRef, Continuation continuation) {
        super(2, continuation);
        this.gestureState = gestureState;
        this.stateRef = stateRef;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DragGestureLauncher launcher = new DragGestureLauncher(gestureState, stateRef, continuation);
        launcher.scope = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DragGestureLauncher) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // label moves to 1 before the call. When the suspended call resumes this method, it skips
        // the call and returns Unit. A failed resume has already been rethrown by throwOnFailure.
        if (label == 0) {
            label = 1;
            if (DragGestureJobKt.DragGestureJob((PointerScope) scope, gestureState, (StateFlow) stateRef, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
