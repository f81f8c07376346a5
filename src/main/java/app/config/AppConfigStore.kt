/*
 * Converts between the app's SharedPreferences and an AppConfig model, and moves that model to and
 * from config.json in a document-tree root folder through the content resolver. readConfig
 * snapshots the current preferences into an AppConfig, and mergeAndWriteConfig blends it with any
 * config.json already on disk before writing pretty-printed JSON. After writing,
 * mergeAndWriteConfig records the file's URI and last-modified time as a fingerprint, which
 * isConfigChanged later compares to decide whether the file needs re-importing. importConfigFile
 * parses a file, pushes it into preferences with isApplying raised, records the fingerprint and
 * reloads habits. migrateLegacyConfig moves a config.json from the finance subfolder up to the
 * root when the root has none.
 */
package app.config

import androidx.documentfile.provider.DocumentFile as a_2
import android.content.Context
import android.util.Log
import android.view.Gravity
import androidx.appcompat.app.AppCompatDelegate
import app.actions.AppIndex
import app.actions.DeeplinkCache
import app.actions.RankingSyncTask
import app.chat.ui.FtwRootHelper
import app.chat.ui.VoiceComponents
import app.currency.CurrencyFormat
import app.habits2.HabitsConfig
import app.habits2.HabitsRegistry
import app.model.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.TreeSet
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext

// AppConfigStore — reads and writes config.json in the chosen root folder
// and applies its contents to the app's preferences.
object AppConfigStore {

    // Preference keys that belong to the user-facing config, including the eight home app slots.
    val knownKeys: Set<String> = setOf(
        "HOME_APPS_NUM", "HOME_CONTENT", "HOME_ALIGNMENT", "HOME_BOTTOM_ALIGNMENT",
        "DATE_TIME_VISIBILITY", "STATUS_BAR", "DOCK_MODE", "SCREEN_TIME_ENABLED", "APP_THEME",
        "TEXT_SIZE_SCALE", "APP_FONT", "APP_INK", "APP_CURRENCY", "APP_ALIASES", "AUTO_SHOW_KEYBOARD",
        "SWIPE_LEFT_ENABLED", "SWIPE_RIGHT_ENABLED", "SWIPE_DOWN_ACTION", "APP_PACKAGE_SWIPE_LEFT",
        "APP_PACKAGE_SWIPE_RIGHT", "DRAWER_SHORTCUTS_ENABLED", "DRAWER_SHORTCUT_SCOPE",
        "DRAWER_SHORTCUT_DISABLED_PACKAGES", "DRAWER_SHORTCUT_ENABLED_PACKAGES", "CHAT_GPT_ENABLED",
        "ASSISTANT_ENABLED", "ASSISTANT_ON_LEFT", "ASSISTANT_HEIGHT_PERCENT", "CHAT_GPT_MODEL",
        "CHAT_GPT_REASONING_EFFORT", "CHAT_GPT_BOT_NAME", "CHAT_GPT_PERSONA_PRESET", "CHAT_GPT_CUSTOM_PERSONA",
        "CHAT_GPT_USER_NAME", "GLANCE_SHOW_BATTERY", "GLANCE_SHOW_SPEND", "GLANCE_SHOW_ALARM",
        "GLANCE_SHOW_STEPS", "GLANCE_BAR_OFFSET_X", "GLANCE_BAR_OFFSET_Y", "TIPS_ENABLED",
    ) + (1..8).flatMap { slot ->
        listOf(
            "APP_NAME_$slot",
            "APP_PACKAGE_$slot",
            "APP_ACTIVITY_CLASS_NAME_$slot",
            "APP_USER_$slot",
        )
    }.toSet()

    // True while an imported config is being applied to preferences.
    @Volatile var isApplying = false

    /**
     * Scope for background work on the IO dispatcher; the SupervisorJob keeps one failing child
     * from cancelling the others.
     */
    val storeScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Holds at most one outstanding job; clearPendingJob takes it out atomically so two callers
     * never cancel the same job twice.
     */
    val pendingJob = AtomicReference<Job?>(null)
    val revision = AtomicInteger(0)

    var lastConfig: app.lambdas.ClickLambda? = null

    /** The settings listener that mirrors config changes to config.json; MainActivity unregisters it. */
    @JvmField var listener: OverlayPrefsListener? = null

