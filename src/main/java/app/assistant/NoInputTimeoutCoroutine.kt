/*
 * Waits eight seconds, then stops listening and shows a retry prompt.
 */
package app.assistant

import com.quatedor.ftw.assistant.AssistantActivity
import kotlinx.coroutines.delay

suspend fun AssistantActivity.NoInputTimeoutCoroutine() {
    delay(8000L)
    cancelListening()
    setStatus("Didn't catch that. Please try again.")
}
