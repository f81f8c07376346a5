package app.config

import app.habits2.HabitsConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * The launcher's config.json: what AppConfigStore reads from the settings and applies back to
 * them, and what VoiceComponents.parseAppConfig reads. toJson writes the keys that parse reads.
 */
data class AppConfig(
    @JvmField val version: Int,
    @JvmField val categories: List<String>,
    @JvmField val merchantCategories: Map<String, String>,
    @JvmField val renamedApps: Map<String, String>,
    @JvmField val appAliases: Map<String, List<String>>,
    @JvmField val home: HomeConfig,
    @JvmField val appearance: AppearanceConfig,
    @JvmField val gestures: GesturesConfig,
    @JvmField val search: SearchConfig,
    @JvmField val glanceBar: GlanceBarConfig,
    @JvmField val tips: TipsConfig,
    @JvmField val chatGpt: ChatGptConfig,
    @JvmField val habits: HabitsConfig,
) {
    /**
     * Keys and nesting must match VoiceComponents.parseAppConfig, or the values fall back to
     * defaults when the file is read again. Floats are written as doubles to match optDouble on
     * read. The chatGpt fields are listed one by one, so a new field must be added both here and
     * in the parser.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("version", version)
        .put("categories", JSONArray(categories))
        .put("merchantCategories", JSONObject(merchantCategories))
        .put("renamedApps", JSONObject(renamedApps))
        .put("appAliases", JSONObject().also { o -> appAliases.forEach { (pkg, names) -> o.put(pkg, JSONArray(names)) } })
        .put("home", home.toJson())
        .put(
            "appearance",
            JSONObject()
                .put("theme", appearance.theme)
                .put("textSizeScale", appearance.textSizeScale.toDouble())
                .put("autoShowKeyboard", appearance.autoShowKeyboard)
                .put("font", appearance.font)
                .put("ink", appearance.ink)
                .put("currency", appearance.currency.toJson()),
        )
        .put("gestures", JSONObject().put("swipeDownAction", gestures.swipeDownAction))
        .put("search", search.toJson())
        .put("glanceBar", glanceBar.toJson())
        .put("tips", JSONObject().put("enabled", tips.enabled))
        .put(
            "chatGpt",
            JSONObject()
                .put("enabled", chatGpt.enabled)
                .put("assistantEnabled", chatGpt.assistantEnabled)
                .put("assistantOnLeft", chatGpt.assistantOnLeft)
                .put("assistantHeightPercent", chatGpt.assistantHeightPercent)
                .put("model", chatGpt.model)
                .put("reasoningEffort", chatGpt.reasoningEffort)
                .put("botName", chatGpt.botName)
                .put("personaPreset", chatGpt.personaPreset)
                .put("customPersona", chatGpt.customPersona)
                .put("userName", chatGpt.userName),
        )
        .put("habits", habits.toJson())

    /**
     * parseAppConfig uses defaultCategories when the file's categories are missing or empty. That
     * makes an empty list impossible to keep: it reads back as these nine names.
     */
    companion object {
        /** The spending categories used until the config names its own (also defaultCategories). */
        @JvmField
        val CATEGORY_NAMES: List<String> = listOf(
            "Food", "Groceries", "Transport", "Shopping", "Bills", "Health", "Entertainment", "Travel", "Other",
        )

        // Returns the same list object as CATEGORY_NAMES, not a copy.
        val defaultCategories: List<String>
            get() = CATEGORY_NAMES
    }
}

/** An app placed on the home, in slot 1 to 8. */
data class HomeApp(
    @JvmField val slot: Int,
    @JvmField val label: String,
    @JvmField val packageName: String,
    @JvmField val className: String,
    @JvmField val user: String,
)

/**
 * The string fields hold the values the parser defaults to "end", "on" and "apps" when they are
 * absent.
 */
