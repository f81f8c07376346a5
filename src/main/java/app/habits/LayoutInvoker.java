/*
 * Holds StepIndicator's index, total and changed flags, so each recomposition of its scope calls
 * it again with exactly these values.
 */
package app.habits;

/** Restart lambda of PermissionSetupScreen.StepIndicator: runs it again with the same arguments. */
public final class LayoutInvoker implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final int total;
    public final int changed;

    public LayoutInvoker(int index, int total, int changed) {
        this.index = index;
        this.total = total;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit whatever was captured, e.g. 4 becomes 5, before M.d_2.Y
        // receives it.
        PermissionSetupScreen.StepIndicator(index, total, (runtime.GroupComposer) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
