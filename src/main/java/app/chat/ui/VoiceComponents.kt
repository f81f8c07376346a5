/*
 * Rebuilds an AppConfig from a JSON object, tolerating missing sections: an absent object or array
 * is read as empty, so each field takes its default. The nested sections are pulled out first,
 * then read key by key into the config's data classes. The helpers strings and stringMap turn
 * arrays and objects into Kotlin lists and maps, and the habits array goes to parseHabits.
 */
package app.chat.ui

import app.config.AppConfig
import app.config.AppearanceConfig
import app.config.ChatGptConfig
import app.config.CurrencyConfig
import app.config.GesturesConfig
import app.config.GlanceBarConfig
import app.config.HomeApp
import app.config.HomeConfig
import app.config.SearchConfig
import app.config.TipsConfig
import org.json.JSONArray
import org.json.JSONObject

/** Reads config.json back into an AppConfig: the keys that AppConfig.toJson writes, with the defaults of AppConfigStore.readConfig. */
object VoiceComponents {

    /**
     * JvmStatic lets Java call VoiceComponents.parseAppConfig(json) directly instead of through
     * INSTANCE.
     */
    @JvmStatic
    fun parseAppConfig(json: JSONObject): AppConfig {
        // Putting an empty JSONObject in place of a missing section lets every opt call below fall
        // back to its default without null checks; for example, a file with no "home" gives
        // appsNum 4, alignment "end" and bottomAlignment true.
        val home = json.optJSONObject("home") ?: JSONObject()
        val appearance = json.optJSONObject("appearance") ?: JSONObject()
        // The currency object is nested inside appearance, so a missing appearance also empties
        // currency, and its code, symbol and name then read as "".
        val currency = appearance.optJSONObject("currency") ?: JSONObject()
        val search = json.optJSONObject("search") ?: JSONObject()
        val glance = json.optJSONObject("glanceBar") ?: JSONObject()
        val chatGpt = json.optJSONObject("chatGpt") ?: JSONObject()
        // A missing "apps" array gives an empty list of home apps rather than a failure.
        val apps = home.optJSONArray("apps") ?: JSONArray()
        // Categories fall back to defaultCategories when the array is missing or empty, and the
        // glance bar's itemOrder likewise falls back to battery, spend, alarm, steps.
        return AppConfig(
            version = json.optInt("version", 1),
            categories = strings(json.optJSONArray("categories")).ifEmpty { AppConfig.defaultCategories },
            merchantCategories = stringMap(json.optJSONObject("merchantCategories")),
            renamedApps = stringMap(json.optJSONObject("renamedApps")),
            appAliases = (json.optJSONObject("appAliases") ?: JSONObject()).let { o ->
                o.keys().asSequence().associateWith { strings(o.optJSONArray(it)) }
            },
            home = HomeConfig(
                appsNum = home.optInt("appsNum", 4),
                alignment = home.optString("alignment", "end"),
                bottomAlignment = home.optBoolean("bottomAlignment", true),
                dateTimeVisibility = home.optString("dateTimeVisibility", "on"),
                showStatusBar = home.optBoolean("showStatusBar", false),
                homeContent = home.optString("homeContent", "apps"),
                dockMode = home.optBoolean("dockMode", false),
                screenTimeEnabled = home.optBoolean("screenTimeEnabled", true),
                apps = (0 until apps.length()).mapNotNull { i ->
                    val app = apps.optJSONObject(i) ?: return@mapNotNull null
                    // Entries that are not objects are skipped by mapNotNull, and missing fields
                    // read as slot 0 and empty strings.
                    HomeApp(
                        app.optInt("slot"),
                        app.optString("label"),
                        app.optString("package"),
                        app.optString("className"),
                        app.optString("user"),
                    )
                },
            ),
            appearance = AppearanceConfig(
                appearance.optString("theme", "dark"),
                appearance.optDouble("textSizeScale", 1.0).toFloat(),
                appearance.optBoolean("autoShowKeyboard", true),
                appearance.optString("font", "system"),
                appearance.optString("ink", "paper"),
                CurrencyConfig(currency.optString("code"), currency.optString("symbol"), currency.optString("name")),
            ),
            gestures = GesturesConfig((json.optJSONObject("gestures") ?: JSONObject()).optString("swipeDownAction", "notifications")),
            search = SearchConfig(
                search.optString("shortcutScope", "all"),
                strings(search.optJSONArray("disabledShortcutPackages")),
                strings(search.optJSONArray("enabledShortcutPackages")),
                search.optBoolean("shortcutsEnabled", true),
            ),
            glanceBar = GlanceBarConfig(
                glance.optBoolean("showBattery", true),
                glance.optBoolean("showSpend", true),
                glance.optBoolean("showAlarm", true),
                glance.optBoolean("showSteps", false),
                glance.optDouble("offsetX", 0.0).toFloat(),
                glance.optDouble("offsetY", 0.0).toFloat(),
                strings(glance.optJSONArray("itemOrder")).ifEmpty { listOf("battery", "spend", "alarm", "steps") },
            ),
            tips = TipsConfig((json.optJSONObject("tips") ?: JSONObject()).optBoolean("enabled", true)),
            chatGpt = ChatGptConfig(
                chatGpt.optBoolean("enabled", false),
                chatGpt.optBoolean("assistantEnabled", false),
                chatGpt.optBoolean("assistantOnLeft", false),
                chatGpt.optInt("assistantHeightPercent", 30),
                chatGpt.optString("model"),
                chatGpt.optString("reasoningEffort"),
                chatGpt.optString("botName"),
                chatGpt.optString("personaPreset", "ponshi"),
                chatGpt.optString("customPersona"),
                chatGpt.optString("userName"),
            ),
            habits = parseHabits(json.optJSONArray("habits")),
        )
    }

    /**
     * Each element is read with optString, so a number such as 5 comes back as the text "5", and a
     * missing array gives an empty list.
     */
    private fun strings(array: JSONArray?): List<String> =
        if (array == null) emptyList() else (0 until array.length()).map { array.optString(it) }

    /**
     * Each key maps to its value read with optString, so non-string values become their text, and
     * a missing object gives an empty map.
     */
    private fun stringMap(o: JSONObject?): Map<String, String> =
        if (o == null) emptyMap() else o.keys().asSequence().associateWith { o.optString(it) }
}