data class HomeConfig(
    @JvmField val appsNum: Int,
    @JvmField val alignment: String,
    @JvmField val bottomAlignment: Boolean,
    @JvmField val dateTimeVisibility: String,
    @JvmField val showStatusBar: Boolean,
    @JvmField val homeContent: String,
    @JvmField val dockMode: Boolean,
    @JvmField val screenTimeEnabled: Boolean,
    @JvmField val apps: List<HomeApp>,
) {
    /**
     * Apps are written in list order, and packageName goes under the key "package", which is the
     * key the parser reads back.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("appsNum", appsNum)
        .put("alignment", alignment)
        .put("bottomAlignment", bottomAlignment)
        .put("dateTimeVisibility", dateTimeVisibility)
        .put("showStatusBar", showStatusBar)
        .put("homeContent", homeContent)
        .put("dockMode", dockMode)
        .put("screenTimeEnabled", screenTimeEnabled)
        .put(
            "apps",
            JSONArray(
                apps.map {
                    // All five fields are written even when blank, so a round trip keeps empty
                    // labels and users as empty strings.
                    JSONObject()
                        .put("slot", it.slot)
                        .put("label", it.label)
                        .put("package", it.packageName)
                        .put("className", it.className)
                        .put("user", it.user)
                },
            ),
        )
}

/** The currency amounts are shown in; blank fields mean the app's default. */
data class CurrencyConfig(
    @JvmField val code: String,
    @JvmField val symbol: String,
    @JvmField val name: String,
) {
    /**
     * The parser's form with defaults: bit 1 of mask leaves the code blank, bit 2 the symbol and
     * bit 4 the name.
     */
    constructor(code: String?, mask: Int) : this(
        if (mask and 1 != 0 || code == null) "" else code,
        "",
        "",
    )

    /**
     * Blank fields are written as empty strings, and the parser reads missing ones as empty, so
     * "use the app's default" survives a round trip.
     */
    fun toJson(): JSONObject = JSONObject().put("code", code).put("symbol", symbol).put("name", name)
}

/** What a swipe down on the home does: "notifications" or "search". */
data class GesturesConfig(@JvmField val swipeDownAction: String)

/** App shortcuts in the drawer's search: for "all" apps except the disabled, or the "selected". */
data class SearchConfig(
    @JvmField val shortcutScope: String,
    @JvmField val disabledShortcutPackages: List<String>,
    @JvmField val enabledShortcutPackages: List<String>,
    @JvmField val shortcutsEnabled: Boolean,
) {
    /**
     * Both package lists are written whatever the scope, so switching the scope back restores the
     * earlier list.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("shortcutScope", shortcutScope)
        .put("disabledShortcutPackages", JSONArray(disabledShortcutPackages))
        .put("enabledShortcutPackages", JSONArray(enabledShortcutPackages))
        .put("shortcutsEnabled", shortcutsEnabled)
}

/** The home's glance bar: which items show, where the bar sits and the items' order. */
data class GlanceBarConfig(
    @JvmField val showBattery: Boolean,
    @JvmField val showSpend: Boolean,
    @JvmField val showAlarm: Boolean,
    @JvmField val showSteps: Boolean,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    @JvmField val itemOrder: List<String>,
) {
    /**
     * itemOrder is written even when it equals DEFAULT_ITEM_ORDER; only an empty list reads back
     * as the default order.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("showBattery", showBattery)
        .put("showSpend", showSpend)
        .put("showAlarm", showAlarm)
        .put("showSteps", showSteps)
        .put("offsetX", offsetX.toDouble())
        .put("offsetY", offsetY.toDouble())
        .put("itemOrder", JSONArray(itemOrder))

    /**
     * parseAppConfig falls back to the same four names from its own literal list, so a change here
     * must also be made there.
     */
    companion object {
        /** The glance bar's items in their default order. */
        @JvmField val DEFAULT_ITEM_ORDER: List<String> = listOf("battery", "spend", "alarm", "steps")
    }
}

/**
 * Written and read as tips.enabled; a missing value reads as true.
 */
data class TipsConfig(@JvmField val enabled: Boolean)
