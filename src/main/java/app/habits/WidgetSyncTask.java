/*
 * Suspend lambda for deleting a task. invoke runs invokeSuspend on a copy from create, which
 * delegates to a new DeleteTaskAction built on every call. The lambda keeps no state of its own.
 */
package app.habits;

import app.taskplanner.TaskDays;
import app.taskplanner.TaskItem;
import app.taskplanner.TaskRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The task list's delete (TaskResultHandler 1): drops the task from today's list. */
public final class WidgetSyncTask extends coroutines.SuspendLambda implements Function2 {
    public final TaskRepository repository;
    public final TaskItem task;

    public WidgetSyncTask(TaskRepository repository, TaskItem task, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.task = task;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new WidgetSyncTask(this.repository, this.task, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WidgetSyncTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The task is matched only by its id, and the date is today's when this runs, so a run
        // after midnight targets the new day's list.
        return new app.taskplanner.DeleteTaskAction(this.repository, TaskDays.currentDate(), this.task.id, null).invokeSuspend(result);
    }
}
