/*
 * Replays ItemComposables.SubtitleText with a captured text and int, ORing 1 into $$changed before
 * M.d_2.Y.
 */
package app.search;

import app.chat.ui.ItemComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TextFlagAction implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ String $text;
    public final /* synthetic */ int $textAlign;

    /**
     * Parameters arrive as (textAlign, changed, text), which is not the order SubtitleText takes
     * them; keep this order when building one.
     */
    public TextFlagAction(int textAlign, int changed, String text) {
        this.$text = text;
        this.$textAlign = textAlign;
        this.$$changed = changed;
    }

    @Override // g5.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = M.d_2.Y(this.$$changed | 1);
        ItemComposables.SubtitleText(this.$text, this.$textAlign, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
