package app.filter;

import app.habits.SetupGroup;
import app.habits.SetupScreenKt;

/** Restart lambda of SetupScreenKt.SectionBlock (variant 1): runs it again with the same arguments. */
public final class SetupSectionLambda implements kotlin.jvm.functions.Function2 {
    public final SetupGroup group;
    public final g5.c_2 isGranted;
    public final g5.c_2 onEnable;
    public final U.a_2 extraContent;
    public final int changed;
    public final int variant;

    public SetupSectionLambda(SetupGroup group, g5.c_2 isGranted, g5.c_2 onEnable, U.a_2 extraContent, int changed, int variant) {
        this.group = group;
        this.isGranted = isGranted;
        this.onEnable = onEnable;
        this.extraContent = extraContent;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SetupScreenKt.SectionBlock(group, isGranted, onEnable, extraContent, (M.p_2) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
