/*
 * Passes a query to the chat agent. Variant 0 treats it as a pick from pending choices. Any other
 * variant sends it as a new utterance with the configured model, reasoning effort and the current
 * local time with its zone id.
 */
package app.assistant

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal suspend fun ContextPromptJob(owner: AssistantViewModel, query: String, variant: Int): Any? {
        return when (variant) {
        0 -> owner.chatAgent.selectChoice(query)
        else -> owner.chatAgent.handleUtterance(
            query,
            owner.settings.model(),
            owner.settings.reasoningEffort(),
            SimpleDateFormat(
                "yyyy-MM-dd EEEE HH:mm:ss Z",
                Locale.US
            ).format(Date()) + " (${java.util.TimeZone.getDefault().id})",
            { owner.overlayReadyCheck() },
        )
    }
}
