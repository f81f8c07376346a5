/*
 * Replays ItemComposables.TitleWithIcon with the subtitle string and two ints captured at
 * construction, passing along the composer given to invoke.
 */
package app.search;

import app.chat.ui.ItemComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TextPositionAction implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ String $subtitle;
    public final /* synthetic */ int $textAlign;
    public final /* synthetic */ int $titleRes;

    public TextPositionAction(String subtitle, int titleRes, int textAlign, int changed) {
        this.$subtitle = subtitle;
        this.$titleRes = titleRes;
        this.$textAlign = textAlign;
        this.$$changed = changed;
    }

    @Override // g5.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // 1 is ORed into the stored $$changed before M.d_2.Y, so a stored 0 is passed as 1 and a
        // stored 1 stays 1.
        int iUpdateChangedFlags = M.d_2.Y(this.$$changed | 1);
        ItemComposables.TitleWithIcon(this.$subtitle, this.$titleRes, this.$textAlign, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
