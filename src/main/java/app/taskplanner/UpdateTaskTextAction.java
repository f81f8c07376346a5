/*
 * Coroutine body that replaces the text of a task in a stored list and reports whether a task
 * matched. The new text is trimmed and truncated first. The list is loaded through
 * TaskFilesKt.loadTasksForDate, matching tasks are rebuilt with TaskItem.copy, and the result is
 * saved with TaskRepository.replaceTasks. create and invoke rebuild the action with the same
 * fields and run it.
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

import app.regex.StringUtils;

import kotlin.Unit;

import app.chat.ui.AppUtils;
import app.chat.ui.TaskFilesKt;

public final class UpdateTaskTextAction extends SuspendLambda implements Function2 {
    /**
     * Raw replacement text; invokeSuspend cleans it before use.
     */
    public final String text;
    public final TaskRepository repository;
    public final String listId;
    public final String taskId;

    public UpdateTaskTextAction(String text, TaskRepository taskRepository, String listId, String taskId, Continuation continuation) {
        super(2, continuation);
        this.text = text;
        this.repository = taskRepository;
        this.listId = listId;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        String listId = this.listId;
        String taskId = this.taskId;
        return new UpdateTaskTextAction(this.text, this.repository, listId, taskId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        UpdateTaskTextAction updateTaskTextAction = (UpdateTaskTextAction) create((Continuation) continuation, coroutineScope);
        return updateTaskTextAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwIfFailure(result);
        // Same cleanup as for new tasks: "  Buy milk  " becomes "Buy milk", and the result is
        // passed through StringUtils.truncate with 200.
        String newText = StringUtils.truncate(StringUtils.trim(this.text).toString(), 200);
        if (newText.length() == 0) {
            // A blank text is refused before any storage access, so a task's text can't be cleared
            // this way.
            return Boolean.FALSE;
        }
        TaskRepository taskRepository = this.repository;
        Context context = taskRepository.appContext;
        String listId = this.listId;
        List tasks = TaskFilesKt.loadTasksForDate(context, listId);
        if (tasks.isEmpty()) {
            return Boolean.FALSE;
        }
        Iterator it = tasks.iterator();
        while (it.hasNext()) {
            // An unknown id returns false without a write; otherwise every task with the id
            // receives the same new text.
            if (((TaskItem) it.next()).id.equals(this.taskId)) {
                ArrayList updated = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(tasks, 10));
                for (TaskItem taskItem : (List<TaskItem>) tasks) {
                    if (taskItem.id.equals(this.taskId)) {
                        // Mask 253 keeps every field except text.
                        taskItem = TaskItem.copy(taskItem, null, newText, false, null, 0, null, null, 253);
                    }
                    // Other tasks are reused as they are, in stored order.
                    updated.add(taskItem);
                }
                taskRepository.replaceTasks(listId, updated);
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
