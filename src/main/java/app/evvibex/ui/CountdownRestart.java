package app.evvibex.ui;

import app.chat.ui.CloseUtils;

/** Restart lambda of CloseUtils.CountdownCard: runs it again with the same arguments. */
public final class CountdownRestart implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final PauseStore store;
    public final String packageName;
    public final functions.Action onDismiss;
    public final functions.Action onOpen;
    public final int changed;

    public CountdownRestart(String title, PauseStore store, String packageName, functions.Action onDismiss, functions.Action onOpen, int changed) {
        this.title = title;
        this.store = store;
        this.packageName = packageName;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CloseUtils.CountdownCard(title, store, packageName, onDismiss, onOpen, (runtime.Composer) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
