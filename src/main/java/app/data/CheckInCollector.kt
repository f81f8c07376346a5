package app.data

import androidx.compose.runtime.MutableState
import app.habits2.HabitsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * HabitsLoader's collector: on each change of habit_check_ins the habits due today and the calendars are read
 * again into their states; a failed read leaves them empty, as the first fill does.
 */
class CheckInCollector(
    private val scope: CoroutineScope,
    private val repository: HabitsRepository,
    private val checkInState: MutableState<List<*>>,
    private val habitState: MutableState<List<*>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        checkInState.value = runCatching { repository.getHabitsDueOn() }.getOrElse { emptyList() }
        habitState.value = runCatching { repository.getCalendar() }.getOrElse { emptyList() }
    }
}
