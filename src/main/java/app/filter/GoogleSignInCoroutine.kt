/*
 * Passes the sign-in intent data to the backup client; if that call returns, the Drive restore
 * starts, and if it throws, the busy flag is cleared and the exception message, or a fallback
 * text, is shown.
 */
package app.filter

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.quatedor.ftw.onboarding.OnboardingActivity
import kotlinx.coroutines.CoroutineScope

/** Hands the sign-in result to the backup client, then restores from Drive or shows the error. */
class GoogleSignInCoroutine(val activity: OnboardingActivity, val request: ActivityResult) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; only result.i_2 and result.data are copied into an
     * ActivityResult.
     */
    constructor(activity: OnboardingActivity, result: e.a_2, completion: kotlin.coroutines.Continuation<*>?) : this(activity, ActivityResult(result.i_2, result.data))

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val result = runCatching {
            val data: Intent? = request.data
            activity.backupClient.handleAuthorizationResult(data)
        }

        if (result.isSuccess) {
            // Runs outside runCatching, so an exception thrown by the restore reaches the caller
            // rather than becoming the message.
            OnboardingActivity.restoreFromDrive(activity)
        }

        result.exceptionOrNull()?.let { error ->
            activity.uiState = activity.uiState.copy(
                busy = false,
                message = error.message ?: "Google sign-in failed",
            )
        }
    }
}
