/*
 * Reads device state for the assistant's tools and returns each answer as a JSONObject.
 * searchApps, getSteps, getDeviceStatus and getScreenTime each first demand exactly their argument
 * keys through rejectUnknownArguments. When a permission or service is missing, they throw
 * ToolException with a code. searchApps filters installedApps. getDeviceStatus and getScreenTime
 * share hasUsageAccess and foregroundTimes, which totals foreground time from usage events.
 * Package, usage-event and database reads run on Dispatchers.IO.
 */
package app.assistant2

import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Process
import androidx.room.util.performSuspending
import app.actions.DeepMode
import app.actions.HealthConnectHelper
import app.backup3.SpendSummaryTotals
import app.db.FinanceQuery
import app.launcher.search.AppUtils
import app.model.AppSettings
import com.quatedor.ftw.finance.spents.SpentsDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The device-reading tools of the chat and the assistant: installed apps, steps, the glance and screen time. */
class AssistantTools(context: Context) {
    /**
     * Keeps the application context, so an instance built from an Activity does not hold on to it.
     * The given context is used only when applicationContext is null.
     */
    @JvmField val context: Context = context.applicationContext ?: context

    /** One installed app: its label, package and how often FTW opened it. */
    class InstalledApp(@JvmField val label: String, @JvmField val packageName: String, @JvmField val openCount: Int)

    /** Launchable apps, by label. */
    fun installedApps(): List<InstalledApp> {
        val settings = AppSettings(context)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val pm = context.packageManager
        /**
         * Takes launcher activities and excludes this app's own package. distinctBy keeps only the
         * first activity of each package, so an app with two launcher entries appears once, under
         * that activity's label.
         */
        return pm.queryIntentActivities(intent, 0)
            .filter { it.activityInfo.packageName != context.packageName }
            .distinctBy { it.activityInfo.packageName }
            .map { InstalledApp(it.loadLabel(pm).toString(), it.activityInfo.packageName, settings.usageCount(it.activityInfo.packageName)) }
            .sortedBy { it.label.lowercase(Locale.ROOT) }
    }

