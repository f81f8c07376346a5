package app.flows

import androidx.compose.runtime.MutableState
import app.taskplanner.TaskRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * The home's task list collector (loadRepository, kind 5): on each TaskRepository update today's tasks are read
 * again (rolled over as TaskRepository.refreshTasks does) into [state].
 */
class StateCollector(private val repository: TaskRepository, private val kind: Int, private val state: MutableState<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The emitted value is not used: every update reads today's tasks again, so each update in
        // a burst rereads them.
        state.value = repository.refreshTasks()
    }
}
