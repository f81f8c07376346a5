/*
 * Captures one BudgetSnapshot call. Invoking it with a composer calls BudgetSnapshot again with
 * the same settings, open action and modifier, and returns Unit.
 */
package screens;

import app.budget.BudgetSnapshotKt;
import app.model.AppSettings;

import kotlin.jvm.functions.Function2;

/** Restart block of BudgetSnapshot: recomposes it with the same prefs, open action and modifier. */
public final class ScreenRestartLambda implements Function2 {
    public final AppSettings prefs;
    public final g5.a_2 onOpenBudget;
    public final ui.ModifierCompanion modifier;
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(AppSettings prefs, g5.a_2 onOpenBudget, ui.ModifierCompanion modifier, int changed, int kind) {
        this.prefs = prefs;
        this.onOpenBudget = onOpenBudget;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the composer comes from invoke. The changed value is passed with bit 0 set, so 0
        // becomes 1.
        BudgetSnapshotKt.BudgetSnapshot(prefs, onOpenBudget, modifier, (runtime.UiComposer) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
