/*
 * Pointer-input coroutine body that passes the pointer scope, the shared gesture state, the
 * callback holder and two float thresholds to DragGestureLauncherKt.DragGestureLauncher,
 * completing with Unit when it returns. Each invoke runs on a new instance made by create, which
 * copies the captured fields and keeps the scope, so separate runs never share a label.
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

/**
 * swipeGestures' swipe pointer-input block: runs DragGestureLauncher in the pointer scope with the
 * swipe distance and speed thresholds.
 */
public final class SwipeGestureLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DragGestureJob gestureState;
    public final app.runtime.StateHolder stateRef;
    /**
     * Both thresholds are handed on unchanged; this class neither reads nor checks them.
     */
    public final float thresholdX;
    public final float thresholdY;
    public int label;
    public Object scope;

    public SwipeGestureLauncher(DragGestureJob gestureState, app.runtime.StateHolder stateRef, float thresholdX, float thresholdY, Continuation continuation) {
        super(2, continuation);
        this.gestureState = gestureState;
        this.stateRef = stateRef;
        this.thresholdX = thresholdX;
        this.thresholdY = thresholdY;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SwipeGestureLauncher launcher = new SwipeGestureLauncher(gestureState, stateRef, thresholdX, thresholdY, continuation);
        launcher.scope = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SwipeGestureLauncher) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // Setting label to 1 first means a resumed call falls through to return Unit instead of
        // starting the callee again. Resume failures are rethrown just above.
        if (label == 0) {
            label = 1;
            if (DragGestureLauncherKt.DragGestureLauncher((PointerScope) scope, gestureState, (StateFlow) stateRef, thresholdX, thresholdY, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
