/*
 * Turns a search query into an ordered list of result objects and publishes it through a
 * StateFlow. updateQuery runs search on the IO dispatcher and publishes only while that query is
 * still the latest, so callers observe queryFlow rather than a return value. search first checks
 * three exclusive list modes (clipboard entries, subscription items, and log sources), each
 * returning a back item plus a filtered list. Otherwise it gathers apps, contacts, settings,
 * actions and shortcuts and scores them in rankResults, while collecting special answers such as
 * calculations, conversions and dates that, when present, replace the ranked list. The mode flags,
 * item lists and ranker fields are mutable state that the caller sets before searching.
 */
package app.search

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import android.os.UserHandle
import app.actions.AppIndex
import app.actions.AppIndex.AppMatch
import app.actions.AppNameResolver
import app.actions.AppShortcuts
import app.actions.ArithmeticRegex
import app.actions.ConfigMapper
import app.actions.CurrencyConverter
import app.actions.DateParser
import app.actions.DeviceActions
import app.actions.DeviceHelper
import app.actions.PhoneNumbers
import app.actions.RankComparator
import app.actions.RelativeDates
import app.actions.ZoneParser
import app.settings.AiSettings
import app.chat.ui.ContextCompat
import app.db.ActionRankingItem
import app.db.AppRankingItem
import app.db.ContactRankingItem
import app.db.NeuralRanker
import app.db.RankingSession
import app.db.ResultType
import app.drawer.DrawerStateSupplier
import app.filter.SwitchLambda
import app.habit.ActivityLogStore
import app.habit.ItemComparator
import app.habit.QuickLogParser
import app.habit.QuickLogQuery
import app.habits.MultiCaseLambda
import app.core.ExpressionEvaluator
import app.model.AiBackItem
import app.model.AiFileItem
import app.model.AppAction
import app.model.AppInfo
import app.model.AppItem
import app.model.AppSettings
import app.model.AskAi
import app.model.BackToApps
import app.model.Calculator
import app.model.ChatGptPrompt
import app.model.ClipboardHistory
import app.model.ClipboardItem
import app.model.CommandItem
import app.model.Contact
import app.model.DateMath
import app.model.HabitItem
import app.model.HistoryAction
import app.model.NewChatAction
import app.model.PhoneCall
import app.model.QuickLog
import app.model.ReturnToApps
import app.model.Settings2
import app.model.SubscriptionItem
import app.model.SubscriptionsList
import app.model.WhatsAppItem as ToolCall
import app.util.ComparatorWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.exp

/**
 * Holds the search state for one caller. mode is compared against 100 throughout, and only in that
 * mode do habit logs, device actions, shortcuts, the settings-entry filter, phone parsing and
 * every trigger entry take part.
 */
