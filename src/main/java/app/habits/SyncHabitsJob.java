package app.habits;

import kotlin.coroutines.Continuation;

/** Coroutine body launched on the home's IO scope: Re-reads every summary into the calendars state (createSyncHabitsJob). */
public final class SyncHabitsJob implements kotlin.jvm.functions.Function2 {
    public final app.taskplanner.TaskRepository taskRepository;
    public final androidx.compose.runtime.MutableState systemCalendars;

    /**
     * The continuation given here is not stored. createSyncHabitsJob gets the one passed to invoke
     * instead.
     */
    public SyncHabitsJob(app.taskplanner.TaskRepository taskRepository, androidx.compose.runtime.MutableState systemCalendars, Continuation continuation) {
        this.taskRepository = taskRepository;
        this.systemCalendars = systemCalendars;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation c = (Continuation) continuation;
        // The result of createSyncHabitsJob is returned as is, including a suspended marker.
        return SyncHabitsJobKt.createSyncHabitsJob(taskRepository, systemCalendars, c);
    }
}
