package app.taskplanner;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.chat.ui.TaskFilesKt;

/** TaskRepository's day work on the IO dispatcher: today's date, the rollover and the day lists. */
public final class TaskDays {
    private TaskDays() {
    }

    /** Today's date key; the day changes at 04:00. */
    public static String currentDate() {
        return DateUtils.formatCutoffDate();
    }

    /**
     * Rolls the open tasks of the earlier days into date: each one is marked rolledTo date on its
     * own day and added to date with rolledFrom its day, so a later run doesn't roll it again. Days
     * older than the repository's retention are deleted. Returns date's tasks.
     */
    public static List<TaskItem> refreshTasksOnIo(TaskRepository repository, String date) {
        Context context = repository.appContext;
        // Noon keeps the day subtraction clear of daylight-saving hour shifts around midnight.
        Calendar cutoffDay = DateUtils.parseDateAtNoon(date);
        cutoffDay.add(Calendar.DAY_OF_MONTH, -repository.retentionDays);
        // Days before cutoff are deleted and the cutoff day is kept. With retentionDays 7, a day 8
        // days back goes and a day 7 back stays.
        String cutoff = DateUtils.DATE_FORMAT.format(cutoffDay.getTime());
        ArrayList<TaskItem> today = new ArrayList<>(TaskFilesKt.loadTasksForDate(context, date));
        int nextOrder = 0;
        for (TaskItem task : today) {
            // Rolled tasks are appended after today's highest order: orders 0, 1 and 4 make 5 the
            // next.
            nextOrder = Math.max(nextOrder, task.order + 1);
        }
        boolean rolled = false;
        for (Object item : TaskFilesKt.listTaskDates(context)) {
            String day = (String) item;
            // Date keys are compared as text, so their format must sort in day order. Today and
            // later days are never touched.
            if (day.compareTo(date) >= 0) {
                continue;
            }
            if (day.compareTo(cutoff) < 0) {
                // delete's result is not checked; a file that remains is met again on the next
                // run.
                new File(new File(context.getFilesDir(), "tasks"), day + ".json").delete();
                continue;
            }
            ArrayList<TaskItem> kept = new ArrayList<>();
            boolean changed = false;
            for (Object dayItem : TaskFilesKt.loadTasksForDate(context, day)) {
                TaskItem task = (TaskItem) dayItem;
                // Only open tasks not yet rolled move. The source copy stays with rolledTo date
                // and keeps its rolledFrom. The copy in today gets rolledFrom day, and rolledTo is
                // now set on the source, so a second run skips it.
                if (!task.done && task.rolledTo == null) {
                    kept.add(new TaskItem(task.id, task.text, false, task.createdAt, null, task.order, task.rolledFrom, date));
                    today.add(new TaskItem(task.id, task.text, false, task.createdAt, null, nextOrder++, day, null));
                    changed = true;
                } else {
                    kept.add(task);
                }
            }
            // A day from which nothing rolled is not rewritten.
            if (changed) {
                TaskFilesKt.saveTasksForDate(context, day, kept);
                rolled = true;
            }
        }
        // Today is saved only when something rolled. The return reloads from storage, so the
        // caller sees what was saved.
        if (rolled) {
            repository.replaceTasks(date, today);
        }
        return TaskFilesKt.loadTasksForDate(context, date);
    }

    /** The tasks of each date in order; today's list is refreshed (rolled over) first. */
    public static List<List<TaskItem>> loadTasksForDates(TaskRepository repository, List<String> dates, String today) {
        ArrayList<List<TaskItem>> lists = new ArrayList<>();
        for (String date : dates) {
            // Only today's list triggers the rollover; other dates are read as stored.
            lists.add(date.equals(today) ? refreshTasksOnIo(repository, date) : TaskFilesKt.loadTasksForDate(repository.appContext, date));
        }
        return lists;
    }
}
