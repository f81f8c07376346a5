/*
 * A single flow collector whose four untyped slots change meaning with kind. Kind 0 picks one of
 * two calls from a boolean, 1 rebuilds amount labels, 2 and 3 consume streamed chat events (2
 * buffers text and records items; 3 drives the chat UI and transcript), 4 turns interaction events
 * into pressed, hovered and focused flags, 5 restarts one child job per value, and any other kind
 * diffs table version arrays. Each branch casts the slots to the types it expects, so a kind
 * paired with the wrong slots fails with a ClassCastException on its first emit.
 */
package app.chat.stream

import app.amounts.AmountLabels
import app.assistant.AssistantSession
import app.chat.ChatGptMessageUi
import app.chat.ChatGptViewModel
import app.chat.RemoveMessagesById
import app.chat.MessageRole
import app.chat.PendingCall
import app.chat.copy
import app.chat.ResponsePhase
import app.chat.MeetYourBotStage
import app.chat.api.Completed
import app.chat.api.Failed
import app.chat.api.FunctionCall
import app.chat.api.InputItem
import app.chat.api.OutputItem
import app.chat.api.StreamEvent
import app.chat.api.StreamException
import app.chat.api.TextDelta
import app.chat.api.Thinking

import android.content.Context
import android.util.Log
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.UUID
import org.json.JSONObject

