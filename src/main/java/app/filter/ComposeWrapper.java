package app.filter;

import app.chat.ui.AppTheme;
import app.chat.ui.CloseUtils;
import app.habits.SetupGroup;
import app.habits.SetupScreenKt;

/**
 * mode chooses the composable, and it sets how first, second, callback and extra are cast; all
 * modes pass flags with bit 1 set as the change mask.
 */
public final class ComposeWrapper implements g5.e_2 {
    public final int mode;

    public final Object first;

    public final Object second;

    public final S4.c_2 callback;

    public final Object extra;

    public final int flags;

    public ComposeWrapper(Object obj, Object obj2, S4.c_2 function, Object obj3, int flags, int mode) {

        this.mode = mode;

        this.first = obj;

        this.second = obj2;

        this.callback = function;

        this.extra = obj3;

        this.flags = flags;

    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = M.d_2.Y(this.flags | 1);
                    AppTheme.Companion.RestoreCtaBar((Y.o_2) this.first, (RestoreState) this.second, (g5.a_2) this.callback, (g5.a_2) this.extra);
                    return S4.p_2.a;
                }
            case 1:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = M.d_2.Y(this.flags | 1);
                    SetupGroup setupGroup = (SetupGroup) this.first;
                    g5.c_2 function1 = (g5.c_2) this.callback;
                    U.a_2 content = (U.a_2) this.extra;
                    SetupScreenKt.SectionBlock(setupGroup, (g5.c_2) this.second, function1, content, composer, changed);
                    return S4.p_2.a;
                }
            default:
                {
                    M.p_2 composer2 = (M.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = M.d_2.Y(this.flags | 1);
                    String title = (String) this.first;
                    g5.a_2 function0 = (g5.a_2) this.callback;
                    Y.l_2 modifier = (Y.l_2) this.extra;
                    CloseUtils.NavigationRow(title, (String) this.second, function0, (ui.EmptyModifier) modifier, composer2, changed);
                    return S4.p_2.a;
                }
        }
    }
}
