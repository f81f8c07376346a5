/*
 * Stores the arguments of one amount row so the composition runtime can re-run it: invoke casts
 * the first argument to the composer, casts the second to Integer only as a type check, and calls
 * BudgetSnapshotKt.AmountRow with the saved values.
 */
package app.settings;

import app.budget.BudgetSnapshotKt;

import functions.Callback2;
import runtime.ComposeUpdater;
import runtime.GroupComposer;

public final class AmountRowLambda implements Callback2 {
    public final String label;
    public final double amount;
    public final Double previousAmount;
    public final String periodText;
    public final boolean rejected;
    public final int changedBits;
    public final int flags;

    /**
     * The constructor takes flags before changedBits. invoke sends flags, with bit 0 set, through
     * updateChangedFlags as the composer flags, and sends changedBits as AmountRow's last
     * argument.
     */
    public AmountRowLambda(String label, double amount, Double previousAmount, String periodText, boolean rejected, int flags, int changedBits) {
        this.label = label;
        this.amount = amount;
        this.previousAmount = previousAmount;
        this.periodText = periodText;
        this.rejected = rejected;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        GroupComposer $composer = (GroupComposer) p0;
        ((Integer) p1).getClass();
        int nInvalidations = ComposeUpdater.updateChangedFlags(flags | 1);
        BudgetSnapshotKt.AmountRow(label, amount, previousAmount, periodText, rejected, $composer, nInvalidations, changedBits);
        return kotlin.Unit.INSTANCE;
    }
}
