/*
 * Pushes each repository update into the given state through a StateCollector. collect never
 * completes, so the call suspends until it is cancelled.
 */
package app.habits

import androidx.compose.runtime.MutableState
import app.flows.StateCollector
import app.taskplanner.TaskRepository

internal suspend fun loadRepository(repository: TaskRepository, stateHolder: MutableState<Any?>): Nothing {
    TaskRepository.updates.collect(StateCollector(repository, 5, stateHolder))
}
