/*
 * Sends one fixed value to a captured one-argument sink, chosen by an integer variant: false for
 * variants 0 and 8, a ScreenDestination for 1 to 7 (GOAL, SETTINGS, CHARTS, SAVINGS, BACKUP,
 * DASHBOARD, HISTORY in that order), and true for any other value, negatives included. It can be
 * run either as a Function0 or through b(), which delegates to invoke.
 */
package app.habits;

import app.settings.ScreenDestination;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetFlagAction implements Function0, g5.a_2 {
    public final int $variant;
    public final Function1 $sink;

    /**
     * The raw Function1 sink gets a Boolean for some variants and a ScreenDestination for others,
     * so the variant chosen must match the type the sink's code casts to.
     */
    public SetFlagAction(Function1 function1, int i) {
        this.$variant = i;
        this.$sink = function1;
    }

    // (settingsweb) BackupStatusContent takes it as a g5.a_2 (Function0 under its scrambled name).
    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$sink.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.$sink.invoke(ScreenDestination.GOAL);
                return Unit.INSTANCE;
            case 2:
                this.$sink.invoke(ScreenDestination.SETTINGS);
                return Unit.INSTANCE;
            case 3:
                this.$sink.invoke(ScreenDestination.CHARTS);
                return Unit.INSTANCE;
            case 4:
                this.$sink.invoke(ScreenDestination.SAVINGS);
                return Unit.INSTANCE;
            case 5:
                this.$sink.invoke(ScreenDestination.BACKUP);
                return Unit.INSTANCE;
            case 6:
                this.$sink.invoke(ScreenDestination.DASHBOARD);
                return Unit.INSTANCE;
            case 7:
                this.$sink.invoke(ScreenDestination.HISTORY);
                return Unit.INSTANCE;
            case 8:
                this.$sink.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.$sink.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
