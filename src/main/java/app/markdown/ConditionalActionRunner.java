package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps an action so that callers can pass it as a Function0 whether or not it should run.
 */
public final class ConditionalActionRunner implements Function0 {
    public final boolean enabled;
    public final Function0 action;

    public ConditionalActionRunner(boolean enabled, Function0 action) {
        this.enabled = enabled;
        this.action = action;
    }

    /**
     * Invokes the configured action only when enabled is true.
     *
     * @return Unit.INSTANCE after the action is executed if enabled, otherwise Unit.INSTANCE immediately.
     */
    @Override
    public final Object invoke() {
        if (this.enabled) {
            Function0 action = this.action;
            // The action's own return value is dropped. A null action throws only when enabled is
            // true.
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
