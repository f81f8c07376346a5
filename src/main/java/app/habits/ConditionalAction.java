package app.habits;

import app.filter.PermissionType;
import runtime.IntHolder;

/**
 * The permission setup screen's main button: until the permission is granted it asks to enable it
 * (onEnable with the step's permission); once granted it finishes on the last step and otherwise
 * moves to the next step.
 */
public final class ConditionalAction implements functions.NoArgFunction {
    public final boolean isEnabled;
    public final functions.OneArgFunction onEnable;
    public final PermissionType permissionType;
    public final boolean isLastStep;
    public final functions.NoArgFunction onDone;
    public final IntHolder stepIndex;

    public ConditionalAction(boolean isEnabled, functions.OneArgFunction onEnable, PermissionType permissionType, boolean isLastStep,
            functions.NoArgFunction onDone, IntHolder stepIndex) {
        // isEnabled is captured when the action is built, so a grant made since counts only once
        // the button is rebuilt.
        this.isEnabled = isEnabled;
        this.onEnable = onEnable;
        this.permissionType = permissionType;
        this.isLastStep = isLastStep;
        this.onDone = onDone;
        this.stepIndex = stepIndex;
    }

    @Override
    public Object invoke() {
        // Grant state comes before step order: an ungranted step never advances, even when it is
        // the last one.
        if (!isEnabled) {
            onEnable.invoke(permissionType);
        } else if (isLastStep) {
            onDone.invoke();
        } else {
            // On the last step onDone runs instead, so the index never passes the final step here.
            stepIndex.setIntValue(stepIndex.intValue() + 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
