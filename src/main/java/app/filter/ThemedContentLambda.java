package app.filter;

import app.theme.AppTheme;
import app.chat.ui.CharUtils;
import app.chat.ui.ChatSections;
import app.chat.ui.ItemComposables;

/**
 * Calls one of four composables with the stored flag and argument, casting the argument to the
 * type that variant needs. Variant 0 uses a String for SectionEyebrow, 1 uses Y.o_2 for
 * StatusInboxHeader, and 2 uses g5.a_2 for InnerDragOverlay. Any other value uses U.a_2 for
 * AppTheme.Content.
 */
public final class ThemedContentLambda implements g5.e_2 {
    public final int variant;
    public final boolean flag;
    public final Object argument;

    public ThemedContentLambda(boolean flag, Object argument, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.argument = argument;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // Variant 0 passes M.d_2.Y(1), while every other variant passes M.d_2.Y(49).
                ChatSections.SectionEyebrow(this.flag, (String) this.argument, composer, M.d_2.Y(1));
                break;
            case 1:
                ItemComposables.StatusInboxHeader(this.flag, (Y.o_2) this.argument, composer, M.d_2.Y(49));
                break;
            case 2:
                CharUtils.InnerDragOverlay(this.flag, (g5.a_2) this.argument, composer, M.d_2.Y(49));
                break;
            default:
                AppTheme.Content(this.flag, (U.a_2) this.argument, composer, M.d_2.Y(49));
                break;
        }
        return S4.p_2.a;
    }
}
