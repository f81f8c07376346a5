/*
 * Re-runs ItemComposables.ClickableCard with the ten values captured at construction, so the card
 * can be drawn again later from only the two arguments invoke receives. invoke casts its first
 * argument to M.p_2 and passes it through. The second argument must be an Integer, and its value
 * is ignored.
 */
package app.search;

import app.chat.ui.ItemComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonAction implements Function2 {
    public final /* synthetic */ String $iconRes;
    public final /* synthetic */ String $labelRes;
    public final /* synthetic */ int $labelResEnabled;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function0 $onLongClick;
    public final /* synthetic */ int $textAlign;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ Y.l_2 $paper;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;

    public ActionButtonAction(String iconRes, String labelRes, int labelResEnabled, Function0 onClick, Function0 onLongClick, int textAlign, boolean enabled, Y.l_2 modifierCompanion, int changed, int changed1) {
        this.$iconRes = iconRes;
        this.$labelRes = labelRes;
        this.$labelResEnabled = labelResEnabled;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$textAlign = textAlign;
        this.$enabled = enabled;
        this.$paper = modifierCompanion;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // g5.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // Only $$changed gets 1 ORed in before going through M.d_2.Y, so a stored 6 reaches Y as
        // 7. $$changed1 goes to ClickableCard exactly as stored.
        int iUpdateChangedFlags = M.d_2.Y(this.$$changed | 1);
        Y.l_2 modifierCompanion = this.$paper;
        int changed1 = this.$$changed1;
        ItemComposables.ClickableCard(this.$iconRes, this.$labelRes, this.$labelResEnabled, this.$onClick, this.$onLongClick, this.$textAlign, this.$enabled, modifierCompanion, composer, iUpdateChangedFlags, changed1);
        return Unit.INSTANCE;
    }
}
