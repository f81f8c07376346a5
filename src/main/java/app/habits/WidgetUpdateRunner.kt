package app.habits

import android.content.Context
import androidx.compose.runtime.MutableState
import app.assistant2.AssistantTools
import app.taskplanner.CreateTasksAction
import app.taskplanner.TaskPlanner
import app.taskplanner.TaskRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SettingsActionHandler's first branch: the planner splits the day description [text] into up to eight
 * tasks, which are added to today's list; [busy] is up while it runs and [error] gets a failure's message.
 */
@Suppress("UNCHECKED_CAST")
class WidgetUpdateRunner(
    val text: String,
    val planner: TaskPlanner,
    val context: Context,
    val busy: M.b0_2,
    val repository: TaskRepository,
    val error: M.b0_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        (busy as MutableState<Boolean>).value = true
        planner.planTasks(text, 8).onSuccess { tasks ->
            withContext(Dispatchers.IO) {
                val scope = this
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (CreateTasksAction(tasks, repository, AssistantTools.today(), null) as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
                }
            }
        }.onFailure { (error as MutableState<String?>).value = it.message }
        busy.value = false
    }
}
