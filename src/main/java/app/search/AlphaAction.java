/*
 * Replays AuthComposables.actionButton with the text, column, alpha, enabled flag and click
 * handler captured when the object was built. invoke casts its first argument to M.p_2 and passes
 * it on. It requires the second argument to be an Integer and otherwise ignores it.
 */
package app.search;

import kotlin.Unit;

import auth.AuthComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlphaAction implements Function2 {
    public final /* synthetic */ float $alpha;
    public final /* synthetic */ int $column;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ String $text;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;

    public AlphaAction(String text, int column, float alpha, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.$text = text;
        this.$column = column;
        this.$alpha = alpha;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // g5.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // 1 is ORed into $$changed before M.d_2.Y, so a stored 0 reaches Y as 1. $$default goes to
        // actionButton as stored, with no transformation.
        int iUpdateChangedFlags = M.d_2.Y(this.$$changed | 1);
        String str = this.$text;
        Function0 function0 = this.$onClick;
        int defaults = this.$$default;
        AuthComposables.actionButton(str, this.$column, this.$alpha, this.$enabled, function0, composer, iUpdateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