    /**
     * Cancels and waits for the pending job, unless that job is the coroutine calling this, since
     * cancelAndJoin on the caller's own job would cancel the caller itself.
     */
    suspend fun clearPendingJob() {
        // The Job of the calling coroutine, or null when the context has none.
        val current = coroutineContext[Job]
        val job = pendingJob.getAndSet(null)
        if (job != null && job !== current) {
            // Any exception from cancelling or joining is swallowed so the caller always
            // continues.
            runCatching { job.cancelAndJoin() }
        }
    }

    // -- file state ---------------------------------------------------------------

    fun isConfigChanged(settings: AppSettings, uriString: String, file: a_2): Boolean {
        // Negative timestamps are clamped to 0 with the same rule saveConfigFingerprint uses, so a
        // stored value and a fresh one compare equal for an unchanged file.
        val lastMod = file.lastModified().coerceAtLeast(0L)
        val prefs = settings.prefs
        // True when either the URI or the timestamp differs; on first run nothing is stored, so ""
        // against a real URI string returns true.
        return prefs.getString(settings.keyConfigUri, "").toString() != uriString ||
            prefs.getLong(settings.keyConfigLastModified, 0L) != lastMod
    }

    /**
     * Only acts when the root lacks config.json and finance/config.json exists as a file;
     * otherwise each check returns early without touching anything.
     */
    fun migrateLegacyConfig(context: Context, rootDir: a_2) {
        // An existing root config.json is never overwritten by the legacy copy.
        if (rootDir.findFile("config.json") != null) return
        val finance = rootDir.findFile("finance") ?: return
        if (!finance.isDirectory()) return
        val legacy = finance.findFile("config.json") ?: return
        if (!legacy.isFile()) return

        runCatching {
            // The whole legacy file is read into memory; a null stream returns from the function
            // with nothing created or deleted.
            val content = context.contentResolver.openInputStream(legacy.uri)?.use { it.readBytes() }
                ?: return
            val migrated = FtwRootHelper.createFile(rootDir, "application/json", "config.json")
                ?: return
            // Mode "wt" opens the new file for writing and truncates it, so only the copied bytes
            // end up in it.
            context.contentResolver.openOutputStream(migrated.uri, "wt")?.use { out ->
                out.write(content)
            } ?: run {
                // The empty file is removed when no output stream opens, so the check at the top
                // does not see a config.json on the next call and the migration can be retried.
                migrated.delete()
                return
            }
            // The legacy file is deleted only after the copy has been written; an exception
            // anywhere in the block is logged and leaves it in place.
            legacy.delete()
        }.onFailure { error ->
            Log.w("AppConfigStore", "Failed to migrate legacy config.json", error)
        }
    }

    // -- read current SharedPreferences into AppConfig ---------------------------

    fun readConfig(context: Context, settings: AppSettings): AppConfig {
        // Default category names are used as they are; preferences hold no categories to read.
        val names = AppConfig.defaultCategories
        val installedPackages = getInstalledPackageNames(context)
        // Renamed-app entries come from this separately named preferences file, where keys are
        // package names and values are strings.
        val appPrefs = context.applicationContext
            .getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE)
        // Only non-blank string prefs keyed by an installed package name are kept.
        val launcherFinanceMappings: Map<String, String> = if (installedPackages.isEmpty())
            // An empty package list, which getInstalledPackageNames returns on failure, yields no
            // mappings at all.
            emptyMap()
        else
            appPrefs.all
                .mapNotNull { (k, v) ->
                    if (v !is String) return@mapNotNull null
                    // A dot in the key is required, so plain preference keys such as "APP_THEME"
                    // are left out.
                    if (v.isBlank() || !k.contains('.')) return@mapNotNull null
                    if (!installedPackages.contains(k)) return@mapNotNull null
                    k to v
                }
                .toMap()
        val deeplinkRaw = settings.prefs.getString(settings.keyAppAliases, "") ?: ""
        // The raw alias string is parsed by DeeplinkCache into a per-package map of aliases.
        val deeplinksByPackage = DeeplinkCache.parse(deeplinkRaw)

