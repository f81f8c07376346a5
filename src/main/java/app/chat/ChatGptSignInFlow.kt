/*
 * Drives ChatGPT sign-in as one suspend sequence: wait for any queued job, check settings, start a
 * local auth server, open the sign-in page, then suspend until completeSignIn returns or fails.
 * Errors go to reportConnectError and cancellation is rethrown. Once the server has started, every
 * exit closes the session and resets lastAlarmTime to 0.
 */
package app.chat

import app.chat.ui.HabitUtils
import android.os.SystemClock
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

class ChatGptSignInFlow(
    private val viewModel: ChatGptViewModel
) {
    suspend fun run() {
        viewModel.queuedJob?.join()
        if (!viewModel.settings.canStartSignIn()) return
        updateUi { copy(accountState = AccountState.CONNECTING, statusMessage = "Opening ChatGPT sign in…") }
        val session = try {
            viewModel.authClient.startLocalServer()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (err: Throwable) {
            viewModel.reportConnectError(err)
            return
        }
        // 60_000L * 16 is 960,000 ms, sixteen minutes, the same limit given to completeSignIn.
        HabitUtils.lastAlarmTime = SystemClock.elapsedRealtime() + 60_000L * 16
        try {
            viewModel.openSignInPage(session.authorizationUrl)
            updateUi { copy(statusMessage = "Finish signing in with ChatGPT in your browser") }
            viewModel.onAccountConnected(viewModel.authClient.completeSignIn(session, 60_000L * 16))
        } catch (cancelled: CancellationException) {
            // Only a state still at CONNECTING falls back to SIGNED_OUT on cancellation.
            updateUi { if (accountState == AccountState.CONNECTING) copy(accountState = AccountState.SIGNED_OUT) else this }
            throw cancelled
        } catch (err: Throwable) {
            viewModel.reportConnectError(err)
        } finally {
            session.close()
            HabitUtils.lastAlarmTime = 0L
        }
    }
    private inline fun updateUi(transform: ChatGptUiState.() -> ChatGptUiState) {
        val uiState = viewModel.uiState
        uiState.update { it.transform() }
    }
}
