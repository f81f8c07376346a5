/*
 * A one-argument function that takes a TaskItem and launches a coroutine in the held scope, with
 * the repository and the task. k returns once the job is handed to r5.z_2.v.
 */
package app.habits;

import app.taskplanner.TaskItem;
import app.taskplanner.TaskRepository;

public final class TaskResultHandler implements g5.c_2 {
    /**
     * 0 selects WidgetSyncChecker; every other value selects WidgetSyncTask.
     */
    public final int branch;
    public final r5.x_2 scope;
    public final TaskRepository repository;

    public TaskResultHandler(r5.x_2 coroutineScope, TaskRepository taskRepository, int i) {
        this.branch = i;
        this.scope = coroutineScope;
        this.repository = taskRepository;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.branch) {
            case 0:
                TaskItem taskItem = (TaskItem) obj;
                h5.i.e(taskItem, "task");
                r5.z_2.v(this.scope, null, null, new WidgetSyncChecker(this.repository, taskItem, null), 3);
                return S4.p_2.a;
            default:
                TaskItem taskItem2 = (TaskItem) obj;
                h5.i.e(taskItem2, "task");
                r5.z_2.v(this.scope, null, null, new WidgetSyncTask(this.repository, taskItem2, null), 3);
                return S4.p_2.a;
        }
    }
}
