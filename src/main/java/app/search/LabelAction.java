/*
 * Replays ItemComposables.ValueRow with a unit label, an int offset and a click handler captured
 * at construction, passing along the composer given to invoke. 1 is ORed into $$changed before
 * M.d_2.Y.
 */
package app.search;

import app.chat.ui.ItemComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelAction implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $hoverOffset;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ String $unitLabel;

    /**
     * The constructor takes (hoverOffset, changed, onClick, unitLabel), which is not the order
     * ValueRow takes them. Callers must follow this signature, not the row's.
     */
    public LabelAction(int hoverOffset, int changed, Function0 onClick, String unitLabel) {
        this.$unitLabel = unitLabel;
        this.$hoverOffset = hoverOffset;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // g5.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = M.d_2.Y(this.$$changed | 1);
        int hoverOffset = this.$hoverOffset;
        Function0 function0 = this.$onClick;
        ItemComposables.ValueRow(this.$unitLabel, hoverOffset, function0, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
