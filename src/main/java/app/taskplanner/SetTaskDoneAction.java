/*
 * Coroutine body that sets or clears the done flag of a task in a stored list and reports whether
 * a task matched. It loads the list through TaskFilesKt.loadTasksForDate, rebuilds it with the
 * matching task replaced via TaskItem.copy and saves it with TaskRepository.replaceTasks. create
 * and invoke rebuild the action with the same fields and run it.
 */
package app.taskplanner;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.CollectionSizeKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.chat.ui.AppUtils;
import app.chat.ui.TaskFilesKt;

public final class SetTaskDoneAction extends SuspendLambda implements Function2 {
    /**
     * Target state: true marks the task done and stamps completedAt, false clears both.
     */
    public final boolean done;
    public final TaskRepository repository;
    public final String listId;
    public final String taskId;

    public SetTaskDoneAction(TaskRepository taskRepository, String listId, String taskId, boolean done, Continuation continuation) {
        super(2, continuation);
        this.repository = taskRepository;
        this.listId = listId;
        this.taskId = taskId;
        this.done = done;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        String taskId = this.taskId;
        boolean done = this.done;
        return new SetTaskDoneAction(this.repository, this.listId, taskId, done, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SetTaskDoneAction setTaskDoneAction = (SetTaskDoneAction) create((Continuation) continuation, coroutineScope);
        return setTaskDoneAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwIfFailure(result);
        TaskRepository taskRepository = this.repository;
        Context context = taskRepository.appContext;
        String listId = this.listId;
        List tasks = TaskFilesKt.loadTasksForDate(context, listId);
        // Empty list: returns false and writes nothing.
        if (tasks.isEmpty()) {
            return Boolean.FALSE;
        }
        Iterator it = tasks.iterator();
        while (it.hasNext()) {
            // The first pass only looks for a match, so an unknown id never causes a write.
            if (((TaskItem) it.next()).id.equals(this.taskId)) {
                ArrayList updated = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(tasks, 10));
                // All other tasks are reused as they are, in stored order; every task with the id
                // is updated, duplicates included.
                for (TaskItem taskItem : (List<TaskItem>) tasks) {
                    if (taskItem.id.equals(this.taskId)) {
                        // Marking a task done again replaces its earlier completion time with the
                        // current one; false sets completedAt to null.
                        boolean done = this.done;
                        // Mask 235 keeps every field except done and completedAt.
                        taskItem = TaskItem.copy(taskItem, null, null, done, done ? Long.valueOf(System.currentTimeMillis()) : null, 0, null, null, 235);
                    }
                    updated.add(taskItem);
                }
                taskRepository.replaceTasks(listId, updated);
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
