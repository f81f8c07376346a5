/*
 * Renders SpentsComposables.CategoryMerchantRow with the checked state, the change callback and
 * the modifier, and always passes M.d_2.Y(433). The modifier is cast from Y.o_2 to base.UiModifier
 * when invoked, so an instance of another type fails with ClassCastException there.
 */
package app.settings;

public final class ToggleContent implements g5.e_2 {
    public final boolean checked;
    public final g5.c_2 onCheckedChange;
    public final Y.o_2 modifier;

    public ToggleContent(boolean checked, g5.c_2 onCheckedChange, Y.o_2 modifier, int i) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SpentsComposables.CategoryMerchantRow(this.checked, this.onCheckedChange, (base.UiModifier) this.modifier, (M.p_2) obj, M.d_2.Y(433));
        return S4.p_2.a;
    }
}
