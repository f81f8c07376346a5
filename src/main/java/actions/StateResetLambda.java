package actions;

import runtime.MutableValue;

/** A click action that clears a state (variant 2: sets it to null, e.g. the habit editor's deadline). */
public final class StateResetLambda implements functions.Callback0 {
    public final MutableValue state;
    public final int variant;

    public StateResetLambda(MutableValue state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Every variant sets the state to null, whatever the variant number.
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
