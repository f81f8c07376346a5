/*
 * Keeps the arguments of one SetupSettings.backHandler call so that invoke can run it again with
 * the composer passed in.
 */
package app.chat.stream;

import app.chat.ui.SetupSettings;

/** Restart lambda of SetupSettings.backHandler: runs it again with the same enabled flag and onBack. */
public final class BackHandlerUpdate implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onBack;
    public final int changed;

    public BackHandlerUpdate(boolean enabled, kotlin.jvm.functions.Function0 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit of changed is set before it goes through M.d_2.Y; the second argument is
        // ignored.
        SetupSettings.backHandler(enabled, onBack, (app.runtime.Composer) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
