package app.habits;

import runtime.IntHolder;

/** The permission setup screen's "Skip": finishes on the last step, otherwise moves to the next step. */
public final class CounterAction implements functions.NoArgFunction {
    public final boolean isLastStep;
    public final functions.NoArgFunction onDone;
    public final IntHolder stepIndex;

    public CounterAction(boolean isLastStep, functions.NoArgFunction onDone, IntHolder stepIndex) {
        this.isLastStep = isLastStep;
        this.onDone = onDone;
        this.stepIndex = stepIndex;
    }

    @Override
    public Object invoke() {
        // Unlike the main button, Skip ignores whether the permission has been granted.
        if (isLastStep) {
            onDone.invoke();
        } else {
            // Only reached before the last step, so the index stays within the steps.
            stepIndex.setIntValue(stepIndex.intValue() + 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
