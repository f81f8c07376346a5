/*
 * Recomposes the backup screen as a composable lambda: invoke casts its first argument to the
 * composer, ignores the second, and calls BackupScreenKt.BackupScreen with the stored AppSettings
 * and the stored Function0 cast to g5.a_2.
 */
package app.settings;

import runtime.Composer;
import runtime.ComposeUpdater;
import kotlin.Unit;
import app.chat.ui.FtwRootHelper;
import app.model.AppSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionHandler implements Function2 {
    public final int variant;
    public final AppSettings $actions$inlined;
    public final Function0 $context$inlined;

    public ComposeActionHandler(AppSettings appSettings, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.$actions$inlined = appSettings;
        this.$context$inlined = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both variant values take the same path; updateChangedFlags(1) builds the changed-flags
        // argument passed last to BackupScreen, and the constructor's third int argument is not
        // stored.
        switch (this.variant) {
            case 0:
                int flags = ComposeUpdater.updateChangedFlags(1);
                BackupScreenKt.BackupScreen(this.$actions$inlined, (g5.a_2) this.$context$inlined, (M.p_2) composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = ComposeUpdater.updateChangedFlags(1);
                BackupScreenKt.BackupScreen(this.$actions$inlined, (g5.a_2) this.$context$inlined, (M.p_2) composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
