/*
 * Re-reads the session once any running connect job ends. A null account tears down reply, start
 * and summary work. A present account is stored as READY before usage and the intro run.
 */
package app.chat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

// Verifies the connected ChatGPT session, clears it only when it is already gone, updates account state, and surfaces usage.
suspend fun ConnectAccountCoroutine(viewModel: ChatSetupViewModel) {
    viewModel.connectJob?.join()
    if (!viewModel.settings.isConfigured()) return
    val account = try {
        viewModel.chatClient.readSession()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return
    }
    // Stops here if the coroutine was cancelled while the read was returning, so no state changes
    // after cancellation.
    currentCoroutineContext().ensureActive()
    if (account == null) {
        // The SIGNED_OUT check keeps a repeated empty read from resetting the session twice.
        if (viewModel.uiState.value.accountState != AccountState.SIGNED_OUT) {
            viewModel.stopReply()
            viewModel.startJob?.cancel()
            viewModel.startJob = null
            viewModel.summaryJob?.cancel()
            viewModel.summaryJob = null
            viewModel.resetSession()
        }
        return
    }

    viewModel.accountId = account.accountId
    viewModel.uiState.update { state ->
        state.copy(accountState = AccountState.READY, accountLabel = account.email ?: "Connected account", planLabel = account.planType)
    }
    viewModel.refreshUsage(false)
    viewModel.maybeStartIntro()
}
