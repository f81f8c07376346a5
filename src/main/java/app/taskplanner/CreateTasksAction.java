/*
 * Coroutine body that turns raw texts into new tasks appended to a stored list. invokeSuspend
 * cleans the texts, loads the list's current tasks, caps how many are added by the open-task
 * limit, numbers them after the highest existing order and saves the combined list through
 * TaskRepository.replaceTasks. create and invoke only build a fresh copy with the same captured
 * values and run it.
 */
package app.taskplanner;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import collections.ArrayUtils;
import collections.CollectionSizeKt;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.regex.StringUtils;

import kotlin.Unit;

import app.chat.ui.AppUtils;
import app.chat.ui.TaskFilesKt;

public final class CreateTasksAction extends SuspendLambda implements Function2 {
    /**
     * Raw user texts; they may carry surrounding whitespace or be blank, which invokeSuspend
     * filters out.
     */
    public final List texts;
    public final TaskRepository repository;
    /**
     * Key passed both to TaskFilesKt.loadTasksForDate and to replaceTasks, so new tasks land in
     * the same list they were counted against.
     */
    public final String listId;

    public CreateTasksAction(List texts, TaskRepository taskRepository, String listId, Continuation continuation) {
        super(2, continuation);
        this.texts = texts;
        this.repository = taskRepository;
        this.listId = listId;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        TaskRepository taskRepository = this.repository;
        String listId = this.listId;
        return new CreateTasksAction(this.texts, taskRepository, listId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        CreateTasksAction createTasksAction = (CreateTasksAction) create((Continuation) continuation, coroutineScope);
        return createTasksAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwIfFailure(result);
        List texts = this.texts;
        // Trimming comes before the emptiness check, so a text of only spaces is dropped rather
        // than stored.
        ArrayList trimmed = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(texts, 10));
        Iterator it = texts.iterator();
        while (it.hasNext()) {
            trimmed.add(StringUtils.trim((String) it.next()).toString());
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object text : trimmed) {
            if (((String) text).length() > 0) {
                nonEmpty.add(text);
            }
        }
        ArrayList truncated = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(nonEmpty, 10));
        Iterator it2 = nonEmpty.iterator();
        while (it2.hasNext()) {
            truncated.add(StringUtils.truncate((String) it2.next(), 200));
        }
        if (truncated.isEmpty()) {
            // Nothing usable to add: returns before touching storage.
            return EmptyList.INSTANCE;
        }
        TaskRepository taskRepository = this.repository;
        Context context = taskRepository.appContext;
        String listId = this.listId;
        List existing = TaskFilesKt.loadTasksForDate(context, listId);
        // Counts tasks with a null rolledTo, whether done or not, so a done task still takes a
        // slot.
        int openCount = 0;
        if (!existing.isEmpty()) {
            Iterator it3 = existing.iterator();
            int count = 0;
            while (it3.hasNext()) {
                if (((TaskItem) it3.next()).rolledTo == null) {
                    count++;
                    if (count < 0) {
                        ArrayUtils.throwCountOverflow();
                    }
                }
            }
            openCount = count;
        }
        // At most 8 tasks that were not rolled over to another day.
        int freeSlots = 8 - openCount;
        // For example, with 6 open tasks freeSlots is 2; at 8 or more nothing is added.
        if (freeSlots <= 0) {
            return EmptyList.INSTANCE;
        }
        Iterator it4 = existing.iterator();
        // Maximum order over all existing tasks, rolled-over ones included; null when the list is
        // empty.
        Integer maxOrder = it4.hasNext() ? Integer.valueOf(((TaskItem) it4.next()).order) : null;
        while (it4.hasNext()) {
            Integer order = Integer.valueOf(((TaskItem) it4.next()).order);
            if (maxOrder == null || maxOrder.intValue() < order.intValue()) {
                maxOrder = order;
            }
        }
        // Existing orders 0, 3 and 1 give nextOrder 4; an empty list gives 0.
        int nextOrder = (maxOrder != null ? maxOrder.intValue() : -1) + 1;
        long now = System.currentTimeMillis();
        // Keeps the first freeSlots texts in input order; with 5 texts and 2 free slots the last 3
        // are discarded.
        Iterable accepted = CollectionUtils.take(truncated, freeSlots);
        ArrayList created = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(accepted, 10));
        for (Iterator it5 = accepted.iterator(); it5.hasNext(); ) {
            String text = (String) it5.next();
            String id = UUID.randomUUID().toString();
            // Each new task gets a random UUID, done false, no completion time, no roll links and
            // the shared creation time now.
            created.add(new TaskItem(id, text, false, now, null, nextOrder, null, null));
            nextOrder++;
        }
        // Saves the old tasks followed by the new ones, but returns only the created tasks.
        taskRepository.replaceTasks(listId, CollectionUtils.plus(existing, created));
        return created;
    }
}
