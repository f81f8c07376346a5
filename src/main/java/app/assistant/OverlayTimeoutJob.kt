/*
 * Runs an assistant request with a 65-second limit and stores its outcome as the reply in uiState.
 * A timeout or any other exception replaces chatAgent with a fresh agent and stores a fixed
 * message as the reply instead; cancellation is rethrown. Each write copies the current state with
 * the fourth field blanked and retries compareAndSet until no other writer has changed the state
 * in between.
 */
package app.assistant

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun AssistantViewModel.runWithOverlayTimeout(
    block: suspend () -> AssistantReply,
) {
    try {
        val reply = withTimeout(65_000L) { block() }
        val holder = this.uiState
        while (true) {
            val current = holder.value as AssistantState
            val new = AssistantState(current.checkingAccount, current.connected, current.working, "", reply)
            if (holder.compareAndSet(current, new)) break
        }
    } catch (timedOut: TimeoutCancellationException) {
        // Caught ahead of the cancellation branch because a timeout is itself a
        // CancellationException.
        this.chatAgent = this.createAgent()
        val reply = AssistantReply(
            "Request timed out. Check Clock before trying an alarm or timer again.", false, false, emptyList<Any>(), false
        )
        val holder = this.uiState
        while (true) {
            val current = holder.value as AssistantState
            val new = AssistantState(current.checkingAccount, current.connected, current.working, "", reply)
            if (holder.compareAndSet(current, new)) break
        }
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (error: Exception) {
        this.chatAgent = this.createAgent()
        val reply = AssistantReply("Couldn't finish. Please try again.", false, false, emptyList<Any>(), false)
        val holder = this.uiState
        while (true) {
            val current = holder.value as AssistantState
            val new = AssistantState(current.checkingAccount, current.connected, current.working, "", reply)
            if (holder.compareAndSet(current, new)) break
        }
    } finally {
        // Runs on every path, cancellation included, blanking the fourth field while keeping the
        // reply already set.
        val holder = this.uiState
        while (true) {
            val current = holder.value as AssistantState
            val new = AssistantState(current.checkingAccount, current.connected, current.working, "", current.reply)
            if (holder.compareAndSet(current, new)) break
        }
    }
}
