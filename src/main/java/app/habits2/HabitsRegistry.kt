/*
 * Keeps an in-memory list of habit definitions that is filled from HabitsStore and reports each
 * reload or save to the registered listeners. loadHabits replaces the list with the stored
 * payload. If loading throws or returns null, it uses a default HabitsPayload instead.
 * updateHabits sets each habit's order from its list position and persists the payload. It
 * replaces the in-memory list only if that save succeeds. Both writers swap contents under the
 * mutex, while readers go straight to the copy-on-write list.
 */
package app.habits2

import android.content.Context
import android.util.Log
import app.config.HabitsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.withLock

object HabitsRegistry {
    private val mutex = kotlinx.coroutines.sync.Mutex()
    private val habits = java.util.concurrent.CopyOnWriteArrayList<HabitDefinition>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField
    val listeners = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    @JvmStatic
    fun getHabitsList(): List<HabitDefinition> {
        // Sorts a snapshot, putting habits with a null order last: orders 2, null, 0 come out as
        // 0, 2, null.
        return habits.toList().sortedWith(compareBy<HabitDefinition> { it.order ?: Int.MAX_VALUE })
    }

    fun findHabit(id: String): HabitDefinition? {
        return habits.firstOrNull { it.id == id }
    }

    fun getEnabledHabits(): ArrayList<HabitDefinition> {
        val result = ArrayList<HabitDefinition>()
        for (habit in getHabitsList()) {
            if (habit.enabled) {
                result.add(habit)
            }
        }
        return result
    }

    suspend fun loadHabits(context: Context) {
        // A thrown error is logged and then handled like a null result.
        val config = kotlin.runCatching {
            HabitsStore.loadHabits(context)
        }.getOrElse {
            Log.w("HabitsRegistry", "Failed to load habits", it)
            null
        } ?: HabitsPayload()
        
        mutex.withLock {
            habits.clear()
            habits.addAll(config.habits)
        }
        Log.i("HabitsRegistry", "Loaded ${habits.size} habits")
        // Each listener runs inside runCatching, so one that throws does not stop the later ones,
        // and its exception is dropped.
        for (listener in listeners) {
            kotlin.runCatching { listener() }
        }
    }

    suspend fun updateHabits(context: Context, updated: List<HabitDefinition>): Boolean {
        // The list position becomes each habit's order.
        val payload = HabitsPayload(
            habits = updated.mapIndexed { index, habit -> habit.copy(order = index) }
        )
        val saved = HabitsStore.saveHabits(context, payload)
        // When the save reports false, the in-memory list stays as it was and no listener is
        // called.
        if (!saved) return false
        
        mutex.withLock {
            habits.clear()
            habits.addAll(payload.habits)
        }
        for (listener in listeners) {
            kotlin.runCatching { listener() }
        }
        return true
    }
}
