/*
 * Renders one TaskItem row at position and builds its click and long-press callbacks as
 * ShowErrorTask objects. It reuses the objects read through composer.L() unless the checks below
 * call for new ones. The scope and changed arguments are not read, and TaskItem always gets 0 as
 * its changed value.
 */
package app.habits;

import android.content.Context;

import s.K_2;
import app.taskplanner.TaskItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class VisibilityContent implements Function3 {
    public final TaskItem task;
    public final int position;
    public final Function1 onTaskAction;
    public final Context context;
    public final K_2 itemActions;

    public VisibilityContent(TaskItem task, int position, Function1 onTaskAction, Context context, K_2 itemActions) {
        this.task = task;
        this.position = position;
        this.onTaskAction = onTaskAction;
        this.context = context;
        this.itemActions = itemActions;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        M.p_2 composer = (M.p_2) composerArg;
        composer.V(-1633490746);
        Function1 onTaskAction = this.onTaskAction;
        boolean actionChanged = composer.g(onTaskAction);
        TaskItem task = this.task;
        // Uses | rather than ||, so composer.g runs on both onTaskAction and task on every call.
        boolean invalid = actionChanged | composer.g(task);
        Object rememberedClick = composer.L();
        M.V_2 empty = M.l_2.a;
        // A new click callback is built and handed to f0 when either check is true or the value
        // read back equals the M.l_2.a marker; otherwise the earlier callback is kept.
        if (invalid || rememberedClick == empty) {
            rememberedClick = new ShowErrorTask(onTaskAction, 1, task);
            composer.f0(rememberedClick);
        }
        Function0 onClick = (Function0) rememberedClick;
        // Each V call is closed by q(false) before the next group opens.
        composer.q(false);
        composer.V(-1633490746);
        Context context = this.context;
        boolean contextChanged = composer.i(context);
        K_2 itemActions = this.itemActions;
        // The long press follows the same pattern, checked on context and itemActions through
        // composer.i, again with | so both calls always run.
        boolean actionsInvalid = contextChanged | composer.i(itemActions);
        Object rememberedLongPress = composer.L();
        if (actionsInvalid || rememberedLongPress == empty) {
            rememberedLongPress = new ShowErrorTask(context, 2, itemActions);
            composer.f0(rememberedLongPress);
        }
        Function0 onLongPress = (Function0) rememberedLongPress;
        composer.q(false);
        TaskListKt.TaskItem(task, position, (g5.a_2) onClick, (g5.a_2) onLongPress, composer, 0);
        return Unit.INSTANCE;
    }
}
