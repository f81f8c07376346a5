/*
 * Reloads home-screen habits and calendar entries, but only when something changed. A change is
 * either a non-null result from the config load task or a habit.json under the saved root that
 * differs from what the prefs recorded. A changed file is imported into the repository before the
 * reload. If either repository read fails, it falls back to an empty list, so both states are
 * still written.
 */
package app.habits

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ui.FtwRootHelper
import app.config.ConfigCheckedLoadTask
import app.habits2.HabitOnHome
import app.habits2.HabitHomeHistory as CalendarInfo
import app.habits2.HabitsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHabitsData(
    context: Context,
    habits: MutableState<List<HabitOnHome>>,
    calendars: MutableState<List<CalendarInfo>>
) {
    val configChanged = withContext(Dispatchers.IO) { ConfigCheckedLoadTask(context).run() }
    var needsLoad = configChanged != null
    val repo = HabitsRepository(context.applicationContext)
    val appContext = context.applicationContext

    // Re-import habit.json when the stored root or modification time differs from the current file
    run {
        setOf("HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE")
        val prefs = appContext.getSharedPreferences("com.example.ftw", android.content.Context.MODE_PRIVATE)
        val currentUri = FtwRootHelper.getRootUriString(appContext)
        val hasRoot = prefs.getString("HABIT_FILE_ROOT_URI", "").toString().isNotBlank()
        // Without a stored root URI, no file comparison is made.
        val fileChanged = if (!hasRoot) false else {
            val rootUri = FtwRootHelper.findRootDirectory(appContext)
            val habitFile = rootUri?.findFile("habit.json")?.takeIf { it.isFile }
            if (habitFile == null) false else {
                val lastModified = habitFile.lastModified().coerceAtLeast(0L)
                val lastRootUri = prefs.getString("HABIT_FILE_ROOT_URI", "").toString()
                val lastFileModified = prefs.getLong("HABIT_FILE_LAST_MODIFIED", 0L)
                // Any difference in root URI or modification time counts as a change. For example,
                // a missing stored time reads as 0, so any file with a later timestamp triggers an
                // import.
                lastRootUri != currentUri || lastFileModified != lastModified
            }
        }
        if (fileChanged) {
            repo.importHabitsFromFile()
            needsLoad = true
        }
    }

    // Neither state is touched when nothing changed.
    if (!needsLoad) return
    val todayHabits = try {
        repo.getHabitsDueOn()
    } catch (_: Throwable) {
        emptyList()
    }
    habits.value = todayHabits

    val system = try {
        repo.getCalendar()
    } catch (_: Throwable) {
        emptyList()
    }
    calendars.value = system
}