        // Integer and Gravity preferences become readable strings here; applyToPreferences maps
        // those strings back, so both mappings must stay in step.
        val home = HomeConfig(
            appsNum = settings.prefs.getInt(settings.keyHomeAppsNum, 4),
            alignment = when (settings.homeAlignment()) {
                // Any gravity other than START, END or CENTER is written as "end".
                Gravity.START -> "start"
                Gravity.END -> "end"
                Gravity.CENTER -> "center"
                else -> "end"
            },
            bottomAlignment = settings.prefs.getBoolean(settings.keyHomeBottomAlignment, true),
            dateTimeVisibility = when (settings.dateTimeVisibility()) {
                // Stored 0 becomes "off" and 2 becomes "date_only"; 1 or any other value becomes
                // "on".
                0 -> "off"
                2 -> "date_only"
                else -> "on"
            },
            showStatusBar = settings.statusBarEnabled(),
            homeContent = when (settings.homeContent()) {
                // 1, 2 and 3 map to habits, off and tasks; 0 or any unknown value becomes "apps".
                1 -> "habits"
                2 -> "off"
                3 -> "tasks"
                else -> "apps"
            },
            dockMode = settings.prefs.getBoolean(settings.keyDockMode, false),
            screenTimeEnabled = settings.prefs.getBoolean(settings.keyScreenTimeEnabled, true),
            apps = (1 until 9).mapNotNull { slot ->
                val pkg = settings.homeAppPackage(slot)
                // Slots whose package is blank are dropped, so the list can have gaps, e.g. slots
                // 1 and 3 only when slot 2 is empty.
                if (pkg.isBlank()) return@mapNotNull null
                HomeApp(
                    slot = slot,
                    label = settings.homeAppName(slot),
                    packageName = pkg,
                    className = settings.homeAppActivityClassName(slot),
                    user = settings.homeAppUser(slot),
                )
            },
        )

        val currency = CurrencyFormat.currentCurrency(settings)
        // Arguments are positional: theme, text scale, auto keyboard, font, ink, currency. Any
        // theme mode other than follow-system or NO is written as "dark".
        val appearance = AppearanceConfig(
            when (settings.appTheme()) {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> "system"
                AppCompatDelegate.MODE_NIGHT_NO -> "light"
                else -> "dark"
            },
            settings.prefs.getFloat(settings.keyTextSizeScale, 1f),
            settings.autoShowKeyboard(),
            settings.prefs.getString(settings.keyAppFont, "system")
                ?.takeIf { !it.isBlank() }
                ?: "system",
            settings.prefs.getString(settings.keyAppInk, "paper")
                ?.takeIf { !it.isBlank() }
                ?: "paper",
            CurrencyConfig(currency.code, currency.symbol, currency.displayName),
        )

        // Only a stored 1 maps to "search"; the default 2 and every other value map to
        // "notifications".
        val gestures = GesturesConfig(
            swipeDownAction = when (
                settings.prefs.getInt(settings.keySwipeDownAction, 2)
            ) {
                1 -> "search"
                else -> "notifications"
            },
        )

        // The package lists are sorted so repeated writes of the same set produce the same JSON.
        val searchConfig = SearchConfig(
            shortcutsEnabled = settings.prefs.getBoolean(settings.keyDrawerShortcutsEnabled, true),
            shortcutScope = settings.drawerShortcutScope(),
            disabledShortcutPackages = settings.drawerShortcutDisabledPackages().toList().sorted(),
            enabledShortcutPackages = settings.drawerShortcutEnabledPackages().toList().sorted(),
        )

        // Item order is stored as a comma-separated string and trimmed per item;
        // applyToPreferences joins it back with commas.
        val glanceBarConfig = GlanceBarConfig(
            showBattery = settings.prefs.getBoolean(settings.keyGlanceShowBattery, true),
            showSpend = settings.prefs.getBoolean(settings.keyGlanceShowSpend, true),
            showAlarm = settings.prefs.getBoolean(settings.keyGlanceShowAlarm, true),
            showSteps = settings.prefs.getBoolean(settings.keyGlanceShowSteps, false),
            offsetX = settings.prefs.getFloat(settings.keyGlanceBarOffsetX, 0f),
            offsetY = settings.prefs.getFloat(settings.keyGlanceBarOffsetY, 0f),
            itemOrder = settings.prefs.getString(settings.keyGlanceItemOrder, "battery,spend,alarm,steps")
                ?.split(",")
                ?.map { it.trim() }
                ?: listOf("battery", "spend", "alarm", "steps"),
        )

