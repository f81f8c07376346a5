package app.habits

import android.content.Context
import androidx.compose.runtime.MutableState
import app.habits2.HabitHomeHistory
import app.habits2.HabitsRepository

/**
 * A tap on a habit's week card (ActionDispatcher case 2): checks today in for the card's habit and
 * raises the card's flag so its owner reloads; a failed write leaves the flag as it is.
 */
internal suspend fun refreshWidget(context: Context, home: HabitHomeHistory, refresh: MutableState<Boolean>) {
    // applicationContext keeps the repository from holding the caller's context. Any exception,
    // including a failed write, becomes null.
    val status = runCatching { HabitsRepository(context.applicationContext).recordCheckIn(home.definition.id) }.getOrNull()
    // The flag is raised only on success, so a failed check-in triggers no reload.
    if (status != null) refresh.value = true
}
