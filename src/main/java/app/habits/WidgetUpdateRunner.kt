package app.habits

import android.content.Context
import app.taskplanner.TaskPlanner
import app.taskplanner.TaskRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SettingsActionHandler's first branch: the day description [text] becomes today's tasks
 * (HabitSummaries.loadPickerState); [busy] is up while it runs and [error] gets the model's failure message.
 */
class WidgetUpdateRunner(
    val text: String,
    val planner: TaskPlanner,
    val context: Context,
    val busy: M.b0_2,
    val repository: TaskRepository,
    val error: M.b0_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Busy and error are handled inside loadPickerState; the coroutine scope is not passed to it.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) =
        HabitSummaries.loadPickerState(text, planner, context, busy, repository, error)
}