        val tipsConfig = TipsConfig(
            enabled = settings.prefs.getBoolean(settings.keyTipsEnabled, true),
        )

        // Arguments are positional in ChatGptConfig's order. The height is clamped to 0..100 (e.g.
        // 150 becomes 100), the persona preset is lowercased, and the custom persona and user name
        // are trimmed.
        val chatGptConfig = ChatGptConfig(
            settings.chatGptEnabled(),
            settings.assistantEnabled(),
            settings.assistantOnLeft(),
            settings.prefs
                .getInt("ASSISTANT_HEIGHT_PERCENT", 30)
                .coerceIn(0, 100),
            settings.chatGptModel(),
            settings.chatGptReasoningEffort(),
            settings.chatGptBotName(),
            (
                settings.prefs.getString(settings.keyChatGptPersonaPreset, "ponshi")
                    ?: ""
                ).lowercase(),
            (settings.prefs.getString(settings.keyChatGptCustomPersona, "") ?: "").trim().let {
                // The custom persona is cut to 500 characters after trimming; the user name below
                // is cut to 60.
                it.take(500)
            },
            (settings.prefs.getString(settings.keyChatGptUserName, "") ?: "").trim()
                .let { it.take(60) },
        )

        // A default habits section is used; mergeAndWriteConfig replaces it with the one already
        // on disk when that file parses.
        val habitsConfig = HabitsConfig()

