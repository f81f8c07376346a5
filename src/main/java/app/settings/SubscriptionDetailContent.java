/*
 * Composes one legend entry by handing the captured row key and label to BudgetSnapshotKt.Legend
 * with the composer. The constructor's flags argument is not stored, and the second invoke
 * argument is never read.
 */
package app.settings;

import app.budget.BudgetSnapshotKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeUpdater;
import runtime.Composer;

public final class SubscriptionDetailContent implements Function2 {
    public final long rowKey;
    public final String label;

    public SubscriptionDetailContent(int flags, long rowKey, String label) { this.rowKey = rowKey; this.label = label; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updateChangedFlags = ComposeUpdater.keyFor(49);
        BudgetSnapshotKt.Legend(this.rowKey, this.label, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
