/*
 * Holds a width, a progress value and a modifier, and when j is invoked with a composer it draws
 * BudgetSnapshotKt.ProgressBar from them and returns S4.p_2.a.
 */
package app.settings;

import app.budget.BudgetSnapshotKt;

public final class SizedContent implements g5.e_2 {
    public final float $width;
    public final float $progress;
    public final Y.o_2 $modifier;

    public SizedContent(float $width, float $progress, int changed, Y.o_2 $modifier) {
        this.$width = $width;
        this.$progress = $progress;
        this.$modifier = $modifier;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        M.p_2 composer = (M.p_2) composerObject;
        // The flags passed on are always M.d_2.Y(385); changedObject is not read.
        int changedFlags = M.d_2.Y(385);
        float progress = this.$progress;
        Y.o_2 modifier = this.$modifier;
        BudgetSnapshotKt.ProgressBar(this.$width, progress, (ui.Modifier) modifier, composer, changedFlags);
        return S4.p_2.a;
    }
}
