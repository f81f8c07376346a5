/*
 * Keeps an in-memory index of launchable activities across all user profiles and scores search
 * queries against it. startIndexing runs getActivities on a background scope, and getActivities
 * builds the index through buildIndex when the app list is empty. Each build replaces the app list
 * and the keyed map, then bumps the generation and clears the result cache. Lists returned by
 * getActivities are cached under the current timestamp and generation. reset and refresh empty the
 * index and bump the generation, and notifyListeners wipes the cache before calling each listener.
 */
package app.actions

import android.content.Context
import android.content.pm.LauncherApps
import android.os.SystemClock
import android.os.UserManager
import app.model.AppInfo
import java.text.Collator
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object AppIndex {
    /**
     * With a SupervisorJob, one failed indexing coroutine does not cancel the scope, so later
     * startIndexing calls still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Volatile
    var indexing = false

    @Volatile
    var initialized = false

    /**
     * Whole snapshots are swapped atomically, so a reader sees either the old list or the new one,
     * never a half-built list.
     */
    private val apps = AtomicReference<List<AppMatch>>(emptyList())
    val index = AtomicReference<Map<String, AppMatch>>(emptyMap())
    private val resultCache = AtomicReference<Map<DerivedAppsKey, List<AppInfo>>>(emptyMap())
    /**
     * This rises on every reset and build, so cache keys from an earlier build no longer match.
     */
    private val generation = AtomicReference(0L)
    @JvmField
    val timestamp = AtomicReference(0L)
    /**
     * Listeners may be added or removed while notifyListeners is iterating over them.
     */
    val listeners = CopyOnWriteArrayList<() -> Unit>()

    private val defaultObserver = PackageChangeReceiver()

    /**
     * primaryName, compactName and secondaryName are derived from the label, and aliases come from
     * the package's deeplinks; scoreMatch compares a query against all of these.
     */
    data class AppMatch(
        val appInfo: AppInfo,
        val primaryName: String,
        val compactName: String,
        val secondaryName: String,
        val aliases: List<String>,
    )

    @JvmStatic
    fun startIndexing(context: Context) {
        scope.launch {
            getActivities(context)
        }
    }

    // Collapses multiple settings activities of one package and user into the best-scoring one.
    private fun dedupeActivities(input: List<AppInfo>): List<AppInfo> {
        // For example, package com.android.settings with a class name containing "settings"
        // qualifies; every other entry passes through untouched.
        val secondary = input.filter {
            it.packageName.startsWith("com.android") && it.packageName.contains("settings") && (it.className?.lowercase().orEmpty().contains("settings"))
        }
        if (secondary.isEmpty()) return input
        
        val groups = secondary.groupBy { "${it.user}|${it.packageName}" }
        val result = mutableListOf<AppInfo>()
        val processed = mutableSetOf<String>()
        for (app in input) {
            val key = "${app.user}|${app.packageName}"
            val group = groups[key]
            if (group == null) {
                result.add(app)
                continue
            }
            // The group is emitted once, at the position of its first member, and the other
            // members are dropped. For example, [S1, X, S2] becomes [best(S1, S2), X].
            if (processed.add(key)) {
                result.add(group.maxByOrNull { scoreActivity(it) } ?: group.first())
            }
        }
        return result
    }

    /**
     * If primaryName yields "settings" and the class contains "toplevel", the score is 100 + 60 +
     * 40 - 8 = 192. A class containing "settingshomepage" also matches "homepage", giving +40.
     */
    private fun scoreActivity(app: app.model.AppInfo): Int {
        val p = AppNameResolver.primaryName(app.label)
        val c = app.className?.lowercase().orEmpty()
        var score = 0
        if (p == "settings" || p == "system settings") score += 100
        if (p.startsWith("settings")) score += 60
        if (c.contains("toplevel")) score += 40
        if (c.contains("homepage")) score += 30
        if (c.contains("dashboard")) score += 20
        if (c.contains("settingshomepage")) score += 10
        // Subtracting the length makes shorter labels win between otherwise equal candidates.
        score -= p.length
        return score
    }

    fun normalizeKeywords(packageName: String): List<String> {
        val ld = DeeplinkCache.getDeeplinks(packageName)
        return (ld as List<String>).map(AppNameResolver::compactName)
                .filter { it.isNotBlank() }
    }

    @JvmStatic
    fun notifyListeners() {
        // The cache is cleared before the listeners run, so any listener that re-queries gets a
        // rebuilt result.
        resultCache.set(emptyMap())
        // runCatching swallows a listener's exception, so the remaining listeners are still
        // called.
        listeners.forEach { listener ->
            runCatching(listener)
        }
    }

    @JvmStatic
    fun reset() {
        apps.set(emptyList())
        index.set(emptyMap())
        generation.updateAndGet { it + 1 }
        notifyListeners()
    }

    fun refresh(context: Context) {
        reset()
        // The launched coroutine holds only the application context, not the caller's context.
        startIndexing(context.applicationContext)
    }

    fun buildIndex(
        context: Context,
    ) {
        // Deeplinks are loaded here because normalizeKeywords reads them for every app later in
        // this build.
        DeeplinkCache.INSTANCE.ensureLoaded(context)
        val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
        val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
        val collator = Collator.getInstance()

        val prefs = context.applicationContext.getSharedPreferences(
            "com.example.ftw",
            Context.MODE_PRIVATE
        ).all
        // String preferences act as per-package label overrides; entries with any other value type
        // are ignored.
        val fallbackLabels: Map<String, String> = prefs.asSequence()
            .filter { it.value is String }
            .associate { it.key to (it.value as String) }

        val freshApps = mutableListOf<AppInfo>()
        SystemClock.elapsedRealtime()
        try {
            for (profile in userManager.userProfiles) {
                for (activity in launcherApps.getActivityList(null, profile)) {
                    if (activity.applicationInfo.packageName == context.packageName) continue
                    val label = fallbackLabels[activity.applicationInfo.packageName]
                        .orEmpty().ifBlank { activity.label.toString() }
                    // 3_600_000 ms is one hour, so this flags apps first installed within the last
                    // hour.
                    val installedRecently = (System.currentTimeMillis() - activity.firstInstallTime) < 3_600_000L
                    freshApps += AppInfo(
                        label,
                        collator.getCollationKey(activity.label.toString()),
                        activity.applicationInfo.packageName,
                        activity.componentName.className,
                        installedRecently,
                        profile,
                    )
                }
            }
            freshApps
        } finally {
            SystemClock.elapsedRealtime()
        }.apply {
            val filtered = dedupeActivities(toList())
            val matches = filtered.map { appInfo ->
                val lbl = appInfo.label
                val prim = AppNameResolver.primaryName(lbl)
                val comp = AppNameResolver.compactName(lbl)
                val sec = AppNameResolver.secondaryName(lbl)
                val kws = normalizeKeywords(appInfo.packageName)
                AppMatch(appInfo, prim, comp, sec, kws)
            }
            apps.set(matches)
            // The key ends up as "package|user|class", where user is the profile's toString().
            index.set(matches.associateBy { buildKey(it.appInfo.packageName, it.appInfo.user.toString(), it.appInfo.className) })
        }

        generation.updateAndGet { it + 1 }
        resultCache.set(emptyMap())
        notifyListeners()
    }

    /**
     * A null user becomes the text "null", and a null className becomes empty. For example,
     * buildKey("a", null, null) gives "a|null|".
     */
    fun buildKey(
        packageName: String,
        user: String?,
        className: String?,
    ): String =
        "$packageName|$user|${className.orEmpty()}"

    /**
     * The first tier that matches wins: 100 for an exact name or alias, 95 for a prefix, 90 for an
     * alias substring, 88 or 84 for the secondary name, 72 for a substring, and 0 otherwise. A
     * query that normalizes to blank scores 0.
     */
    fun scoreMatch(indexedApp: AppMatch, query: String): Int {
        val normalized = AppNameResolver.primaryName(query)
        if (normalized.isBlank()) return 0
        val compact = AppNameResolver.compactName(query)

        if (indexedApp.primaryName == normalized || indexedApp.compactName == compact) return 100
        if (indexedApp.aliases.any { it == compact }) return 100
        
        if (indexedApp.primaryName.startsWith(normalized) ||
                indexedApp.compactName.startsWith(compact)
        ) return 95

        if (indexedApp.aliases.any { it.contains(compact) }) return 90
        if (indexedApp.secondaryName == compact) return 88
        // The two-character minimum stops a single letter from matching a secondary-name prefix.
        if (indexedApp.secondaryName.startsWith(compact) && compact.length >= 2) return 84
        if (indexedApp.primaryName.contains(normalized) ||
                indexedApp.compactName.contains(compact)
        ) return 72

        return 0
    }

    suspend fun getActivities(
        context: Context,
    ): List<AppInfo> {
        val appContext = context.applicationContext
        // An index that was reset, or that found no apps at all, is rebuilt on this call.
        if (apps.get().isEmpty()) {
            buildIndex(appContext)
        }
        // Results are cached per timestamp and index generation.
        val key = DerivedAppsKey(timestamp.get(), generation.get())
        val cached = resultCache.get()[key]
        if (cached != null) return cached.toList()
        val derived = apps.get().map { it.appInfo }
        // Entries for older keys stay in the map until the next cache clear.
        resultCache.updateAndGet { it + (key to derived) }
        return derived.toList()
    }

    fun getApps(): List<AppMatch> = apps.get()
}
