package app.habits;

import kotlin.coroutines.Continuation;

/** Coroutine body launched on the home's IO scope: Reloads the home's habits and calendars when the config or habit.json changed (loadHabitsData). */
public final class HabitLoadJob implements kotlin.jvm.functions.Function2 {
    public final android.content.Context context;
    public final androidx.compose.runtime.MutableState habits;
    public final androidx.compose.runtime.MutableState calendars;

    /**
     * The continuation is not stored here. Each invoke passes its own.
     */
    public HabitLoadJob(android.content.Context context, androidx.compose.runtime.MutableState habits, androidx.compose.runtime.MutableState calendars, Continuation continuation) {
        this.context = context;
        this.habits = habits;
        this.calendars = calendars;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation c = (Continuation) continuation;
        // Whatever the load returns is passed straight on, including the suspended marker, so the
        // caller can wait for it.
        return HabitLoadJobKt.loadHabitsData(context, habits, calendars, c);
    }
}