class SearchEngine(
    private val context: Context,
    private val mode: Int,
) {
    /**
     * Per-app launch counts and six-hour usage buckets read by rankResults, plus the chat toggle
     * read by the trigger checks.
     */
    private val usageStore = AppSettings(context)

    /**
     * Neural scores are computed only when both this and rankingProvider are set; otherwise every
     * neural score stays 0.
     */
    @JvmField var ranker: NeuralRanker? = null
    /**
     * Invoked once per rankResults call to obtain the RankingSession that builds features for each
     * candidate; a null session also disables neural scoring.
     */
    @JvmField var rankingProvider: DrawerStateSupplier? = null

    /**
     * The thresholds 20 and 50 in rankResults decide how much weight the neural score gets against
     * the static usage share.
     */
    @JvmField var usageCount = 0
    /**
     * The three mode flags are checked in the order clipboard, note, apps; the first one set wins
     * and the rest are ignored.
     */
    @JvmField var isClipboardMode = false
    @JvmField var isNoteMode = false
    @JvmField var isAppsMode = false
    /**
     * Read only in apps mode: null lists the top-level entries, and a folder name lists the log
     * files inside that folder.
     */
    @JvmField var logFolder: String? = null

    /**
     * The user this process runs as; apps whose user differs are flagged for the ranker and miss
     * the small same-user boost.
     */
    private val user: UserHandle = Process.myUserHandle()
    /**
     * Source of app results, of the maximum launch count used to normalise static scores, and of
     * the package names handed to AppShortcuts.
     */
    @JvmField var items: MutableList<AppInfo> = arrayListOf()
    var contacts: List<Contact> = emptyList()
    @JvmField var clipboardItems: List<ClipboardItem> = emptyList()
    var subscriptionItems: List<SubscriptionItem> = emptyList()

    /**
     * Last published result list; written only by updateQuery.
     */
    private val queryState = MutableStateFlow(emptyList<Any>())
    val queryFlow: StateFlow<List<Any>> = queryState
    /**
     * Latest requested query text, used to detect stale searches and as the query text inside
     * action ranking items.
     */
    private val queryInput = MutableStateFlow("")

    /**
     * First words that make the contact search use only the rest of the query, e.g. "text anna"
     * searches contacts for "anna".
     */
    private val contactTriggers = listOf("call", "phone", "dial", "text", "msg", "message", "sms", "ring")

    /**
     * Snapshot of the last published list, without waiting for a running search.
     */
    fun currentResults(): List<Any> = queryState.value

    /**
     * queryInput is set before the background search, so a newer call overwrites it and this
     * call's results are then discarded by the check below. search blocks, hence the IO
     * dispatcher.
     */
    suspend fun updateQuery(query: String) {
        queryInput.value = query
        val results: List<Any> = withContext(Dispatchers.IO) {
            search(query)
        }
        // Drop stale results when the query changed while searching
        if (queryInput.value == query) {
            queryState.value = results
        }
    }

    /**
     * Builds the result list synchronously for one query, ignoring surrounding whitespace. In the
     * default path a blank query returns every app (minus filtered settings entries) ranked by
     * usage alone, because every special and trigger check needs non-blank text.
     */
    fun search(query: String): ArrayList<Any> {
        val trimmed = query.trim()

        // Clipboard mode: a back item, then clipboard entries whose text contains the query
        // case-insensitively, in their stored order; a blank query keeps them all.
        if (isClipboardMode) {
            val normalized = trimmed.lowercase()
            val results = ArrayList<Any>()
            results.add(BackToApps.instance)
            if (normalized.isBlank()) {
                results.addAll(clipboardItems)
            } else {
                results.addAll(clipboardItems.filter { it.text.lowercase().contains(normalized) })
            }
            return results
        }

        // Note mode mirrors clipboard mode but filters subscription items by name.
        if (isNoteMode) {
            val normalized = trimmed.lowercase()
            val results = ArrayList<Any>()
            results.add(ReturnToApps.instance)
            if (normalized.isBlank()) {
                results.addAll(subscriptionItems)
            } else {
                results.addAll(subscriptionItems.filter { it.name.lowercase().contains(normalized) })
            }
            return results
        }

        // Apps mode lists log sources instead of apps; the header reads "← Logs" while a folder is
        // open and "← Apps" at the top level.
        if (isAppsMode) {
            val logStore = ActivityLogStore(context)
            val results = ArrayList<Any>()
            val header = if (logFolder != null) "← Logs" else "← Apps"
            results.add(AiBackItem(header))

            // Copied into a local so it stays smart-cast to non-null inside the lambdas below,
            // which a mutable property would not allow.
            val currentFilters = logFolder
            val entries: List<AiFileItem> = if (currentFilters != null) {
                val fileEntries = run {
                    val logsDir = logStore.findLogsFolder()
                    // A missing logs root, a missing folder, or a plain file with that name all
                    // yield an empty list, leaving only the header.
                    val folderDir = logsDir?.findFile(currentFilters)?.takeIf { it.isDirectory }
                    if (folderDir == null) {
                        emptyList()
                    } else {
                        folderDir.listFiles()
                            .filter { it.isFile && ActivityLogStore.isLogFileName(it.name) }
                            .mapNotNull { doc ->
                                val docName = doc.name ?: return@mapNotNull null
                                // Names without the ".js" suffix keep their full name as the stem.
                                val stem = docName.removeSuffix(".js")
                                // Weekly files are named "YYYY-Www"; label them with the Monday-to-Sunday range
                                val weekMatch = Regex("^(\\d{4})-W(\\d{1,2})$").find(stem)
                                val label = if (weekMatch != null) {
                                    // Monday as first day and at least four days in week one give
                                    // ISO-style weeks, where week 1 holds the first Thursday.
                                    // clear() wipes every field before year, week and weekday are
                                    // set, so today's date cannot leak into the result.
                                    val weekInstance = Calendar.getInstance()
                                    weekInstance.firstDayOfWeek = Calendar.MONDAY
                                    weekInstance.minimalDaysInFirstWeek = 4
                                    weekInstance.clear()
                                    weekInstance.set(Calendar.YEAR, weekMatch.groupValues[1].toInt())
                                    weekInstance.set(Calendar.WEEK_OF_YEAR, weekMatch.groupValues[2].toInt())
                                    weekInstance.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                                    val datePrinter = SimpleDateFormat("d MMM", Locale.US)
                                    val firstLabel = datePrinter.format(weekInstance.time)
                                    // Adding six days reaches the Sunday, so a stem like
                                    // "YYYY-W05" becomes a "d MMM – d MMM" label spanning Monday
                                    // to Sunday of week 5, with US month abbreviations.
                                    weekInstance.add(Calendar.DAY_OF_MONTH, 6)
                                    "$firstLabel – ${datePrinter.format(weekInstance.time)}"
                                } else {
                                    stem
                                }
                                // The path triple locates the file; the label is what is shown and
                                // filtered on.
                                Pair(label, listOf("logs", currentFilters, docName))
                            }
                            .sortedWith(ItemComparator(2))
                            .map { AiFileItem(it.first, it.second) }
                    }
                }
                fileEntries
            } else {
                // At the top level three fixed files come first, then one entry per kind reported
                // by the log store, in the store's order.
                val predefined = arrayOf(
                    AiFileItem("Habits", listOf("habit.json")),
                    AiFileItem("Budget", listOf("finance", "budget.json")),
                    AiFileItem("Deep Work", listOf("deep-work.json")),
                ).toList()
                val dynamicKinds = (logStore.listKinds() as List<String>).map { kind ->
                    val displayLabel = if (kind.isNotEmpty()) {
                        // Only the first character is upper-cased, e.g. "sleep" becomes "Sleep";
                        // an empty kind is kept as it is.
                        kind.substring(0, 1).uppercase() + kind.substring(1)
                    } else {
                        kind
                    }
                    AiFileItem(displayLabel, listOf("log-kind", kind))
                }
                predefined + dynamicKinds
            }

            // Filtering uses the displayed label, so a weekly file is found by its date-range
            // text, not by its file name.
            val normalized = trimmed.lowercase()
            val filteredEntries = if (normalized.isBlank()) {
                entries
            } else {
                entries.filter { it.label.lowercase().contains(normalized) }
            }
            results.addAll(filteredEntries)
            return results
        }

        val matchedApps = mutableListOf<Any>()
        val matchedContacts = mutableListOf<Any>()
        val specialResults = mutableListOf<Any>()
        val matchedSettings = mutableListOf<Any>()
        val linkResults = mutableListOf<Any>()
        val commandResults = mutableListOf<Any>()

        // Default path: each app is tested on its own, and a blank query keeps every app.
        items.forEach { item ->
            if (mode == 100) {
                val canonical = AppNameResolver.displayName(item.packageName)
                if (canonical == "settings" || canonical == "system settings") {
                    val lowerLabel = item.label.lowercase()
                    val lowerActivity = item.activityName?.lowercase() ?: ""
                    if (lowerLabel.contains("settings") || lowerActivity.contains("settings")) {
                        return@forEach
                    }
                }
            }

            // A cached AppMatch is reused when the index holds one for this package, user and
            // activity; otherwise one is built from the label and package for this check only and
            // not stored.
            val matchIndex = AppIndex.index.get()
            val matchKey = AppIndex.buildKey(item.packageName, item.user.toString(), item.activityName)
            val matchEntry = matchIndex[matchKey] ?: AppMatch(
                item,
                AppNameResolver.displayName(item.label),
                AppNameResolver.packageLabel(item.label),
                AppNameResolver.normalizedName(item.label),
                AppIndex.normalizeKeywords(item.packageName),
            )

            // Any positive match score admits the app; admission alone says nothing about its
            // final position.
            if (trimmed.isBlank() || AppIndex.scoreMatch(matchEntry, trimmed) > 0) {
                matchedApps.add(AppItem(item.label, item.packageName, item.activityName, item.user))
            }
        }

        // Everything below needs non-blank text, so a blank query yields apps only.
        if (trimmed.isNotBlank()) {
            // Without the READ_CONTACTS grant contacts are skipped without any result or message.
            if (ContextCompat.checkPermission(context, Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // "call bob" style queries search contacts by the text after the trigger word
                val firstSpaceIndex = trimmed.indexOf(' ')
                // Example: "call bob" gives prefix "call" and searches for "bob"; "call" alone has
                // no space and is searched as is; "bob call" has a prefix that is not a trigger;
                // "call" followed only by spaces was already trimmed to "call".
                val extractedQuery = if (firstSpaceIndex > 0) {
                    val prefix = trimmed.substring(0, firstSpaceIndex).lowercase()
                    if (contactTriggers.contains(prefix)) {
                        val rest = trimmed.substring(firstSpaceIndex + 1).trim()
                        rest.ifBlank { null }
                    } else null
                } else null

                val effectiveQuery = extractedQuery ?: trimmed

                // Contacts keep their list order here; their position comes from rankResults.
                contacts.forEach { contact ->
                    if (contactScore(contact, effectiveQuery) > 0) {
                        matchedContacts.add(contact)
                    }
                }
            }

            // At most three settings entries are kept, in the order DeviceHelper returns them.
            val settingsMatches = DeviceHelper.searchSettings(context, trimmed)
                .take(3)
                .map { Settings2(it.label, it.intent) }
            matchedSettings.addAll(settingsMatches)

            // Special results are appended in the order calculation, currency, time zone, relative
            // date, concrete date, then habit or quick log; one query can produce several.
            calculate(trimmed)?.let { specialResults.add(it) }

            CurrencyConverter.parseConversion(context, trimmed)?.let { specialResults.add(it) }

            // Whitespace runs collapse to one space so the patterns below only need to handle
            // single spaces.
            val normalizedConv = trimmed.lowercase().replace(Regex("\\s+"), " ")

            // Three forms are tried in order: "3:30 pst to ist", "5 pst ist", and "5 ist" or "5 in
            // ist" with only a target zone; the time allows up to four digits with an optional
            // ":mm".
            val convPattern1 = Regex("^(\\d{1,4}(?::\\d{2})?)\\s*([a-z_]+)\\s+(?:to|in)\\s+([a-z_]+)$")
            val convPattern2 = Regex("^(\\d{1,4}(?::\\d{2})?)\\s+([a-z_]+)\\s+([a-z_]+)$")
            val convPattern3 = Regex("^(\\d{1,4}(?::\\d{2})?)(?:\\s+in)?\\s+([a-z_]+)$")

            val convMatch1 = convPattern1.find(normalizedConv)
            val timezoneResult = if (convMatch1 != null) {
                ZoneParser.parseTimeRange(
                    convMatch1.groupValues[1],
                    convMatch1.groupValues[2].uppercase(),
                    convMatch1.groupValues[3].uppercase(),
                    false,
                )
            } else {
                val convMatch2 = convPattern2.find(normalizedConv)
                val src = convMatch2?.groupValues?.get(2)?.uppercase()
                val tgt = convMatch2?.groupValues?.get(3)?.uppercase()

                // Pattern two also matches "5 in ist"; rejecting "to" and "in" as zone words lets
                // such input fall through to pattern three, which passes no source zone and true
                // as the last argument.
                if (convMatch2 != null && src != null && tgt != null &&
                    src != "TO" && src != "IN" && tgt != "TO" && tgt != "IN"
                ) {
                    ZoneParser.parseTimeRange(
                        convMatch2.groupValues[1],
                        src,
                        tgt,
                        false,
                    )
                } else {
                    val convMatch3 = convPattern3.find(normalizedConv)
                    if (convMatch3 != null) {
                        ZoneParser.parseTimeRange(
                            convMatch3.groupValues[1],
                            null,
                            convMatch3.groupValues[2].uppercase(),
                            true,
                        )
                    } else null
                }
            }
            timezoneResult?.let { specialResults.add(it) }

            // Same whitespace collapsing, shared by the relative and concrete date checks.
            val normalizedInput = trimmed.lowercase()
                .replace(Regex("\\s+"), " ")

            // Decides whether relative-date parsing is skipped. The four bare words are always
            // parsed. Because && binds tighter than ||, any other input is parsed only when it has
            // a relative keyword and also a unit name, a weekday name or a digit; "in 3 days"
            // passes through its digit.
            val isExcluded = when (normalizedInput) {
                "yesterday", "tomorrow", "now", "today" -> false
                else -> {
                    !Regex("\\b(in|from|ago|before|after|next|last|this|previous|tomorrow|today|yesterday|now)\\b")
                        .containsMatchIn(normalizedInput) ||
                        !Regex(
                            "\\b(" + RelativeDates.unitFieldMap.keys.joinToString("|") + ")\\b"
                        ).containsMatchIn(normalizedInput) &&
                        !Regex(
                            "\\b(" + RelativeDates.weekdayFieldMap.keys.joinToString("|") + ")\\b"
                        ).containsMatchIn(normalizedInput) &&
                        !Regex("\\d").containsMatchIn(normalizedInput) &&
                        normalizedInput != "tomorrow" &&
                        normalizedInput != "yesterday" &&
                        normalizedInput != "today" &&
                        normalizedInput != "now"
                }
            }

            // Any parser exception just drops the date result. A result with a time uses the
            // date-time format, otherwise the date-only one; the third field describes the moment
            // relative to now.
            val relativeDateResult = if (!isExcluded) {
                try {
                    RelativeDates.parseRelative(normalizedInput)?.let { result ->
                        val (calendar, hasTime) = result
                        val formattedDate = if (hasTime)
                            RelativeDates.dateTimeFormat.format(calendar.time)
                        else
                            RelativeDates.dateFormat.format(calendar.time)
                        DateMath(
                            trimmed,
                            formattedDate,
                            RelativeDates.formatRelativeTime(calendar),
                        )
                    }
                } catch (_: Exception) {
                    null
                }
            } else null

            relativeDateResult?.let { specialResults.add(it) }

            // All four patterns are matched, but the first non-null in the order day-month,
            // month-day, ISO, numeric decides.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val dayFirstPattern = DateParser.dayMonthPattern
            val monthFirstPattern = DateParser.monthDayPattern
            val isoDatePattern = DateParser.isoDatePattern
            val numericDmyPattern = DateParser.numericDatePattern

            val concreteDateMatch = dayFirstPattern.find(normalizedInput)
            val concreteMonthFirstMatch = monthFirstPattern.find(normalizedInput)
            val concreteIsoMatch = isoDatePattern.find(normalizedInput)
            val concreteNumericMatch = numericDmyPattern.find(normalizedInput)

            val concreteDate = when {
                concreteDateMatch != null -> {
                    // An unmatched year group yields an empty string, which toIntOrNull turns into
                    // null, so the current year is used.
                    val day = concreteDateMatch.groupValues[1].toIntOrNull()
                    val month = (DateParser.monthsByName as Map<String, Int>)[concreteDateMatch.groupValues[2]]
                    if (day != null && month != null) {
                        DateParser.calendarOf(
                            concreteDateMatch.groupValues[3].toIntOrNull() ?: currentYear,
                            month,
                            day,
                        )
                    } else null
                }

                concreteMonthFirstMatch != null -> {
                    val month = (DateParser.monthsByName as Map<String, Int>)[concreteMonthFirstMatch.groupValues[1]]
                    val day = concreteMonthFirstMatch.groupValues[2].toIntOrNull()
                    if (month != null && day != null) {
                        DateParser.calendarOf(
                            concreteMonthFirstMatch.groupValues[3].toIntOrNull() ?: currentYear,
                            month,
                            day,
                        )
                    } else null
                }

                // ISO and numeric forms carry a 1-based month, so one is subtracted before
                // calendarOf; the name lookups pass the map value unchanged. The numeric form
                // needs all three parts.
                concreteIsoMatch != null -> {
                    val year = concreteIsoMatch.groupValues[1].toIntOrNull()
                    val month = concreteIsoMatch.groupValues[2].toIntOrNull()?.minus(1)
                    val day = concreteIsoMatch.groupValues[3].toIntOrNull()
                    if (year != null && month != null && day != null) {
                        DateParser.calendarOf(year, month, day)
                    } else null
                }

                concreteNumericMatch != null -> {
                    val day = concreteNumericMatch.groupValues[1].toIntOrNull()
                    val month = concreteNumericMatch.groupValues[2].toIntOrNull()
                    val year = concreteNumericMatch.groupValues[3].toIntOrNull()

                    if (day != null && month != null && year != null) {
                        DateParser.calendarOf(year, month - 1, day)
                    } else null
                }

                else -> null
            }

            // The second field is the weekday name and the third the full date, both from
            // DateParser formats.
            concreteDate?.let { calendar ->
                specialResults.add(
                    DateMath(
                        trimmed,
                        DateParser.dayNameFormat.format(calendar.time),
                        DateParser.fullDateFormat.format(calendar.time),
                    )
                )
            }

            // A read query adds one HabitItem per label with text like "did 3 pushups ", trailing
            // space included; only when it is not a read query is a quick-log entry tried.
            if (mode == 100) {
                val habitLogs = QuickLogParser.parseRead(trimmed)
                if (habitLogs != null) {
                    val quantity = habitLogs.i_2
                    val habitLabels = habitLogs.j as List<String>
                    habitLabels.forEach { label ->
                        specialResults.add(HabitItem(label, "did $quantity $label "))
                    }
                } else {
                    QuickLogParser.parseQuickLog(trimmed)?.let { quickLog ->
                        specialResults.add(
                            QuickLog(
                                quickLog.kind,
                                quickLog.value,
                                quickLog.note,
                                quickLog.preview,
                                quickLog.exercise,
                            )
                        )
                    }
                }
            }

            // Device actions are considered only when the query has a non-blank display name; the
            // filtered, mapped and sorted list goes into linkResults.
            if (mode == 100) {
                val actionMatches = mutableListOf<Any>()
                if (AppNameResolver.displayName(trimmed).isNotBlank()) {
                    actionMatches.addAll(
                        DeviceActions.actions
                            .asSequence()
                            .filter(MultiCaseLambda(13, context))
                            .mapNotNull(QuickLogQuery(trimmed, 14))
                            .sortedWith(RankComparator(2))
                            .map(ConfigMapper(5))
                            .toList()
                    )
                }
                linkResults.addAll(actionMatches)

                // Package names are deduplicated in insertion order before shortcut lookup, since
                // several activities can share one package.
                val labelSet = linkedSetOf<String>()
                items.forEach { labelSet.add(it.packageName) }
                commandResults.addAll(AppShortcuts.resolve(context, trimmed, labelSet) as List<Any>)
            }
        }

        // Ranking input order is shortcuts, actions, apps, contacts, settings; special results
        // never pass through rankResults.
        val searchResults = ArrayList<Any>()
        searchResults.addAll(commandResults)
        searchResults.addAll(linkResults)
        searchResults.addAll(matchedApps)
        searchResults.addAll(matchedContacts)
        searchResults.addAll(matchedSettings)

        val rankedResults = rankResults(searchResults, trimmed, SwitchLambda(this, 6, trimmed))
        val arrayListResults = ArrayList<Any>(rankedResults)

        // After a leading "/" is removed, "clip" matches exactly, and "clipb" matches as a prefix
        // of "clipboard" because it has at least four characters, while "cli" matches nothing.
        val triggerClipboard = if (mode == 100 && trimmed.isNotBlank()) {
            val lowerQuery = trimmed.lowercase()
            val extractedTrigger = lowerQuery.removePrefix("/")
            extractedTrigger.isNotBlank() && listOf(
                "clipboard",
                "clip",
                "clipboard history",
            ).any { it == extractedTrigger || (it.startsWith(extractedTrigger) && extractedTrigger.length >= 4) }
        } else false

        // Needs at least one AI file; "ai", "ask" and "ask ai" match exactly, and prefixes of four
        // or more characters such as "ask a" match too.
        val triggerAi = if (mode == 100 && trimmed.isNotBlank() && AiSettings.aiFiles.isNotEmpty()) {
            val lowerQuery = trimmed.lowercase()
            val matchedAi = listOf("ai", "ask", "ask ai").any {
                it == lowerQuery || (it.startsWith(lowerQuery) && lowerQuery.length >= 4)
            }
            matchedAi && lowerQuery.isNotBlank()
        } else false

        // Prefixes match from two characters: "ne" matches "new chat", "newc" matches "newchat",
        // "n" matches neither.
        val triggerNewChat = if (mode == 100 && usageStore.isChatEnabled() && trimmed.isNotBlank()) {
            val lowerQuery = trimmed.lowercase()
            listOf("new chat", "newchat").any {
                it == lowerQuery || it.startsWith(lowerQuery)
            } && lowerQuery.length >= 2
        } else false

        // Prefixes match from three characters: "his" or "cha" match, "ch" does not.
        val triggerHistory = if (mode == 100 && usageStore.isChatEnabled() && trimmed.isNotBlank()) {
            val lowerQuery = trimmed.lowercase()
            listOf("history", "chats").any {
                (it == lowerQuery || it.startsWith(lowerQuery)) && lowerQuery.length >= 3
            }
        } else false

        // Offered only when no special result was found and QuestionDetector reports the text as a
        // question.
        val triggerPromptFallback =
            if (mode == 100 && usageStore.isChatEnabled() && trimmed.isNotBlank() &&
                specialResults.isEmpty() && QuestionDetector.isQuestion(trimmed)
            ) true else false

        // Needs existing subscription items; "subs" matches exactly and "subsc" as a prefix, while
        // "sub" is too short.
        val triggerSubs = if (mode == 100 && trimmed.isNotBlank() && subscriptionItems.isNotEmpty()) {
            val lowerQuery = trimmed.lowercase()
            listOf("subscriptions", "subscription", "subs").any {
                it == lowerQuery || (it.startsWith(lowerQuery) && lowerQuery.length >= 4)
            } && lowerQuery.isNotBlank()
        } else false

        // Tried only when no special result exists, so a query that produced a calculation or date
        // is not also offered as a number.
        val parsedPhone = if (mode == 100 && trimmed.isNotBlank() && specialResults.isEmpty()) {
            PhoneNumbers.parseNumber(context, trimmed)
        } else null

        val finalResults = arrayListOf<Any>()

        if (parsedPhone != null) {
            // One parsed number yields two entries sharing its E.164 and display forms.
            finalResults.add(PhoneCall(parsedPhone.e164, parsedPhone.display))
            finalResults.add(ToolCall(parsedPhone.e164, parsedPhone.display))
        }

        if (triggerAi) {
            finalResults.add(AskAi(AiSettings.aiFiles.size))
        }

        if (triggerNewChat) {
            finalResults.add(NewChatAction.instance)
        }

        if (triggerPromptFallback) {
            finalResults.add(ChatGptPrompt(trimmed))
        }

        if (triggerHistory) {
            finalResults.add(HistoryAction.instance)
        }

        if (triggerClipboard) {
            finalResults.add(ClipboardHistory(clipboardItems.size))
        }

        if (triggerSubs) {
            finalResults.add(SubscriptionsList(subscriptionItems.size))
        }

        // Special results replace the ranked list entirely, so a conversion or date shows without
        // app or contact results; trigger entries added above stay in front either way.
        if (specialResults.isNotEmpty()) {
            finalResults.addAll(specialResults)
        } else {
            finalResults.addAll(arrayListResults)
        }

        return finalResults
    }

    /**
     * Returns null unless the text matches the arithmetic pattern and, after its leading signs,
     * still has an operator. Example: "-5" leaves "5" without an operator and gives null; "-5+3"
     * leaves "5+3", so the whole text is evaluated to "8".
     */
    private fun calculate(expression: String): Calculator? {
        if (!ArithmeticRegex.MATH_PATTERN.matches(expression)) return null

        val trimmedExpr = expression.trim()
        val length = trimmedExpr.length
        var pos = 0
        var suffix = ""

        // Skip leading signs so that a lone signed number is not treated as arithmetic
        while (pos < length) {
            val char = trimmedExpr[pos]
            if (char == '+' || char == '-' || char.isWhitespace()) {
                pos++
            } else {
                // If every character is a sign or whitespace, suffix stays empty and no result is
                // produced.
                suffix = trimmedExpr.substring(pos)
                break
            }
        }

        var hasOperator = false
        for (char in suffix) {
            if (char == '+' || char == '-' || char == '*' || char == '/' ||
                char == '^' || char == '%'
            ) {
                hasOperator = true
                break
            }
        }

        return if (hasOperator) {
            try {
                // The evaluator gets the original text including leading signs; any evaluation
                // exception gives no result.
                val value = ExpressionEvaluator(expression).parseExpression()
                // Whole values print without decimals; others round to four places and lose
                // trailing zeros, e.g. 10/4 gives "2.5000" then "2.5", and 10/3 gives "3.3333".
                val result = if (value == value.toLong().toDouble()) {
                    value.toLong().toString()
                } else {
                    String.format("%.4f", value).trimEnd('0').trimEnd('.')
                }
                Calculator(expression, result)
            } catch (_: Exception) {
                null
            }
        } else null
    }

    companion object {
    /**
     * Best of the name score and a phone score. Only digits and '+' are compared, so "555-12"
     * becomes "55512"; an equal number scores 100, a prefix 95, any other substring 72. Example:
     * "555" against "+1 555 0100" compares with "+15550100", which contains it without starting
     * with it, giving 72.
     */
    @JvmStatic
    fun contactScore(contact: Contact, query: String): Int {
        val nameScore = AppNameResolver.nameScore(query, contact.name)

        val digits = query.filter { it.isDigit() || it == '+' }
        val phoneScore = if (digits.isNotBlank()) {
            val number = contact.phoneNumber.filter { it.isDigit() || it == '+' }
            when {
                number == digits -> 100
                number.startsWith(digits) -> 95
                number.contains(digits) -> 72
                else -> 0
            }
        } else 0

        return maxOf(nameScore, phoneScore)
    }
    }

    /**
     * Scores each candidate as 2 × hour-bucket share + 10 × blended usage score + 100 × match type
     * + 0.1 for apps of this process's user, then sorts the (candidate, score) pairs with
     * ComparatorWrapper and returns the candidates alone. With both shares within 0..1 the other
     * terms total at most 12.1, so one step of match type outweighs them all.
     */
    fun rankResults(
        candidates: ArrayList<Any>,
        query: String,
        selectorFunc: SwitchLambda,
    ): List<Any> {
        if (candidates.isEmpty()) return emptyList()

        val activeRanker = ranker
        val provider = rankingProvider

        // Highest launch count over all installed items, not only the candidates; it stays 1 with
        // no items. Example: counts 30 and 120 give the first app a static score of 0.25.
        var maxUsageCount = 1
        if (items.isNotEmpty()) {
            maxUsageCount = items[0].packageName.let { usageStore.usageCount(it) }
            for (i in 1 until items.size) {
                val currentUsage = usageStore.usageCount(items[i].packageName)
                if (maxUsageCount < currentUsage) {
                    maxUsageCount = currentUsage
                }
            }
        }

        // Fetched once per call and shared by every candidate.
        val session = if (activeRanker != null && provider != null) {
            provider.invoke() as RankingSession?
        } else null

        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val scoredResults = ArrayList<Pair<Any, Float>>()

        for (candidate in candidates) {
            // Blank queries give match type 0 without calling the selector.
            val matchType = if (query.isBlank()) {
                0
            } else {
                selectorFunc.invoke(candidate) as Int
            }

            var staticScore = 0f
            if (candidate is AppItem) {
                val usCount = usageStore.usageCount(candidate.appPackage)
                // Guards against a maximum of 0 when no app has any launches.
                val denominator = if (maxUsageCount < 1) 1 else maxUsageCount
                staticScore = usCount.toFloat() / denominator
            }

            var neuralScore = 0f
            if (activeRanker != null && session != null) {
                // Only apps, contacts, commands, settings and app actions get ranking items; other
                // types keep a neural score of 0. Action items take queryInput, the latest text
                // set by updateQuery, rather than the query argument.
                val rankingItem = when (candidate) {
                    is AppItem -> AppRankingItem(
                        candidate.label,
                        candidate.appPackage,
                        candidate.user != user,
                    )
                    is Contact -> ContactRankingItem(
                        candidate.phoneNumber,
                        candidate.name,
                    )
                    is CommandItem -> ActionRankingItem(
                        ResultType.COMMAND,
                        queryInput.value,
                        candidate.label,
                    )
                    is Settings2 -> ActionRankingItem(
                        ResultType.SETTINGS,
                        queryInput.value,
                        candidate.settingsLabel,
                    )
                    is AppAction -> ActionRankingItem(
                        ResultType.APP_ACTION,
                        queryInput.value,
                        candidate.title,
                    )
                    else -> null
                }

                if (rankingItem != null) {
                    try {
                        val features = session.buildFeatures(rankingItem, query)
                        val logit = activeRanker.predict(features)
                        // Logistic squash into 0..1, e.g. logit 0 gives 0.5; an exception in
                        // feature building or prediction leaves the score at 0.
                        neuralScore = (1.0 / (1.0 + exp(-logit.toDouble()))).toFloat()
                    } catch (_: Exception) {
                    }
                }
            }

            // The neural score only counts once enough launches have been recorded
            val blendedScore = when {
                // Example with static 0.25 and neural 0.8: below 20 launches 0.25, from 20 to 49
                // 0.175 + 0.24 = 0.415, from 50 on 0.1 + 0.48 = 0.58.
                usageCount < 20 -> staticScore
                usageCount < 50 -> staticScore * 0.7f + neuralScore * 0.3f
                else -> staticScore * 0.4f + neuralScore * 0.6f
            }

            // Launches in the current six-hour slot relative to the busiest slot of that app
            val hourBucketScore = if (candidate is AppItem) {
                // Hours 0 to 23 divided by 6 give buckets 0 to 3. Example at hour 14: bucket 2
                // holds 6 launches against a busiest bucket of 12, giving 0.5 and an appBoost of
                // 1.0. An empty current bucket skips reading the other three.
                val bucketUsage = usageStore.hourlyUsage(candidate.appPackage, currentHour / 6)
                if (bucketUsage == 0) {
                    0f
                } else {
                    val maxBucketUsage = (0..3).maxOf { usageStore.hourlyUsage(candidate.appPackage, it) }
                    if (maxBucketUsage != 0) bucketUsage.toFloat() / maxBucketUsage else 0f
                }
            } else {
                0f
            }

            val appBoost = hourBucketScore * 2.0f
            val queryBoost = appBoost + (blendedScore * 10.0f + matchType * 100.0f)
            // Apps of another user get no boost, and non-app candidates get none either.
            val workBoost = if (candidate is AppItem && candidate.user == user) 0.1f else 0.0f

            val finalScore = queryBoost + workBoost
            scoredResults.add(Pair(candidate, finalScore))
        }

        // Scores only drive the sort; they are dropped from the returned list.
        val sorted = ComparatorWrapper(2, ReverseValueComparator())
        val sortedList = scoredResults.sortedWith(sorted)
        return sortedList.map { it.first }
    }
}
