/*
 * Restores a saved chat session for a query. It loads the record and the memory context off the
 * main thread, then replaces the view model's transcript, session fields, model settings and UI
 * state with the record's values. If the record has no title, its first non-blank user message is
 * sent as a system note.
 */
package app.chat

import android.app.Application
import app.chat.history.LoadChatJob
import app.chat.ui.AssistantHelpers
import app.memory.MemoryContextJob
import app.memory.PromptBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class ChatSessionLoader(private val viewModel: ChatGptViewModel, private val query: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored.
     */
    constructor(viewModel: ChatGptViewModel, query: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, query)

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val sessionStore = viewModel.sessionStore
        // A null record ends the load with nothing changed.
        val record = withContext(Dispatchers.IO) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> LoadChatJob(null, query, sessionStore).invoke(this, cont) } } as app.chat.history.ChatHistoryRecord? ?: return
        // The counter is read before the memory context is loaded.
        val counter = PromptBuilder.writeCount.get()
        val promptBuilder = viewModel.promptBuilder
        val memoryContext = withContext(Dispatchers.IO) { MemoryContextJob(promptBuilder)() }
        viewModel.lastCounter = counter
        viewModel.replyJob = null
        viewModel.pendingToolCall = null
        viewModel.transcript.clear()
        viewModel.transcript.addAll(record.transcript)
        viewModel.compactedCount = 0
        viewModel.sessionId = record.id
        viewModel.sessionStartedAt = record.createdAt
        viewModel.currentSetup = record.persona.normalized()
        val application = viewModel.getApplication<Application>()
        val persona = viewModel.currentSetup
        // A prompt snapshot is rebuilt only when a positive stamp time was stored; zero or a
        // negative value leaves cooldown null.
        viewModel.cooldown = record.promptStampedAtMs.takeIf { pinnedAt -> pinnedAt > 0L }?.let { pinnedAt ->
            ChatGptPromptSnapshot(pinnedAt, AssistantHelpers.buildSystemPrompt(application, pinnedAt, memoryContext, persona, null), AssistantHelpers.formatDate(pinnedAt))
        }
        // Clamped to the restored transcript, so a stored start of 12 against 8 entries becomes 8.
        viewModel.transcriptCursor = record.transcriptWindowStart.coerceIn(0, viewModel.transcript.size)
        // A blank or missing model falls back to the settings default, and a blank or missing
        // effort falls back to medium.
        viewModel.selectedModel = record.model?.takeIf { it.isNotBlank() } ?: viewModel.settings.defaultModel()
        viewModel.reasoningEffort = record.reasoningEffort?.takeIf { it.isNotBlank() } ?: "medium"
        // Both flags follow whether the record already has a title.
        viewModel.sending = record.title.isNotBlank()
        viewModel.summaryPosted = record.title.isNotBlank()
        viewModel.pendingRequestIds.clear()
        // selectedModel and reasoningEffort were set to non-null values just above, so the
        // non-null assertions hold.
        viewModel.uiState.update { ui ->
            ui.copy(chatTitle = record.title.takeIf { it.isNotBlank() }, model = viewModel.selectedModel!!, modelLabel = ChatTextUtils.formatModelName(viewModel.selectedModel!!), reasoningEffort = viewModel.reasoningEffort!!, availableReasoningEfforts = viewModel.effortLevelsFor(viewModel.selectedModel!!), persona = viewModel.currentSetup, meetYourBotStage = null, input = "", messages = record.messages, isResponding = false, responsePhase = null, pendingToolApproval = null, errorMessage = null, canRetry = false)
        }
        // refreshState runs only after the UI state has been replaced.
        viewModel.refreshState()
        if (record.title.isBlank()) {
            record.messages.firstOrNull { it.role == ChatRole.USER }?.text?.takeIf { it.isNotBlank() }?.let { viewModel.sendSystemNote(it, false) }
        }
    }
}
