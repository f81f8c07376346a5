package app.assistant2

import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherApps
import app.actions.AppIndex
import app.actions.DeepMode
import app.model.AppInfo
import app.text.AssistantText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Calendar

/** Helpers of the assistant's app and clock tools. */
object AppFinder {
    /** The next time, in milliseconds, at hour:minute (24-hour) after now: today if still ahead, else tomorrow. */
    @JvmStatic
    fun nextTimeOfDay(now: Calendar, minute: Int, hour: Int): Long {
        val next = now.clone() as Calendar
        // The minute comes before the hour in this method's parameters. The clone leaves the
        // caller's now unchanged.
        next.set(Calendar.HOUR_OF_DAY, hour)
        next.set(Calendar.MINUTE, minute)
        next.set(Calendar.SECOND, 0)
        next.set(Calendar.MILLISECOND, 0)
        // An equal time counts as already passed. For example, at exactly 07:00 a request for
        // 07:00 gives tomorrow's 07:00, and at 22:30 a request for 06:00 gives 06:00 the next day.
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_MONTH, 1)
        }
        return next.timeInMillis
    }

    /**
     * Opens the installed app named by the query: an app whose label equals it (ignoring case), else
     * the one app whose label contains it. No match or several matches fail without opening anything,
     * and so does a distracting app while deep mode is on.
     */
    @JvmStatic
    suspend fun resolveApp(context: Context, enabledProvider: () -> Boolean, query: String): JSONObject {
        val apps = AppIndex.getActivities(context)
        val exact = apps.filter { it.appLabel.equals(query, true) }
        // Exact matches win. With Mail and Gmail installed, the query "mail" opens Mail instead of
        // failing as ambiguous.
        val matches = exact.ifEmpty { apps.filter { it.appLabel.contains(query, true) } }
        if (matches.isEmpty()) throw ToolException("app_not_found", "No installed app matches that name.")
        if (matches.size > 1) {
            // Only the first five labels are named in the message.
            throw ToolException("ambiguous_app", "Several apps match: " + matches.take(5).joinToString(", ") { it.appLabel } + ". Ask which one.")
        }
        // Checked only once a single app is found, so an unknown or ambiguous name is reported
        // instead of deep mode.
        if (DeepMode.isDeepModeActive(context) && matches[0].appPackage in DeepMode.distractingApps) {
            throw ToolException("blocked_by_deep_mode", "Deep mode is blocking that app.")
        }
        return openOnMainDispatcher(context, matches[0], enabledProvider)
    }

    /** Launches the app's main activity for its profile on the main thread, if the assistant is still open. */
    @JvmStatic
    suspend fun openOnMainDispatcher(context: Context, app: AppInfo, enabledProvider: () -> Boolean): JSONObject =
        withContext(Dispatchers.Main.immediate) {
            // Checked on the main thread just before launching, so a session closed during the
            // search sends nothing.
            if (!enabledProvider()) throw ToolException("assistant_closed", "Assistant closed. No action was sent.")
            val launcherApps = context.getSystemService(LauncherApps::class.java)!!
            launcherApps.startMainActivity(ComponentName(app.appPackage, app.activityClassName), app.user, null, null)
            JSONObject().put("message", AssistantText.format("Opening ${app.appLabel}."))
        }
}
