/*
 * Captures every argument of TaskListKt.TaskList at construction and replays them when invoked
 * with a composer. This lets the list be drawn again later with the same items, flags and
 * callbacks. invoke forwards the twelve captured values together with the composer and a value
 * from M.d_2.Y on a fixed constant.
 */
package app.habits;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBinder implements Function2 {
    public final List items;
    public final Y.o_2 state;
    public final boolean enabled;
    public final Y.e_2 config;
    public final int count;
    public final boolean showTitle;
    public final boolean showDetails;
    public final boolean compact;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final Function1 onTertiary;
    public final Function1 onQuaternary;

    public ContentBinder(List items, Y.o_2 state, boolean enabled, Y.e_2 config, int count, boolean showTitle,
            boolean showDetails, boolean compact, Function1 onPrimary, Function1 onSecondary, Function1 onTertiary,
            Function1 onQuaternary, int changed) {
        this.items = items;
        this.state = state;
        this.enabled = enabled;
        this.config = config;
        this.count = count;
        this.showTitle = showTitle;
        this.showDetails = showDetails;
        this.compact = compact;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        M.p_2 composer = (M.p_2) o;
        int changed = M.d_2.Y(100663297);
        // Each of the four callbacks must be a g5.c_2 instance, or these casts throw
        // ClassCastException.
        TaskListKt.TaskList(items, state, enabled, config, count, showTitle, showDetails, compact, (g5.c_2) onPrimary,
                (g5.c_2) onSecondary, (g5.c_2) onTertiary, (g5.c_2) onQuaternary, composer, changed);
        return Unit.INSTANCE;
    }
}
