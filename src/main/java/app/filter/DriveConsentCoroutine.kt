package app.filter

import android.util.Log
import androidx.activity.result.IntentSenderRequest
import auth.AuthResolution
import com.quatedor.ftw.onboarding.OnboardingActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the Drive authorization.
 *
 * [AuthResolution.ConsentRequired] clears the message and launches the consent screen via
 * [OnboardingActivity.restoreLauncher]; a launch failure is shown as the message.
 *
 * [AuthResolution.ResolvedAccount] reads the Drive account (a failure is only logged) and then
 * restores from Drive.
 */
class DriveConsentCoroutine(val activity: OnboardingActivity) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val resultAccount = runCatching { activity.backupClient.authClient.authorizeDrive() }
        // A failure to resolve the account ends the flow here with its message shown; the when
        // below only sees a successful result.
        if (resultAccount.exceptionOrNull() != null) {
            activity.uiState = activity.uiState.copy(
                busy = false,
                message = resultAccount.exceptionOrNull()?.message ?: "Google sign-in failed",
            )
            return
        }


        when (val resolution = resultAccount.getOrThrow()) {
            is AuthResolution.ConsentRequired -> {
                // Clears any earlier message before the consent screen opens; isLoading is left as
                // it is.
                activity.uiState = activity.uiState.copy(message = "")
                // A failure to launch the consent screen stops loading and is shown as the message
                // instead of propagating.
                runCatching {
                    activity.restoreLauncher.launch(
                        IntentSenderRequest.Builder(resolution.pendingIntent.intentSender).build(),
                    )
                }.exceptionOrNull()?.let { error ->
                    activity.uiState = activity.uiState.copy(
                        busy = false,
                        message = error.message ?: "Could not open the Google consent screen.",
                    )
                }
            }
            is AuthResolution.ResolvedAccount -> {
                // A failure here is only logged and does not stop the restore that follows.
                runCatching { activity.backupClient.resolveAccount() }
                    .onFailure { Log.w("FTW-ONBOARD", "Could not read Drive account", it) }
                OnboardingActivity.restoreFromDrive(activity)
            }
        }
    }
}