/** Collector shared by several flows; [kind] selects which one and how the captured values are used. */
class ChatEventHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Emits the names of tables whose version changed since the previous call. The first call has
     * no baseline and emits every name. Example: if the fourth slot is [3, 5], the old array has 1
     * at index 3 and the new array has 2 there, only the first name is emitted.
     */
    suspend fun emitChangedTables(versions: IntArray) {
        val previous = first as Ref.ObjectRef<IntArray?>
        val tableNames = third as Array<String>
        val collector = second as FlowCollector<Set<String>>
        if (previous.element == null) {
            collector.emit(tableNames.toSet())
        } else {
            val changed = ArrayList<String>()
            // The fourth slot maps each name's position to its index in the versions array, so
            // names and versions need not line up.
            tableNames.forEachIndexed { index, name ->
                val old = checkNotNull(previous.element)
                val tableId = (fourth as IntArray)[index]
                if (old[tableId] != versions[tableId]) {
                    changed.add(name)
                }
            }
            // When no version moved, nothing is emitted, so collectors only see real changes.
            if (changed.isNotEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        // The new array becomes the baseline for the next comparison.
        previous.element = versions
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val enabled = value as Boolean
                val state = first as D.t0_2
                // The first call runs only when the value is true and the state check also passes;
                // otherwise the second call runs.
                if (enabled && state.b()) {
                    val manager = third as H.q0_2
                    D.p0_2.n(second as M0.z_2, state, manager.j(), fourth as M0.n_2, manager.b)
                } else {
                    D.p0_2.j(state)
                }
            }
            1 -> {
                // The amount is stored first, and the labels are then rebuilt from it together
                // with the currently selected id.
                val amount = (value as Number).toDouble()
                (second as MutableState<Double>).value = amount
                val selected = (third as MutableState<Long?>).value
                (fourth as MutableState<List<Any?>>).value = AmountLabels.build(first as Context, amount, selected)
            }
            2 -> {
                when (val event = value as StreamEvent) {
                    is TextDelta -> {
                        val text = first as StringBuilder
                        // Deltas are appended only while the buffer holds fewer than 2000
                        // characters, so the final length can exceed 2000 by at most one delta.
                        if (text.length < 2000) {
                            text.append(event.delta)
                        }
                    }
                    is OutputItem -> (second as AssistantSession).messages.add(InputItem(event.json))
                    is FunctionCall -> (third as ArrayList<FunctionCall>).add(event)
                    is Completed -> (fourth as Ref.BooleanRef).element = true
                    is Failed -> throw IllegalStateException("AI could not finish. Please try again.")
                    is Thinking -> Unit
                }
            }
            3 -> {
                val event = value as StreamEvent
                val viewModel = first as ChatGptViewModel
                if (event is TextDelta) {
                    // Any text means the model is answering, so a shown thinking phase is cleared.
                    viewModel.uiState.update { it.copy(responsePhase = null) }
                    val bubbleId = second as Ref.ObjectRef<String?>
                    val buffers = viewModel.streamingText
                    // The first delta of a response creates the assistant bubble; later deltas
                    // reuse its id through the shared ref.
                    if (bubbleId.element == null) {
                        val uiState = viewModel.uiState
                        val toolIds = uiState.value.messages
                            .filter { it.role == MessageRole.TOOL && !it.isCollapsing }
                            .mapTo(LinkedHashSet()) { it.id }
                        // Tool messages that are not already collapsing are flagged to animate,
                        // then removed in a separate coroutine so this collector does not wait on
                        // it.
                        if (toolIds.isNotEmpty()) {
                            uiState.update { state ->
                                state.copy(
                                    messages = state.messages.map { if (it.id in toolIds) it.copy(animate = true) else it },
                                )
                            }
                            viewModel.viewModelScope.launch { RemoveMessagesById(viewModel, toolIds).remove() }
                        }
                        val id = UUID.randomUUID().toString()
                        buffers[id] = StringBuilder()
                        uiState.update {
                            it.copy(messages = it.messages + ChatGptMessageUi(id, MessageRole.ASSISTANT, "", null, null, 0))
                        }
                        bubbleId.element = id
                    }
                    val id = bubbleId.element!!
                    val text = buffers.getOrPut(id) { StringBuilder() }.append(event.delta).toString()
                    // Hold back a bubble marker that has only partly arrived at the end of the text.
                    val partialMarker = (1 until 14).lastOrNull { text.endsWith("<|ftw_bubble|>".take(it)) } ?: 0
                    val bubbles = text.dropLast(partialMarker)
                        .split("<|ftw_bubble|>")
                        .map { it.trim() }
                        .dropWhile { it.isEmpty() }
                    // Empty bubbles are dropped except the last. Example:
                    // "A<|ftw_bubble|><|ftw_bubble|>B" splits to [A, "", B] and keeps [A, B],
                    // while "A<|ftw_bubble|>" keeps [A, ""].
                    val kept = bubbles.filterIndexed { index, bubble ->
                        bubble.isNotEmpty() || index == bubbles.lastIndex
                    }
                    viewModel.replaceAssistantMessage(id, T1.A_2.d(kept.ifEmpty { listOf("") }), true)
                } else if (event is OutputItem) {
                    viewModel.transcript.add(InputItem(event.json))
                } else if (event is FunctionCall) {
                    val name = event.name
                    val arguments = event.arguments
                    val json = JSONObject()
                        .put("type", "function_call")
                        .put("call_id", event.callId)
                        .put("name", name)
                        .put("arguments", arguments)
                        .toString()
                    viewModel.transcript.add(InputItem(json))
                    // The call name is added to pending request ids only when no stage is set in
                    // the third slot, but every call is queued in the fourth slot.
                    if ((third as MeetYourBotStage?) == null) {
                        viewModel.pendingRequestIds.add(name)
                    }
                    (fourth as MutableList<PendingCall>).add(PendingCall(event.callId, name, arguments))
                } else if (event is Failed) {
                    val message = event.message
                    val code = (event.code ?: "").lowercase(Locale.ROOT)
                    val lowerMessage = message.lowercase(Locale.ROOT)
                    // The code and the message are both checked for transient wording. Example:
                    // code "rate_limit_exceeded" marks the failure retryable.
                    val retryable = code.contains("overload") || code.contains("rate_limit") ||
                        code.contains("timeout") || code.contains("server_error") ||
                        lowerMessage.contains("overload") || lowerMessage.contains("try again") ||
                        lowerMessage.contains("temporarily unavailable") ||
                        lowerMessage.contains("timed out")
                    throw StreamException(message, retryable)
                } else if (event is Thinking) {
                    viewModel.uiState.update { it.copy(responsePhase = ResponsePhase.THINKING) }
                } else {
                    val completed = event as Completed
                    val inputTokens = completed.inputTokens
                    // Cache statistics are logged only for a positive input count, which also
                    // prevents division by zero. Example: 300 cached of 1200 input tokens gives 25
                    // percent.
                    if (inputTokens != null && inputTokens > 0L) {
                        val cached = completed.cachedTokens
                        val percent = (100 * cached / inputTokens).toInt()
                        val output = completed.outputTokens ?: 0L
                        val items = viewModel.transcript
                        Log.d(
                            "ChatGptViewModel",
                            "prompt cache: " + cached + "/" + inputTokens + " input tokens cached (" + percent +
                                "%), output=" + output + ", window=" + (items.size - viewModel.compactedCount) + "/" +
                                items.size,
                        )
                    }
                }
            }
            4 -> {
                val pressCount = first as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val focusCount = third as Ref.IntRef
                // Each kind of interaction keeps its own counter, raised on start and lowered on
                // end or cancel. Example: two presses and one release leave 1, so pressed stays
                // true.
                when (value as Interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = fourth as app.sync.D_2
                // A redraw is requested only when at least one of the three derived flags differs
                // from the node's stored value.
                var invalidateNeeded = false
                if (node.w != pressed) {
                    node.w = pressed
                    invalidateNeeded = true
                }
                if (node.x != hovered) {
                    node.x = hovered
                    invalidateNeeded = true
                }
                if (node.y != focused) {
                    node.y = focused
                    invalidateNeeded = true
                }
                if (invalidateNeeded) {
                    node.invalidateDraw()
                }
            }
            5 -> {
                val currentJob = first as Ref.ObjectRef<Job?>
                val previousJob = currentJob.element
                // The previous child is cancelled and joined before a new one starts, so at most
                // one child from this collector runs at a time.
                if (previousJob != null) {
                    previousJob.cancel(v5.q_2("Child of the scoped flow was cancelled"))
                    previousJob.join()
                }
                // UNDISPATCHED starts the child at once in the caller's thread, up to its first
                // suspension.
                currentJob.element = (second as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = v5.k_2(third as v5.n_2, fourth as FlowCollector<Any?>, value, null),
                )
            }
            else -> emitChangedTables(value as IntArray)
        }
    }
}
