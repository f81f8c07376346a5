/*
 * Coroutine body that loads a stored task list and returns only its open tasks. create and invoke
 * rebuild the action with the same repository and list id and run invokeSuspend directly.
 */
package app.taskplanner;

import android.content.Context;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.chat.ui.AppUtils;
import app.chat.ui.TaskFilesKt;

public final class LoadOpenTasksAction extends SuspendLambda implements Function2 {
    public final TaskRepository repository;
    public final String listId;

    public LoadOpenTasksAction(TaskRepository taskRepository, String listId, Continuation continuation) {
        super(2, continuation);
        this.repository = taskRepository;
        this.listId = listId;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new LoadOpenTasksAction(this.repository, this.listId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        LoadOpenTasksAction loadOpenTasksAction = (LoadOpenTasksAction) create((Continuation) continuation, coroutineScope);
        return loadOpenTasksAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwIfFailure(result);
        // Nothing is written back; the stored list is only read, through
        // TaskFilesKt.loadTasksForDate.
        Context context = this.repository.appContext;
        // Only tasks that were not rolled over to another day.
        ArrayList openTasks = new ArrayList();
        for (Object task : TaskFilesKt.loadTasksForDate(context, this.listId)) {
            if (((TaskItem) task).rolledTo == null) {
                openTasks.add(task);
            }
        }
        // A new list in stored order; done tasks stay in it as long as rolledTo is null, and an
        // empty stored list yields an empty result.
        return openTasks;
    }
}
