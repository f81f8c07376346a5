/*
 * Wraps a click callback so that each invocation first triggers haptic feedback with code 6 on the
 * given view and then runs the wrapped action. Both kind values take the same path and return
 * Unit.
 */
package app.assistant;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticClickAction implements Function0 {
    public final int kind;
    public final View view;
    /**
     * Invoked only after the feedback call returns, so it always runs after the haptic pulse.
     */
    public final Function0 action;

    public HapticClickAction(View view, Function0 function0, int i) {
        this.kind = i;
        this.view = view;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.view.performHapticFeedback(6);
                Function0 f = this.action;
                f.invoke();
                return Unit.INSTANCE;
            default:
                this.view.performHapticFeedback(6);
                Function0 f2 = this.action;
                f2.invoke();
                return Unit.INSTANCE;
        }
    }
}
