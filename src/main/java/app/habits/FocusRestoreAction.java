/*
 * Runs a one-shot restore step. invoke binds a fresh copy to the given continuation through a()
 * and runs its body p with Unit. In preview the body does nothing. Otherwise it calls a(8, true,
 * true) on the focus requester and then, if onRestore is set, calls its a().
 */
package app.habits;

import kotlin.Unit;
import g5.Function2;

public final class FocusRestoreAction extends Y4.i implements Function2 {
    public final boolean isPreview;
    public final d0.g_2 focusRequester;
    public final y0.F0_2 onRestore;

    public FocusRestoreAction(boolean isPreview, d0.g_2 focusRequester, y0.F0_2 onRestore,
            W4.c_2 continuation) {
        super(2, continuation);
        this.isPreview = isPreview;
        this.focusRequester = focusRequester;
        this.onRestore = onRestore;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object value) {
        // Copies the three captured values, so each invocation gets its own instance tied to its
        // own continuation.
        return new FocusRestoreAction(isPreview, focusRequester, onRestore, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        r5.x_2 scope = (r5.x_2) o;
        FocusRestoreAction action = (FocusRestoreAction) a((W4.c_2) o1, scope);
        Unit result = Unit.INSTANCE;
        action.p(result);
        return result;
    }

    @Override
    public final Object p(Object result) {
        T1.j.y(result);
        if (!isPreview) {
            ((androidx.compose.ui.focus.b_2) focusRequester).a(8, true, true);
            y0.F0_2 controller = onRestore;
            // When onRestore is null, only the focus call runs.
            if (controller != null) {
                ((y0.f0_2) controller).a();
            }
        }
        return Unit.INSTANCE;
    }
}
