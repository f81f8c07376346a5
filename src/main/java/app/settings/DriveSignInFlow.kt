package app.settings

import android.content.Context
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import app.actions.DeviceHelper
import app.backup.BackupManager
import app.backup.BackupScheduler
import app.backup.BackupState
import app.model.AppSettings
import auth.AuthResolution
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The backup screen's "connect Google Drive" flow: asks Google for Drive access; when consent is
 * needed it opens the consent screen through [launcher] (its result comes back as [DriveConnectFlow]),
 * otherwise the account is connected right away. Failures stop the busy flag and show their message.
 */
class DriveSignInFlow(
    val manager: BackupManager,
    val status: MutableState<String>,
    val launcher: c.g_2,
    val busy: MutableState<Boolean>,
    val settings: AppSettings,
    val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Busy is cleared on each failure and after connecting. On the consent path it stays set until
     * DriveConnectFlow finishes.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val resolution = try {
            manager.authClient.authorizeDrive()
        } catch (error: Exception) {
            busy.value = false
            // This fallback text is shown when the exception carries no message.
            status.value = error.message ?: "Google sign-in failed"
            return
        }
        when (resolution) {
            is AuthResolution.ConsentRequired -> {
                // Clears an earlier error before the consent screen opens.
                status.value = ""
                try {
                    // The consent result arrives later through the launcher, not here.
                    launcher.a(IntentSenderRequest.Builder(resolution.pendingIntent.intentSender).build())
                } catch (error: Exception) {
                    busy.value = false
                    status.value = error.message ?: "Could not open the Google consent screen."
                }
            }
            is AuthResolution.ResolvedAccount -> connectAccount(settings, context, status, busy) { manager.resolveAccount() }
        }
    }
}

/** The consent screen's OK result: hands it to the backup manager, which stores the account. */
class DriveConnectFlow(
    val manager: BackupManager,
    val result: e.a_2,
    val settings: AppSettings,
    val context: Context,
    val status: MutableState<String>,
    val busy: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        connectAccount(settings, context, status, busy) { manager.handleAuthorizationResult(result.data) }
    }
}

/**
 * Resolves the account with [resolve] (which stores it), reloads the shared backup state so the
 * screen shows the account, and schedules the daily backup; a failure is shown as the status.
 */
internal suspend fun connectAccount(
    settings: AppSettings,
    context: Context,
    status: MutableState<String>,
    busy: MutableState<Boolean>,
    resolve: suspend () -> String,
) {
    // Only resolve is guarded. Reloading and scheduling run only after it returns an account.
    val account = try {
        resolve()
    } catch (error: Exception) {
        busy.value = false
        status.value = error.message ?: "Google sign-in failed"
        return
    }
    // The shared state is reloaded first, so the screen shows the newly stored account.
    BackupState.loadPreferences(settings)
    BackupScheduler.scheduleDailyBackup(context)
    busy.value = false
    status.value = ""
    // The toast shows the string that resolve returned.
    DeviceHelper.showToast(context, "Connected as $account")
}