    /** list_installed_apps: apps whose label or package holds the query (null for all), most opened first. */
    suspend fun searchApps(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "query", "limit")
        val query = AppUtils.getOptionalString(args, "query", 80)
        val limit = AppUtils.getRequiredIntInRange(args, "limit", 1, 50)
        // A query matches by a case-insensitive substring of the label or package, or by the
        // label's initials: "Photo Editor" gives "PE", so "pe" finds it. The sort is stable, so
        // apps opened equally often keep installedApps' alphabetical order.
        val apps = withContext(Dispatchers.IO) { installedApps() }.filter { app ->
            query == null || app.label.contains(query, true) || app.packageName.contains(query, true) ||
                acronym(app.label).equals(query, true)
        }.sortedByDescending { it.openCount }
        // match_count counts all matches before the limit is applied. For example, 7 matches with
        // limit 5 list five apps, with match_count 7 and truncated true.
        return JSONObject()
            .put("apps", JSONArray().apply {
                apps.take(limit).forEach {
                    put(JSONObject().put("label", AppUtils.sanitizeAndTruncate(it.label, 120))
                        .put("package", it.packageName)
                        .put("work_profile", false)
                        .put("open_count", it.openCount))
                }
            })
            .put("match_count", apps.size)
            .put("truncated", apps.size > limit)
    }

    /** get_steps: today's steps from Health Connect. */
    suspend fun getSteps(args: JSONObject): JSONObject {
        rejectUnknownArguments(args)
        // Availability is checked before permission, so a device without Health Connect reports
        // health_connect_unavailable, not permission_missing.
        if (!HealthConnectHelper.isHealthConnectAvailable(context)) {
            throw ToolException("health_connect_unavailable", HealthConnectHelper.getAvailabilityMessage(context))
        }
        if (!HealthConnectHelper.hasPermissions(context)) {
            throw ToolException("permission_missing", "FTW needs Health Connect step access. Grant it in FTW's settings.")
        }
        val steps = HealthConnectHelper.getTodaySteps(context)
            ?: throw ToolException("steps_unavailable", "Health Connect did not return today's steps.")
        return JSONObject().put("date", today()).put("steps", steps)
    }

    /** get_device_glance: battery, charging, next alarm, steps, spend, screen time and deep mode; fields the device can't give are left out. */
    suspend fun getDeviceStatus(args: JSONObject): JSONObject {
        rejectUnknownArguments(args)
        val result = JSONObject()
        // A null receiver returns the last sticky battery broadcast without registering anything.
        // The percentage uses integer division: level 45 on scale 50 gives 90. A missing level
        // (-1) or scale (0 or -1) leaves battery_percent out.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (battery != null) {
            val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            if (level >= 0 && scale > 0) result.put("battery_percent", level * 100 / scale)
            val status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            result.put("charging", status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL)
        }
        val alarm = (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?)?.nextAlarmClock
        if (alarm != null) {
            result.put("next_alarm", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(Date(alarm.triggerTime)))
        }
        // Steps and spend are read on a best-effort basis: runCatching turns any failure into a
        // missing field rather than failing the whole glance.
        val steps = runCatching { if (HealthConnectHelper.hasPermissions(context)) HealthConnectHelper.getTodaySteps(context) else null }.getOrNull()
        if (steps != null) result.put("steps_today", steps)
        val day = today()
        val spend = runCatching {
            withContext(Dispatchers.IO) {
                performSuspending(SpentsDatabase.getInstance(context).fileStateDao().db, true, false) { connection ->
                    FinanceQuery(12, day, day).invoke(I2.SQLiteConnection.of(connection)) as SpendSummaryTotals
                }
            }
        }.getOrNull()
        if (spend != null) result.put("spend_today", spend.spendTotal)
        if (hasUsageAccess()) {
            // Starts at local midnight, parsed from today()'s string. The foreground time of all
            // packages since then is summed and divided down to whole minutes.
            val start = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day)!!.time
            val minutes = withContext(Dispatchers.IO) { foregroundTimes(start, System.currentTimeMillis()) }.values.sum() / 60000L
            result.put("screen_time_minutes_today", minutes)
        }
        result.put("deep_mode_active", DeepMode.isDeepModeActive(context))
        return result
    }

    /** get_screen_time: per-app foreground minutes from the usage event log, longest first. */
    suspend fun getScreenTime(args: JSONObject): JSONObject {
        rejectUnknownArguments(args, "start_date", "end_date", "limit")
        // Arguments are checked before usage access, so a bad date reports its own error even
        // without permission.
        val range = parseDateRange(31, AppUtils.getRequiredString(args, "start_date", 120), AppUtils.getRequiredString(args, "end_date", 120))
        val limit = AppUtils.getRequiredIntInRange(args, "limit", 1, 30)
        if (!hasUsageAccess()) {
            throw ToolException("permission_missing", "FTW needs Android usage access to read screen time.")
        }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val start = format.parse(range.start)!!.time
        // The window ends at the midnight after end_date, capped at now, so a range ending today
        // stops at the current time.
        val end = minOf(format.parse(range.end)!!.time + 86_400_000L, System.currentTimeMillis())
        val times = withContext(Dispatchers.IO) { foregroundTimes(start, end) }
            .entries.sortedByDescending { it.value }
        val pm = context.packageManager
        return JSONObject()
            .put("start_date", range.start)
            .put("end_date", range.end)
            .put("total_minutes", times.sumOf { it.value } / 60000L)
            .put("apps", JSONArray().apply {
                times.take(limit).forEach { (pkg, ms) ->
                    val label = runCatching { pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString() }.getOrDefault(pkg)
                    put(JSONObject().put("label", AppUtils.sanitizeAndTruncate(label, 120)).put("package", pkg).put("minutes", ms / 60000L))
                }
            })
            .put("truncated", times.size > limit)
    }

    private fun hasUsageAccess(): Boolean {
        // Only MODE_ALLOWED counts as access. The default mode or a missing AppOpsManager returns
        // false.
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager? ?: return false
        @Suppress("DEPRECATION")
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    }

    /** Foreground milliseconds per package between start and end, from resume/pause events. */
    private fun foregroundTimes(start: Long, end: Long): Map<String, Long> {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager? ?: return emptyMap()
        val events = manager.queryEvents(start, end)
        // resumed holds the latest resume time for each package. A pause adds the time since that
        // resume: a resume at 1000 and a pause at 4000 add 3000 ms. A pause with no earlier resume
        // in the window is skipped, and a second resume replaces the first.
        val resumed = HashMap<String, Long>()
        val totals = HashMap<String, Long>()
        val event = UsageEvents.Event()
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> resumed[event.packageName] = event.timeStamp
                UsageEvents.Event.ACTIVITY_PAUSED -> {
                    val from = resumed.remove(event.packageName) ?: continue
                    totals[event.packageName] = (totals[event.packageName] ?: 0L) + (event.timeStamp - from)
                }
            }
        }
        // An app still in front at the end counts up to the end of the window.
        for ((pkg, from) in resumed) totals[pkg] = (totals[pkg] ?: 0L) + (end - from)
        return totals
    }

    companion object {
        @JvmStatic fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        /**
         * Splits the label on spaces, hyphens and underscores, drops the empty pieces left by
         * repeated separators, and joins the first letters: "Photo-Editor Pro" gives "PEP".
         */
        @JvmStatic fun acronym(label: String): String =
            label.split(' ', '-', '_').filter { it.isNotEmpty() }.joinToString("") { it.take(1) }
    }
}