        // Merchant categories are left empty here; when merging, mergeAndWriteConfig keeps the
        // ones from disk.
        return AppConfig(
            version = 1,
            home = home,
            appearance = appearance,
            gestures = gestures,
            search = searchConfig,
            glanceBar = glanceBarConfig,
            tips = tipsConfig,
            chatGpt = chatGptConfig,
            habits = habitsConfig,
            categories = names,
            merchantCategories = emptyMap(),
            renamedApps = launcherFinanceMappings,
            appAliases = deeplinksByPackage as Map<String, List<String>>,
        )
    }

    // -- apply loaded AppConfig to SharedPreferences -----------------------------

    fun applyToPreferences(context: Context, settings: AppSettings, config: AppConfig) {
        // An empty set means the package list could not be read; the checks below then accept
        // every package instead of rejecting all.
        val installedPackages = getInstalledPackageNames(context)

        // Home apps
        settings.prefs.edit()
            .putInt(settings.keyHomeAppsNum, config.home.appsNum.coerceIn(0, 8))
            .apply()
        // Unknown alignment strings fall back to Gravity.END, the inverse of readConfig's mapping.
        settings.prefs.edit()
            .putInt(
                settings.keyHomeAlignment,
                when (config.home.alignment.lowercase()) {
                    "start" -> Gravity.START
                    "center" -> Gravity.CENTER
                    else -> Gravity.END
                },
            )
            .apply()
        settings.prefs.edit().putBoolean(settings.keyHomeBottomAlignment, config.home.bottomAlignment).apply()
        // Unknown strings store 1, which readConfig reads back as "on".
        settings.prefs.edit()
            .putInt(
                settings.keyDateTimeVisibility,
                when (config.home.dateTimeVisibility.lowercase()) {
                    "off" -> 0
                    "date_only" -> 2
                    else -> 1
                },
            )
            .apply()
        settings.prefs.edit().putBoolean(settings.keyStatusBar, config.home.showStatusBar).apply()
        // Unknown strings store 0, which readConfig reads back as "apps".
        settings.prefs.edit()
            .putInt(
                settings.keyHomeContent,
                when (config.home.homeContent.lowercase()) {
                    "habits" -> 1
                    "off" -> 2
                    "tasks" -> 3
                    else -> 0
                },
            )
            .apply()
        settings.prefs.edit().putBoolean(settings.keyDockMode, config.home.dockMode).apply()
        settings.prefs.edit().putBoolean(settings.keyScreenTimeEnabled, config.home.screenTimeEnabled).apply()
        // Slots missing from the list keep their current values; nothing is cleared.
        if (config.home.apps.isNotEmpty()) {
            for (app in config.home.apps) {
                // Slots outside 1..8 are ignored.
                if (app.slot !in 1..8) continue
                val pkg = app.packageName
                // Apps that are not installed are skipped when the package list is available,
                // leaving that slot's old value in place.
                if (installedPackages.isNotEmpty() && pkg !in installedPackages) {
                    continue
                }
                // Name and package go through per-slot setters, while activity class and user are
                // written directly under per-slot keys.
                when (app.slot) {
                    1 -> {
                        settings.setAppName1(app.label)
                        settings.setAppPackage1(pkg)
                        settings.prefs.edit().putString(settings.keyAppActivityClassName1, app.className).apply()
                        settings.prefs.edit().putString(settings.keyAppUser1, app.user).apply()
                    }
                    2 -> {
                        settings.setAppName2(app.label)
                        settings.setAppPackage2(pkg)
                        settings.prefs.edit().putString(settings.keyAppActivityClassName2, app.className).apply()
                        settings.prefs.edit().putString(settings.keyAppUser2, app.user).apply()
                    }
                    3 -> {
                        settings.setAppName3(app.label)
                        settings.setAppPackage3(pkg)
                        settings.prefs.edit().putString(settings.keyAppActivityClassName3, app.className).apply()
                        settings.prefs.edit().putString(settings.keyAppUser3, app.user).apply()
                    }
                    4 -> {
                        settings.setAppName4(app.label)
                        settings.setAppPackage4(pkg)
                        settings.prefs.edit().putString(settings.keyAppActivityClassName4, app.className).apply()
                        settings.prefs.edit().putString(settings.keyAppUser4, app.user).apply()
                    }
                    5 -> {
                        settings.setAppName5(app.label)
                        settings.setAppPackage5(pkg)
                        settings.prefs.edit().putString(settings.keyAppActivityClassName5, app.className).apply()
                        settings.prefs.edit().putString(settings.keyAppUser5, app.user).apply()
                    }
                    6 -> {
                        settings.setAppName6(app.label)
                        settings.setAppPackage6(pkg)
                        settings.prefs.edit().putString(settings.keyAppActivityClassName6, app.className).apply()
                        settings.prefs.edit().putString(settings.keyAppUser6, app.user).apply()
                    }
                    7 -> {
                        settings.setAppName7(app.label)
                        settings.setAppPackage7(pkg)
                        settings.prefs.edit().putString(settings.keyAppActivityClassName7, app.className).apply()
                        settings.prefs.edit().putString(settings.keyAppUser7, app.user).apply()
                    }
                    8 -> {
                        settings.setAppName8(app.label)
                        settings.setAppPackage8(pkg)
                        settings.prefs.edit().putString(settings.keyAppActivityClassName8, app.className).apply()
                        settings.prefs.edit().putString(settings.keyAppUser8, app.user).apply()
                    }
                }
            }
        }

        // Appearance
        settings.setAppTheme(
            when (config.appearance.theme.lowercase()) {
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                "system" -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                else -> AppCompatDelegate.MODE_NIGHT_YES
            },
        )
        settings.prefs.edit().putFloat(settings.keyTextSizeScale, config.appearance.textSizeScale).apply()
        settings.prefs.edit().putBoolean(settings.keyAutoShowKeyboard, config.appearance.autoShowKeyboard).apply()
        settings.prefs.edit().putString(settings.keyAppFont, config.appearance.font).apply()
        settings.prefs.edit().putString(settings.keyAppInk, config.appearance.ink).apply()
        // A blank currency code leaves the current currency unchanged.
        if (!config.appearance.currency.code.isBlank()) settings.setAppCurrency(config.appearance.currency.code)

        // Gestures
        settings.prefs.edit()
            .putInt(
                settings.keySwipeDownAction,
                when (config.gestures.swipeDownAction.lowercase()) {
                    "search" -> 1
                    else -> 2
                },
            )
            .apply()

        // Search
        settings.prefs.edit().putBoolean(settings.keyDrawerShortcutsEnabled, config.search.shortcutsEnabled).apply()
        settings.setDrawerShortcutScope(config.search.shortcutScope)
        // A fresh TreeSet removes duplicates and sorts the packages, and putStringSet is given a
        // new set instance.
        settings.prefs.edit()
            .putStringSet(
                settings.keyDrawerShortcutDisabledPackages,
                TreeSet<String>().also { set ->
                    config.search.disabledShortcutPackages.toSet()
                        .toCollection(set)
                },
            )
            .apply()
        settings.prefs.edit()
            .putStringSet(
                settings.keyDrawerShortcutEnabledPackages,
                TreeSet<String>().also { set ->
                    config.search.enabledShortcutPackages.toSet()
                        .toCollection(set)
                },
            )
            .apply()

        // Glance bar
        settings.prefs.edit().putBoolean(settings.keyGlanceShowBattery, config.glanceBar.showBattery).apply()
        settings.prefs.edit().putBoolean(settings.keyGlanceShowSpend, config.glanceBar.showSpend).apply()
        settings.prefs.edit().putBoolean(settings.keyGlanceShowAlarm, config.glanceBar.showAlarm).apply()
        settings.setGlanceShowSteps(config.glanceBar.showSteps)
        settings.prefs.edit().putFloat(settings.keyGlanceBarOffsetX, config.glanceBar.offsetX).apply()
        settings.prefs.edit().putFloat(settings.keyGlanceBarOffsetY, config.glanceBar.offsetY).apply()
        // Joined with commas, the inverse of the split in readConfig.
        settings.prefs.edit().putString(settings.keyGlanceItemOrder, config.glanceBar.itemOrder.joinToString(",")).apply()
        settings.setTipsEnabled(config.tips.enabled)

        // ChatGPT
        settings.setChatGptEnabled(config.chatGpt.enabled)
        settings.setAssistantEnabled(config.chatGpt.assistantEnabled)
        // The literal key matches the "ASSISTANT_ON_LEFT" entry in knownKeys.
        settings.prefs.edit().putBoolean("ASSISTANT_ON_LEFT", config.chatGpt.assistantOnLeft).apply()
        // Clamped to 0..100 again, so values outside that range in the file are never stored.
        settings.prefs.edit().putInt(
            "ASSISTANT_HEIGHT_PERCENT",
            config.chatGpt.assistantHeightPercent.coerceIn(0, 100),
        ).apply()
        settings.setChatGptModel(config.chatGpt.model)
        settings.setChatGptReasoningEffort(config.chatGpt.reasoningEffort)
        settings.setChatGptBotName(config.chatGpt.botName)
        settings.setChatGptPersonaPreset(config.chatGpt.personaPreset)
        settings.setChatGptCustomPersona(config.chatGpt.customPersona)
        settings.setChatGptUserName(config.chatGpt.userName)

        // Renamed apps, stored under their package names
        for ((pkg, profile) in config.renamedApps) {
            // Blank package names or values are skipped; the rest are stored under the package
            // name as key.
            if (pkg.isBlank() || profile.isBlank()) continue
            // When the package list is empty, every entry is written; otherwise only installed
            // packages are written.
            if (installedPackages.isEmpty() || pkg in installedPackages) {
                settings.prefs.edit().putString(pkg, profile).apply()
            }
        }

        // Deep-link aliases: trimmed, non-blank, case-insensitively distinct
        val normalized = config.appAliases.mapValues { (_, values) ->
            values.map { it.trim() }
                .filter { !it.isBlank() }
                .distinctBy { it.lowercase() }
        }
            .filterValues { it.isNotEmpty() }
        // The in-memory cache is replaced and marked loaded before persisting, so readers see the
        // new aliases immediately. For example, {"pkg": [" Foo ", "foo", ""]} becomes {"pkg":
        // ["Foo"]}.
        DeeplinkCache.cache.set(normalized)
        DeeplinkCache.loaded = true
        // The serialized form is persisted so a later readConfig parses the same aliases.
        settings.setAppAliases(DeeplinkCache.serialize(normalized))
        // Ranking sync runs on DeeplinkCache's scope and is not awaited, so this method returns
        // before it finishes.
        DeeplinkCache.scope.launch { RankingSyncTask(context, normalized).run() }
        // The app index is refreshed last, after aliases and renamed apps are stored.
        AppIndex.refresh(context)
    }

    /**
     * Any failure of the package query yields an empty set, which callers treat as "do not filter
     * by installed packages".
     */
    fun getInstalledPackageNames(context: Context): Set<String> =
        runCatching {
            context.packageManager.getInstalledApplications(0)
                .map { it.packageName }
                .toSet()
        }.getOrDefault(emptySet())

    /**
     * Runs the package query on the IO dispatcher so a suspending caller does not block its own
     * thread.
     */
    suspend fun loadInstalledPackages(context: Context): Any? =
        withContext(Dispatchers.IO) { getInstalledPackageNames(context) }

    /**
     * Both values go into one editor, so they are applied together.
     */
    fun saveConfigFingerprint(
        settings: AppSettings,
        uriString: String,
        file: a_2,
    ) {
        // The same clamping as isConfigChanged, so the stored timestamp matches what that check
        // computes later.
        val lastMod = file.lastModified().coerceAtLeast(0L)
        settings.prefs.edit()
            .putString(settings.keyConfigUri, uriString)
            .putLong(settings.keyConfigLastModified, lastMod)
            .apply()
    }

    fun mergeAndWriteConfig(
        context: Context,
        rootDir: a_2,
        config: AppConfig,
        settings: AppSettings,
        uriString: String,
    ) {
        // Entries already on disk are kept; the current settings override them.
        var toWrite = config
        // A config.json that exists but is not a file is not read for merging.
        val existingFile = rootDir.findFile("config.json")
        if (existingFile != null && existingFile.isFile()) {
            // A read failure and a parse failure both give null, and the config is then written
            // without merging.
            val existing = runCatching {
                context.contentResolver.openInputStream(existingFile.uri)
                    ?.bufferedReader()?.use { it.readText() }
            }.getOrNull()?.let { text ->
                runCatching { VoiceComponents.parseAppConfig(JSONObject(text)) }.getOrNull()
            }
            if (existing != null) {
                // Slots from disk go in first and the current config's slots overwrite them. For
                // example, disk slots 1 and 5 with config slots 1 and 2 write slot 1 from config,
                // 2 from config and 5 from disk.
                val appsBySlot = LinkedHashMap<Int, HomeApp>()
                for (app in existing.home.apps) appsBySlot[app.slot] = app
                for (app in config.home.apps) appsBySlot[app.slot] = app
                // With map +, the current config's entries win on duplicate keys. Categories come
                // from disk unless empty, and merchant categories and habits always come from
                // disk.
                toWrite = config.copy(
                    categories = existing.categories.ifEmpty { config.categories },
                    merchantCategories = existing.merchantCategories,
                    renamedApps = existing.renamedApps + config.renamedApps,
                    appAliases = existing.appAliases + config.appAliases,
                    home = config.home.copy(apps = appsBySlot.values.sortedBy { it.slot }),
                    habits = existing.habits,
                )
            }
        }
        // The existing file is reused; only when none exists is a new one created, and failure to
        // create it throws.
        val file = existingFile
            ?: FtwRootHelper.createFile(rootDir, "application/json", "config.json")
            ?: error("Could not create config.json")
        // Mode "wt" truncates, so a shorter config leaves no trailing bytes from the old one. The
        // JSON is indented by 2 spaces.
        context.contentResolver.openOutputStream(file.uri, "wt")?.use {
            it.write(toWrite.toJson().toString(2).toByteArray())
        } ?: error("Could not write config.json")
        // The fingerprint is saved after the write, so isConfigChanged does not treat the app's
        // own write as an outside change.
        saveConfigFingerprint(settings, uriString, file)
    }

    /**
     * Returns null without touching preferences when the file cannot be opened or parsed; parse
     * errors are logged.
     */
    suspend fun importConfigFile(
        context: Context,
        settings: AppSettings,
        uriString: String,
        file: a_2,
        shouldApplyToPreferences: Boolean,
    ): AppConfig? {
        val config = context.contentResolver.openInputStream(file.uri)?.bufferedReader()?.use { it.readText() }
            ?.let { serialized ->
                runCatching { VoiceComponents.parseAppConfig(JSONObject(serialized)) }
                    .onFailure { error -> Log.w("AppConfigStore", "Failed to parse config.json", error) }
                    .getOrNull()
            }
            ?: return null

        // When the flag is set, any pending job is cancelled and awaited before preferences
        // change.
        if (shouldApplyToPreferences) {
            clearPendingJob()
        }
        // The flag stays raised for the whole apply and fingerprint save, and the finally block
        // lowers it even if either throws.
        isApplying = true
        try {
            applyToPreferences(context, settings, config)
            saveConfigFingerprint(settings, uriString, file)
        } finally {
            isApplying = false
        }
        // Reload habits; failures are ignored.
        runCatching { HabitsRegistry.loadHabits(context) }
        // The parsed config is returned after it has been applied, whether or not reloading habits
        // succeeded.
        return config
    }
}
