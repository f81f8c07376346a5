/*
 * Removes one habit by id. It builds a list without that habit, then saves the list and cancels
 * the habit's alarm on the IO dispatcher before calling onFinished.
 */
package app.habits

import android.content.Context
import app.habits2.HabitDefinition
import app.habits2.HabitsRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun removeHabit(context: Context, habit: HabitDefinition, onFinished: () -> Unit) {
    val habits = HabitsRegistry.getHabitsList()
    val filtered = ArrayList<HabitDefinition>()
    for (item in habits) {
        // Every entry sharing the id is dropped, not just the first.
        if (item.id != habit.id) {
            filtered.add(item)
        }
    }
    withContext(Dispatchers.IO) {
        cancelHabitAlarm(context, filtered, habit)
    }
    onFinished()
}
