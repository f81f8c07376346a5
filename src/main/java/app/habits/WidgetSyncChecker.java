/*
 * Suspend lambda for checking off a task. invoke runs invokeSuspend on a copy made by create, and
 * invokeSuspend hands the whole work to a new SetTaskDoneAction. This class has no label and
 * builds the action afresh on every call, so it keeps no state between calls.
 */
package app.habits;

import app.taskplanner.TaskDays;
import app.taskplanner.TaskItem;
import app.taskplanner.TaskRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The task list's check-off (TaskResultHandler 0): marks the task done, or not done again, in today's list. */
public final class WidgetSyncChecker extends coroutines.SuspendLambda implements Function2 {
    public final TaskRepository repository;
    public final TaskItem task;

    public WidgetSyncChecker(TaskRepository repository, TaskItem task, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.task = task;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new WidgetSyncChecker(this.repository, this.task, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WidgetSyncChecker) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The date is read when this runs, not when the lambda was built. done is the flag
        // captured with the task, so a task shown done (true) is sent false and unchecked.
        return new app.taskplanner.SetTaskDoneAction(this.repository, TaskDays.currentDate(), this.task.id, !this.task.done, null).invokeSuspend(result);
    }
}
