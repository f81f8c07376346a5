/*
 * Replays one of two item rows, chosen by the class id given at construction: id 0 draws
 * ItemComposables.CalculatorRow, and any other id draws CurrencyRow. Both rows get the same
 * target, int unit, click handler, Y.l_2 modifier and composer. In both branches, 1 is ORed into
 * $$changed before M.d_2.Y, so a stored 4 reaches Y as 5.
 */
package app.search;

import app.chat.ui.ItemComposables;

import app.model.Calculator;
import app.model.Currency2;
import app.model.SearchItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierAction implements Function2 {
    public final /* synthetic */ int $r8$classId;
    /**
     * Declared as SearchItem, but invoke casts it to Calculator for id 0 and to Currency2 for any
     * other id. A target of the wrong type for its id throws ClassCastException when invoked.
     */
    public final /* synthetic */ SearchItem $target;
    public final /* synthetic */ int $unit;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Y.l_2 $paper;
    public final /* synthetic */ int $$changed;

    public /* synthetic */ ModifierAction(SearchItem target, int unit, Function0 onClick, Y.l_2 modifierCompanion, int changed, int classId) {
        this.$r8$classId = classId;
        this.$target = target;
        this.$unit = unit;
        this.$onClick = onClick;
        this.$paper = modifierCompanion;
        this.$$changed = changed;
    }

    @Override // g5.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer2;
        switch (this.$r8$classId) {
            case 0:
                composer2 = (M.p_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = M.d_2.Y(this.$$changed | 1);
                Function0 function0 = this.$onClick;
                Y.l_2 modifierCompanion = this.$paper;
                // Only this branch casts $onClick to g5.a_2; CurrencyRow receives the Function0 as
                // is.
                ItemComposables.CalculatorRow((Calculator) this.$target, this.$unit, (g5.a_2) function0, modifierCompanion, composer2, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                composer2 = (M.p_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = M.d_2.Y(this.$$changed | 1);
                Function0 function02 = this.$onClick;
                Y.l_2 modifierCompanion2 = this.$paper;
                ItemComposables.CurrencyRow((Currency2) this.$target, this.$unit, function02, modifierCompanion2, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
