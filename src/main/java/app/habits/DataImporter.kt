/*
 * Writes a note for one key, stamped with today's date key, through the habits repository; it runs
 * as a suspend lambda on a coroutine scope and swallows any failure.
 */
package app.habits

import android.content.Context
import app.habits2.HabitDateUtils
import app.habits2.HabitsRepository

internal class DataImporter(
    private val context: Context,
    private val key: String,
    private val value: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; only context, key and value are kept.
     */
    constructor(completion: kotlin.coroutines.Continuation<*>?, context: Context, key: String, value: String) : this(context, key, value)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        runCatching {
            val repo = HabitsRepository(context.applicationContext)
            repo.setHabitNote(key, value, HabitDateUtils.todayKey())
        }
    }

}
