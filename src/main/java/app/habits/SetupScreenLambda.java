/*
 * Keeps SetupScreen's settings, its three callbacks and its changed flags so that a recomposition
 * can call it again with the same values.
 */
package app.habits;

import app.model.AppSettings;

/** Restart lambda of SetupScreenKt.SetupScreen: runs it again with the same arguments. */
public final class SetupScreenLambda implements kotlin.jvm.functions.Function2 {
    public final AppSettings prefs;
    public final g5.c_2 onEnable;
    public final g5.a_2 onRerunOnboarding;
    public final g5.a_2 onOpenSpendWizard;
    public final int changed;
    /**
     * Stored by the constructor but never read by invoke.
     */
    public final int variant;

    public SetupScreenLambda(AppSettings prefs, g5.c_2 onEnable, g5.a_2 onRerunOnboarding, g5.a_2 onOpenSpendWizard, int changed,
            int variant) {
        this.prefs = prefs;
        this.onEnable = onEnable;
        this.onRerunOnboarding = onRerunOnboarding;
        this.onOpenSpendWizard = onOpenSpendWizard;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit, e.g. 0 becomes 1, before M.d_2.Y gets it. All other
        // arguments pass through exactly as captured.
        SetupScreenKt.SetupScreen(prefs, onEnable, onRerunOnboarding, onOpenSpendWizard, (M.p_2) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
