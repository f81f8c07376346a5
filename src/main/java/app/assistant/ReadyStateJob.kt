package app.assistant

import kotlinx.coroutines.flow.update

internal suspend fun ReadyStateJob(owner: AssistantViewModel) {
        // Linked is true when checkOverlay returns any non-null value.
        val linked = owner.PrBuilderImpl.checkOverlay() != null
        owner.state.update { it.copy(checking = false, linked = linked) }
}
