/*
 * Builds one object from the overlay service's context each time it is invoked, chosen by kind: 0
 * gives a new AppSettings, 1 the private shared preferences, and any other value the window
 * manager. Callers receive Any and must cast it to the type their kind implies.
 */
package app.assistant

import android.content.Context
import android.view.WindowManager
import app.model.AppSettings
import com.quatedor.ftw.assistant.AssistantOverlayService

/**
 * Lazily provides the overlay service's settings, preferences or window
 * manager, selected by [kind].
 */
internal class OverlayServiceProvider(
    private val service: AssistantOverlayService,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val context: Context = service
        return when (kind) {
            0 -> {
                val overlayVisible = AssistantOverlayService.overlayVisible
                AppSettings(context)
            }
            1 -> {
                val overlayVisible = AssistantOverlayService.overlayVisible
                context.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE)
            }
            else -> {
                val overlayVisible = AssistantOverlayService.overlayVisible
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }
        }
    }
}
