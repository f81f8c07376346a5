package app.assistant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AssistantUi.assistantActions: runs it again with the same arguments. */
public final class PointRef implements Function2 {
    public final String listeningTitle;
    public final boolean collapsed;
    public final Function0 onToggle;
    public final Function0 onHide;
    public final Function0 onStartEdit;
    public final Function0 onStateChanged;
    public final int changed;

    public PointRef(String listeningTitle, boolean collapsed, Function0 onToggle, Function0 onHide, Function0 onStartEdit, Function0 onStateChanged, int changed) {
        this.listeningTitle = listeningTitle;
        this.collapsed = collapsed;
        this.onToggle = onToggle;
        this.onHide = onHide;
        this.onStartEdit = onStartEdit;
        this.onStateChanged = onStateChanged;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        AssistantUi.assistantActions(listeningTitle, collapsed, onToggle, onHide, onStartEdit, onStateChanged, (M.p_2) composer, M.d_2.Y(changed | 1));
        return Unit.INSTANCE;
    }
}
