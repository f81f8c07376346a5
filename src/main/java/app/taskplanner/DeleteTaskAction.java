/*
 * Coroutine body that removes a task by id from a stored list and reports whether anything
 * changed. The list is loaded through TaskFilesKt.loadTasksForDate and is written back through
 * TaskRepository.replaceTasks only when a match exists. create and invoke rebuild the action with
 * the same fields and run it.
 */
package app.taskplanner;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.chat.ui.AppUtils;
import app.chat.ui.TaskFilesKt;

public final class DeleteTaskAction extends SuspendLambda implements Function2 {
    public final TaskRepository repository;
    public final String listId;
    public final String taskId;

    public DeleteTaskAction(TaskRepository taskRepository, String listId, String taskId, Continuation continuation) {
        super(2, continuation);
        this.repository = taskRepository;
        this.listId = listId;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        String listId = this.listId;
        String taskId = this.taskId;
        return new DeleteTaskAction(this.repository, listId, taskId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        DeleteTaskAction deleteTaskAction = (DeleteTaskAction) create((Continuation) continuation, coroutineScope);
        return deleteTaskAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwIfFailure(result);
        TaskRepository taskRepository = this.repository;
        Context context = taskRepository.appContext;
        String listId = this.listId;
        List tasks = TaskFilesKt.loadTasksForDate(context, listId);
        // An empty list returns false, and nothing is written.
        if (tasks.isEmpty()) {
            return Boolean.FALSE;
        }
        Iterator it = tasks.iterator();
        while (it.hasNext()) {
            // The first pass only detects a match; the second pass then drops every task with that
            // id, so duplicates are removed too.
            if (((TaskItem) it.next()).id.equals(this.taskId)) {
                ArrayList remaining = new ArrayList();
                for (Object task : tasks) {
                    TaskItem taskItem = (TaskItem) task;
                    if (!taskItem.id.equals(this.taskId)) {
                        remaining.add(task);
                    }
                }
                // The remaining tasks keep their order; order values are not renumbered, so gaps
                // can appear.
                taskRepository.replaceTasks(listId, remaining);
                return Boolean.TRUE;
            }
        }
        // No matching id: storage is left untouched.
        return Boolean.FALSE;
    }
}
