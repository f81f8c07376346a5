package app.habits;

import android.content.Context;

import java.util.List;

import app.habits2.HabitDateUtils;
import app.habits2.HabitOnHome;
import app.habits2.HabitsRepository;
import app.model.AppSettings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The texts of the habits summary (SummaryLoader): today's count, the days done and the detail. */
public final class SummaryText {
    private SummaryText() {
    }

    /** "2 of 3 habits done today"; "" when no habit is due today. */
    public static String buildSummary(Context context, AppSettings settings) {
        // An empty due list gives "" and never "0 of 0 habits done today".
        List<HabitOnHome> due = dueToday(context);
        if (due.isEmpty()) {
            return "";
        }
        int done = 0;
        for (HabitOnHome habit : due) {
            if (habit.display.isDoneToday) {
                done++;
            }
        }
        // For example, three habits due today with two done gives "2 of 3 habits done today".
        return done + " of " + due.size() + " habits done today";
    }

    /** The days done out of the days elapsed, over today's habits, as "12/14 days". */
    public static String buildStreak(Context context) {
        int doneDays = 0;
        int elapsedDays = 0;
        for (HabitOnHome habit : dueToday(context)) {
            doneDays += habit.display.doneDays;
            elapsedDays += habit.display.elapsedDays;
        }
        // Zero elapsed days, which includes no habit due today, gives "". Two habits at 5/7 and
        // 7/7 give "12/14 days".
        return elapsedDays == 0 ? "" : doneDays + "/" + elapsedDays + " days";
    }

    /** The names of today's habits not yet done, comma-separated. */
    public static String buildDetail(Context context) {
        StringBuilder names = new StringBuilder();
        for (HabitOnHome habit : dueToday(context)) {
            if (!habit.display.isDoneToday) {
                // The separator goes before every name except the first. If every habit is done,
                // the result is "".
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(habit.definition.name);
            }
        }
        return names.toString();
    }

    /**
     * Each builder reads the repository on its own, so the three texts can come from different
     * reads. runBlocking blocks the caller, and an interrupt comes back as an unchecked
     * IllegalStateException.
     */
    private static List<HabitOnHome> dueToday(Context context) {
        HabitsRepository repository = new HabitsRepository(context.getApplicationContext());
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.getHabitsDueOn(HabitDateUtils.todayKey(), continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
