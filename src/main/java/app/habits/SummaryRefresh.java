package app.habits;

import androidx.compose.runtime.MutableState;

import java.util.List;

import app.habits2.HabitDateUtils;
import app.habits2.HabitHomeHistory;
import app.habits2.HabitsRepository;
import app.taskplanner.TaskRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The home's habit summaries, read again when the home resumes (SyncHabitsJob). */
public final class SummaryRefresh {
    private SummaryRefresh() {
    }

    /** Re-reads this week's calendar of every habit into calendars; runs on the home's IO scope. */
    public static void refreshAllSummaries(TaskRepository taskRepository, MutableState<List<HabitHomeHistory>> calendars) throws InterruptedException {
        HabitsRepository repository = new HabitsRepository(taskRepository.appContext);
        // runBlocking holds the calling thread until getCalendar returns, so this belongs off the
        // main thread. The week is the one around todayKey at the moment of the call, and
        // calendars changes only after the whole read has finished.
        List<HabitHomeHistory> summaries = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getCalendar(HabitDateUtils.todayKey(), continuation));
        calendars.setValue(summaries);
    }
}
