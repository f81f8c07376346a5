/*
 * Fills the check-in and habit list states from the habits repository. It then collects a flow
 * built from changes to the habit_check_ins table into a CheckInCollector that receives both
 * states.
 */
package app.habits

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ui.TaskFilesKt.observeTables
import app.currency.ActionDispatcher
import app.data.CheckInCollector
import app.flows.TransformedFlow
import app.habits2.HabitsRepository
import kotlinx.coroutines.CoroutineScope

internal class HabitsLoader(
    private val context: Context,
    private val checkInState: MutableState<List<*>>,
    private val habitState: MutableState<List<*>>,
) {
    suspend fun run(scope: CoroutineScope) {
        val repository = HabitsRepository(context.applicationContext)
        // Each load falls back to an empty list on failure, so one failing query does not stop the
        // other load or the observation below.
        checkInState.value = runCatching { repository.getHabitsDueOn() }.getOrElse { emptyList() }
        habitState.value = runCatching { repository.getCalendar() }.getOrElse { emptyList() }

        u5.D_2.h(TransformedFlow(4, observeTables(repository.database.habitsDao().db, arrayOf("habit_check_ins"), ActionDispatcher(8)))).collect(CheckInCollector(scope, repository, checkInState, habitState))
    }

}
