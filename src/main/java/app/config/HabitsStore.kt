package app.config

import android.content.Context
import app.habits2.HabitsConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The habits kept in config.json in the FTW root. */
object HabitsStore {

    /** The habits of config.json; an empty list when there is no root, no file or no valid JSON. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadHabits(context: Context): HabitsConfig =
        withContext(Dispatchers.IO, HabitsLoader(context, null) as suspend CoroutineScope.() -> HabitsConfig)

    /** Writes the habits into config.json; false when there is no root or the file can't be written. */
    suspend fun saveHabits(context: Context, habits: HabitsConfig): Boolean =
        withContext(Dispatchers.IO) { HabitsSaveTask(context, habits).run() }
}
