package app.actions

import android.content.Context
import android.content.pm.LauncherApps
import android.os.UserManager
import app.model.AppInfo
import app.model.AppSettings
import java.text.Collator

/**
 * Loads every launchable activity of every profile, as the home and the drawer list them. A label
 * the user gave an app (kept under its package name) replaces the app's own; this launcher itself
 * is left out. The list is sorted by label.
 */
fun appsLoadCoroutine(context: Context): List<AppInfo> {
    val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
    val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
    val prefs = AppSettings(context).prefs
    val collator = Collator.getInstance()
    val apps = ArrayList<AppInfo>()
    for (user in userManager.userProfiles) {
        // A profile that cannot be listed (locked, or being removed) is skipped.
        val activities = runCatching { launcherApps.getActivityList(null, user) }.getOrNull() ?: continue
        for (activity in activities) {
            val packageName = activity.applicationInfo.packageName
            if (packageName == context.packageName) continue
            val renamed = prefs.getString(packageName, "") ?: ""
            val label = if (renamed.isBlank()) activity.label.toString() else renamed
            apps.add(
                AppInfo(label, collator.getCollationKey(label), packageName, activity.componentName.className, false, user),
            )
        }
    }
    apps.sort()
    return apps
}
