/*
 * Builds a JSON result for a pending tool call, either a user_denied error or the executor's
 * output. It appends that result to the transcript, then adds a TOOL status message to the UI
 * before resuming with the round's remaining calls.
 */
package app.chat

import java.util.UUID
import kotlinx.coroutines.flow.update
import org.json.JSONObject

// Runs or declines a pending write, records its result and status message,
// then continues with the remaining tool calls.
suspend fun ToolWriteApprovalCoroutine(approved: Boolean, viewModel: ChatSetupViewModel, round: PendingRound) {
    val call = round.call
    val result: String = if (!approved) {
        JSONObject().put("ok", false).put("tool", call.name)
            .put("error", JSONObject().put("code", "user_denied").put("message", "The user denied this write."))
            .toString()
    } else {
        viewModel.toolExecutor.execute(call.name, call.arguments, true)
    }
    viewModel.transcript.add(app.codex.ToolResultMessage(call.callId, result))
    // A result that is not JSON, or has no ok field, counts as failed; for example, an approved
    // call returning plain text shows Write failed.
    val ok = runCatching { JSONObject(result).optBoolean("ok", false) }.getOrDefault(false)
    val statusText = when {
        !approved -> "Write declined"
        ok -> "Write approved"
        else -> "Write failed"
    }
    val status = when {
        !approved -> ToolCallStatus.DENIED
        ok -> ToolCallStatus.APPROVED
        else -> ToolCallStatus.FAILED
    }
    viewModel.uiState.update { state ->
        state.copy(
            messages = state.messages + ChatGptMessageUi(
                UUID.randomUUID().toString(),
                MessageRole.TOOL,
                statusText,
                call.name,
                status, 8
            )
        )
    }
    // This is reached only after the result is in the transcript.
    viewModel.runToolCalls(round.remaining, round.nextRound)
}
