/*
 * Replays ItemComposables.AppRow for one AppItem, using the int, enabled flag, click handler,
 * double-tap handler and modifier captured at construction. invoke casts its first argument to
 * M.p_2 and ignores the Integer second argument. It ORs 1 into $$changed before M.d_2.Y.
 */
package app.search;

import app.chat.ui.ItemComposables;

import app.model.AppItem;

import kotlin.Unit;

import Y.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShapeAction implements Function2 {
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function0 $onDoubleTap;
    public final /* synthetic */ Modifier $paperModifier;
    public final /* synthetic */ int $selectedContent;
    public final /* synthetic */ AppItem $target;
    public final /* synthetic */ int $$changed;

    public ShapeAction(AppItem appItem, int selectedContent, boolean enabled, Function0 onClick, Function0 onDoubleTap, Modifier modifier, int changed) {
        this.$target = appItem;
        this.$selectedContent = selectedContent;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$onDoubleTap = onDoubleTap;
        this.$paperModifier = modifier;
        this.$$changed = changed;
    }

    @Override // g5.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = M.d_2.Y(this.$$changed | 1);
        Function0 function0 = this.$onDoubleTap;
        Modifier modifier = this.$paperModifier;
        // Both handlers are cast to g5.a_2 and the modifier to Y.o_2 here. Values of other types
        // pass the constructor but throw ClassCastException on invoke.
        ItemComposables.AppRow(this.$target, this.$selectedContent, this.$enabled, (g5.a_2) this.$onClick, (g5.a_2) function0, (Y.o_2) modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
