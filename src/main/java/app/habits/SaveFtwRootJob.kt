/*
 * Schedules the habit on the IO dispatcher. On success it runs the root-saving callback; otherwise
 * it shows a toast telling the user to set the root first.
 */
package app.habits

import android.content.Context
import app.habits2.HabitDefinition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createSaveFtwRootJob(
    saveSelectedRoot: () -> Unit,
    showToast: StateUpdater,
    context: Context,
    habits: ArrayList<HabitDefinition>,
    definition: HabitDefinition
) {
    val success = withContext(Dispatchers.IO) {
        scheduleHabit(context, habits, definition)
    }
    if (success) {
        saveSelectedRoot()
    } else {
        showToast("save failed, set FTW Root in Settings first")
    }
}
