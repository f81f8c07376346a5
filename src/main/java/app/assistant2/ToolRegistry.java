/*
 * Builds, once when the class initializes, the fixed catalog of function-call tool definitions an
 * assistant may invoke, each pairing a JSON Schema for its arguments with an approval mode. Static
 * helpers produce the per-property schema fragments (strings, nullable strings, dates, integers,
 * enums, booleans, nullable numbers). buildTool wraps an ordered map of those fragments into a
 * strict object schema and a ToolSpec, and the results are stored in TOOLS. Callers look a tool up
 * by name with findTool or export every definition with toJsonArray. Any JSONException raised
 * while the catalog is built escapes unchecked through rethrow, so it surfaces as a failure of
 * class initialization.
 */
package app.assistant2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.habit.ActivityLogStore;

/**
 * Abstract and made only of static members, so it is never instantiated and acts as a namespace.
 * All of its state lives in the static fields, which are set once during class initialization and
 * only read afterwards.
 */
public abstract class ToolRegistry {
    /**
     * Twelve command names. The run_system_command enum is built directly from this list in the
     * same order, so adding or removing a name here widens or narrows the values that schema
     * accepts.
     */
    public static final List<String> SYSTEM_COMMANDS = CollectionsKt.listOf(
        "torch_toggle", "dnd_on", "dnd_off", "lock", "screenshot",
        "recents", "notifications", "quick_settings", "wifi_panel",
        "bluetooth_panel", "internet_panel", "volume_panel");
    /**
     * Holds lock and screenshot, the two members of SYSTEM_COMMANDS that the run_system_command
     * description says need explicit approval. That tool uses DEPENDS_ON_ARGUMENTS rather than a
     * fixed mode, so whether approval is needed turns on the command argument. A name placed here
     * but missing from SYSTEM_COMMANDS could never arrive through that schema's enum.
     */
    public static final Set<String> APPROVAL_REQUIRED_COMMANDS = SetsKt.setOf("lock", "screenshot");
    /**
     * Holds 31 definitions in a fixed order: 21 AUTOMATIC, 9 REQUIRE_USER_APPROVAL and 1
     * DEPENDS_ON_ARGUMENTS. Every name is distinct, which matters because findTool returns the
     * first match. buildTool marks every property as required, so an argument that may be left out
     * is typed as nullable instead, as with optionalDateSchema or nullableStringSchema. A tool
     * with no arguments passes an empty map. The kind enums in read_logs and append_log copy
     * ActivityLogStore.supportedKinds into a list once, here, so a later change to that collection
     * is not reflected in the schemas.
     */
    public static final List<ToolSpec> TOOLS;

    static {
        // The org.json put calls declare the checked JSONException, so the whole list expression
        // sits inside the try. Each put returns the same JSONObject it was called on. A helper
        // result followed by .put("pattern", ...) or .put("enum", ...) therefore extends that
        // fragment in place. debit_day and the tasks array are written inline because no helper
        // emits a nullable integer or an array schema.
        try {
            // Several bounds match each other. dateSchema's maxLength 10 equals 4+1+2+1+2
            // characters of its pattern. The month pattern spans 4+1+2 = 7 characters, matching
            // maxLength 7. The memory key pattern allows 1+63 = 64 characters, matching maxLength
            // 64. start_timer's limit of 86_400 seconds is 24*60*60. set_alarm's hour range of 0
            // to 23 is shared by all four period values, so how the hour is read for each period
            // is stated only in the description text.
            TOOLS = CollectionsKt.listOf(
                buildTool(
                    "get_spend_summary",
                    "Summarize the user's locally recorded spending for a bounded date range.",
                    MapsKt.linkedMapOf(
                        new Pair<>("start_date", dateSchema("First date to include, formatted YYYY-MM-DD.")),
                        new Pair<>("end_date", dateSchema("Last date to include, formatted YYYY-MM-DD."))
                    ),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "list_transactions",
                    "List a bounded, redacted page of locally recorded transactions. Account ids, hashes, and bank references are never returned.",
                    MapsKt.linkedMapOf(
                        new Pair<>("start_date", dateSchema("First date to include, formatted YYYY-MM-DD.")),
                        new Pair<>("end_date", dateSchema("Last date to include, formatted YYYY-MM-DD.")),
                        new Pair<>("category", nullableStringSchema("Exact category filter, or null.", 120)),
                        new Pair<>("merchant", nullableStringSchema("Case-insensitive merchant substring, or null.", 80)),
                        new Pair<>("limit", integerSchema(1, 50, "Maximum rows to return.")),
                        new Pair<>("cursor", integerSchema(0, 10_000, "Zero-based row offset returned by a previous call, or 0."))
                    ),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "get_budget_overview",
                    "Read the user's local budget targets, fixed payments, savings goal, and active subscription total.",
                    new LinkedHashMap<>(),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "list_subscriptions",
                    "List locally recorded subscriptions without modifying them.",
                    MapsKt.linkedMapOf(
                        new Pair<>("include_deleted", booleanSchema("Whether deleted subscriptions should be included.")),
                        new Pair<>("limit", integerSchema(1, 100, "Maximum subscriptions to return."))
                    ),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "get_spend_breakdown",
                    "Total the user's locally recorded spending grouped by merchant or category over a date range. "
                            + "Prefer this over paging list_transactions when the question is about where money went.",
                    MapsKt.linkedMapOf(
                        new Pair<>("start_date", dateSchema("First date to include, formatted YYYY-MM-DD.")),
                        new Pair<>("end_date", dateSchema("Last date to include, formatted YYYY-MM-DD.")),
                        new Pair<>("group_by", enumSchema("How to group the totals.", ToolHandler.GROUP_BY_FIELDS)),
                        new Pair<>("limit", integerSchema(1, 25, "Maximum groups to return."))
                    ),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "get_monthly_report",
                    "Generate and read FTW's own monthly spend report for one month. Returns the same markdown "
                            + "narrative and figures the app writes to the user's report file.",
                    MapsKt.linkedMapOf(
                        new Pair<>("month", nullableStringSchema(
                            "Month formatted YYYY-MM, or null for the previous complete month.", 7)
                            .put("pattern", "^\\d{4}-\\d{2}$"))
                    ),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "manage_subscription",
                    "Add a subscription, delete one, or record a debit against one. The app must obtain explicit user approval before executing this tool.",
                    MapsKt.linkedMapOf(
                        new Pair<>("action", enumSchema("What to do.", ToolHandler.SUBSCRIPTION_ACTIONS)),
                        new Pair<>("subscription_id", nullableStringSchema(
                            "Subscription id returned by list_subscriptions; required for delete and record_debit.", 40)),
                        new Pair<>("name", nullableStringSchema(
                            "Subscription name; required for add. An existing subscription with the same name is "
                                    + "updated instead of duplicated.", 120)),
                        new Pair<>("amount", numberOrNullSchema("Recurring amount; required for add.")),
                        new Pair<>("debit_day", new JSONObject()
                            .put("type", new JSONArray().put("integer").put("null"))
                            .put("description", "Day of the month the payment leaves the account, 1 to 31; required for add.")
                            .put("minimum", 1)
                            .put("maximum", 31))
                    ),
                    ApprovalMode.REQUIRE_USER_APPROVAL
                ),
                buildTool(
                    "list_log_kinds",
                    "List the supported local quick-log kinds and which kinds currently have entries.",
                    new LinkedHashMap<>(),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "read_logs",
                    "Read a bounded set of structured entries from one local quick-log kind. Arbitrary paths are not accepted.",
                    MapsKt.linkedMapOf(
                        new Pair<>("kind", enumSchema("Quick-log kind.",
                            CollectionsKt.toList((Iterable<String>) ActivityLogStore.supportedKinds))),
                        new Pair<>("start_date", optionalDateSchema("Optional first date, formatted YYYY-MM-DD.")),
                        new Pair<>("end_date", optionalDateSchema("Optional last date, formatted YYYY-MM-DD.")),
                        new Pair<>("limit", integerSchema(1, 50, "Maximum entries to return."))
                    ),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "list_habits",
                    "List local habit definitions and today's current state.",
                    MapsKt.linkedMapOf(new Pair<>("include_disabled", booleanSchema("Whether disabled habits should be included."))),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "get_habit_history",
                    "Read a bounded recent history for one habit id returned by list_habits.",
                    MapsKt.linkedMapOf(
                        new Pair<>("habit_id", stringSchema("Habit id returned by list_habits.", 100)),
                        new Pair<>("limit", integerSchema(1, 100, "Maximum check-ins to return."))
                    ),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "get_screen_time",
                    "Read per-app foreground time from the system event log for a date range. Needs Android usage "
                            + "access; the tool reports when that grant is missing. The event log usually retains "
                            + "about ten days.",
                    MapsKt.linkedMapOf(
                        new Pair<>("start_date", dateSchema("First date to include, formatted YYYY-MM-DD.")),
                        new Pair<>("end_date", dateSchema("Last date to include, formatted YYYY-MM-DD.")),
                        new Pair<>("limit", integerSchema(1, 30, "Maximum apps to return, ordered by time used."))
                    ),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "get_app_usage_patterns",
                    "Read how the user launches apps from FTW: open counts, which six-hour part of the day each app "
                            + "belongs to, apps never opened from FTW, and the strongest app-to-app chains. Counts only "
                            + "launches dispatched by FTW itself.",
                    MapsKt.linkedMapOf(new Pair<>("limit", integerSchema(1, 30, "Maximum apps to return, ordered by open count."))),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "list_installed_apps",
                    "List installed apps FTW can see, with their labels, user-defined aliases, work-profile flag, "
                            + "and FTW open count.",
                    MapsKt.linkedMapOf(
                        new Pair<>("query", nullableStringSchema(
                            "Name, alias, or acronym to match, or null for every app.", 80)),
                        new Pair<>("limit", integerSchema(1, 50, "Maximum apps to return."))
                    ),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "run_system_command",
                    "Run one of FTW's existing system commands. Locking the screen and taking a screenshot require "
                            + "explicit user approval; the rest run directly. Some commands need accessibility or "
                            + "notification-policy access, and the tool reports when a grant is missing.",
                    MapsKt.linkedMapOf(new Pair<>("command", enumSchema("Command to run.", SYSTEM_COMMANDS))),
                    ApprovalMode.DEPENDS_ON_ARGUMENTS
                ),
                buildTool(
                    "set_deep_mode",
                    "Start or end a deep work block. Deep mode turns on Do Not Disturb and blocks social apps. "
                            + "Ending one records the session with its description. The app must obtain explicit user "
                            + "approval before executing this tool.",
                    MapsKt.linkedMapOf(
                        new Pair<>("active", booleanSchema("True to start a focus block, false to end the running one.")),
                        new Pair<>("description", nullableStringSchema(
                            "What the block was for; recorded when ending a session and ignored when starting one.", 200))
                    ),
                    ApprovalMode.REQUIRE_USER_APPROVAL
                ),
                buildTool(
                    "set_alarm",
                    "Quietly ask the phone's Clock app to set a one-time alarm. Without AM/PM or a time-of-day phrase, "
                            + "use nearest to choose the next upcoming AM or PM occurrence on the device. Morning means "
                            + "am; afternoon/evening means pm. Use 24_hour for explicit 24-hour times. Does not support "
                            + "future calendar dates. Reports a handoff, not verified alarm creation. Requires user approval "
                            + "in chat.",
                    MapsKt.linkedMapOf(
                        new Pair<>("hour", integerSchema(0, 23,
                            "Hour as spoken: 1 to 12 for nearest/am/pm, 0 to 23 for 24_hour.")),
                        new Pair<>("minute", integerSchema(0, 59, "Minute.")),
                        new Pair<>("period", enumSchema(
                            "nearest when unspecified; am for morning; pm for afternoon/evening; 24_hour for explicit "
                                    + "24-hour time. Noon is 12 pm and midnight is 12 am.",
                            CollectionsKt.listOf("nearest", "am", "pm", "24_hour"))),
                        new Pair<>("label", nullableStringSchema("Optional alarm label.", 120))
                    ),
                    ApprovalMode.REQUIRE_USER_APPROVAL
                ),
                buildTool(
                    "start_timer",
                    "Ask the phone's Clock app to start a countdown timer. Reports a handoff, not verified timer "
                            + "creation. Requires user approval in chat.",
                    MapsKt.linkedMapOf(
                        new Pair<>("seconds", integerSchema(1, 86_400, "Timer duration in seconds, at most 24 hours.")),
                        new Pair<>("label", nullableStringSchema("Optional timer label.", 120))
                    ),
                    ApprovalMode.REQUIRE_USER_APPROVAL
                ),
                buildTool(
                    "open_app",
                    "Open an installed app by its name or FTW alias, such as WhatsApp. Resolves the name locally; "
                            + "never invent a package or activity. Apps blocked by deep mode cannot be opened. "
                            + "Ambiguous names need clarification. Requires user approval in chat.",
                    MapsKt.linkedMapOf(
                        new Pair<>("query", stringSchema(
                            "App name or configured alias, without the word open.", 80)),
                        new Pair<>("profile", nullableStringSchema(
                            "personal or work only if the user specified a profile; otherwise null.", 8)
                            .put("enum", new JSONArray().put("personal").put("work").put(JSONObject.NULL)))
                    ),
                    ApprovalMode.REQUIRE_USER_APPROVAL
                ),
                buildTool(
                    "get_deep_work_history",
                    "Read recorded deep work sessions with their durations and descriptions, plus whether a block is "
                            + "running right now.",
                    MapsKt.linkedMapOf(new Pair<>("limit", integerSchema(1, 50, "Maximum sessions to return, most recent first."))),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "get_device_glance",
                    "Read the launcher's at-a-glance state in one call: battery, charging, next alarm, today's steps, "
                            + "today's spend, today's screen time, and whether deep mode is running. Fields the device "
                            + "cannot supply are omitted.",
                    new LinkedHashMap<>(),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "get_steps",
                    "Read today's step count from Health Connect. FTW reads today only; earlier days are not available.",
                    new LinkedHashMap<>(),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "mark_habit",
                    "Mark today done or undone for one habit id returned by list_habits, with an optional note about "
                            + "how it went. Off-days and days before the habit started cannot be marked. The app must "
                            + "obtain explicit user approval before executing this tool.",
                    MapsKt.linkedMapOf(
                        new Pair<>("habit_id", stringSchema("Habit id returned by list_habits.", 100)),
                        new Pair<>("action", enumSchema("What to do.", ToolHandler.HABIT_ACTIONS)),
                        new Pair<>("note", nullableStringSchema(
                            "Short note about how it went; only valid with mark.", 1_000))
                    ),
                    ApprovalMode.REQUIRE_USER_APPROVAL
                ),
                buildTool(
                    "parse_quick_log",
                    "Parse free text into a structured quick-log entry using FTW's own grammar, without writing "
                            + "anything. Use before append_log so the entry matches ones captured from the drawer, "
                            + "including workout set numbering.",
                    MapsKt.linkedMapOf(new Pair<>("text", stringSchema(
                        "Text in FTW quick-log grammar, such as 'weight 72.4', 'did 12 bench press, 60kg', or "
                                + "'journal shipped the release'.", 500))),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "recall_memories",
                    "Search the user's approved long-term memories in memory.md. Pass null to list the most "
                            + "recently updated memories.",
                    MapsKt.linkedMapOf(
                        new Pair<>("query", nullableStringSchema("Topic keywords to search for, or null to list recent memories.", 240)),
                        new Pair<>("limit", integerSchema(1, 20, "Maximum memories to return."))
                    ),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "remember_memory",
                    "Add or replace one user-requested long-term memory in memory.md. Use a stable lowercase "
                            + "snake_case key for the subject; the same key automatically replaces its previous question "
                            + "and answer. Only call after the user explicitly asks FTW to remember something; that request "
                            + "is the authorization to write it.",
                    MapsKt.linkedMapOf(
                        new Pair<>("key", stringSchema(
                            "Stable lowercase snake_case subject key, such as preferred_name or coffee_preference.", 64)
                            .put("pattern", "^[a-z0-9][a-z0-9_]{0,63}$")),
                        new Pair<>("question", stringSchema("A standalone question this memory answers.", 240)),
                        new Pair<>("answer", stringSchema(
                            "The user's confirmed answer, written as a concise fact or preference.", 1_000))
                    ),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "forget_memory",
                    "Delete one long-term memory by the key returned by recall_memories. Only call when the user "
                            + "explicitly asks FTW to forget it; that request is the authorization to delete it.",
                    MapsKt.linkedMapOf(new Pair<>("key", stringSchema("Exact memory key to delete.", 64)
                        .put("pattern", "^[a-z0-9][a-z0-9_]{0,63}$"))),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "list_tasks",
                    "List the user's tasks for one day. Tasks live on the launcher home screen and unfinished ones "
                            + "roll over automatically.",
                    MapsKt.linkedMapOf(new Pair<>("date", optionalDateSchema("Optional day, formatted YYYY-MM-DD; null means today."))),
                    ApprovalMode.AUTOMATIC
                ),
                buildTool(
                    "add_tasks",
                    "Add one or more short tasks to the user's day. A day holds at most 8 tasks in total; anything "
                            + "beyond that is not added. The app must obtain explicit user approval before executing this tool.",
                    MapsKt.linkedMapOf(
                        new Pair<>("tasks", new JSONObject()
                            .put("type", "array")
                            .put("description",
                                "Task lines to add, each under 10 words and specific enough to act on without further context.")
                            .put("minItems", 1)
                            .put("maxItems", 8)
                            .put("items", new JSONObject()
                                .put("type", "string")
                                .put("minLength", 1)
                                .put("maxLength", 200))),
                        new Pair<>("date", optionalDateSchema("Optional day, formatted YYYY-MM-DD; null means today."))
                    ),
                    ApprovalMode.REQUIRE_USER_APPROVAL
                ),
                buildTool(
                    "update_task",
                    "Complete, reopen, rename, or delete one existing task returned by list_tasks. The app must "
                            + "obtain explicit user approval before executing this tool.",
                    MapsKt.linkedMapOf(
                        new Pair<>("task_id", stringSchema("Task id returned by list_tasks.", 100)),
                        new Pair<>("action", enumSchema("What to do with the task.",
                            CollectionsKt.listOf("complete", "delete", "rename", "reopen"))),
                        new Pair<>("text", nullableStringSchema(
                            "Replacement text; required for rename and ignored otherwise.", 200)),
                        new Pair<>("date", optionalDateSchema(
                            "Optional day the task belongs to, formatted YYYY-MM-DD; null means today."))
                    ),
                    ApprovalMode.REQUIRE_USER_APPROVAL
                ),
                buildTool(
                    "append_log",
                    "Append one small typed entry to FTW's local quick logs. The app must obtain explicit user "
                            + "approval before executing this tool.",
                    MapsKt.linkedMapOf(
                        new Pair<>("kind", enumSchema("Quick-log kind.",
                            CollectionsKt.toList((Iterable<String>) ActivityLogStore.supportedKinds))),
                        new Pair<>("value", numberOrNullSchema("Numeric value or workout repetitions; null for journal entries.")),
                        new Pair<>("note", nullableStringSchema("Short note, journal text, or workout detail.", 4_000)),
                        new Pair<>("exercise", nullableStringSchema("Exercise name for workout entries; null otherwise.", 120))
                    ),
                    ApprovalMode.REQUIRE_USER_APPROVAL
                )
            );
        } catch (JSONException e) {
            // rethrow never returns; the throw keyword exists so the compiler sees TOOLS
            // definitely assigned on every normal path. An exception escaping a static initializer
            // is wrapped by the JVM in ExceptionInInitializerError, and later uses of the class
            // then fail with NoClassDefFoundError.
            throw rethrow(e);
        }
    }

    /**
     * Since buildTool makes every key required, a boolean property such as include_deleted or
     * active must always be sent as true or false.
     */
    @NotNull
    public static final JSONObject booleanSchema(@NotNull String description) {
        try {
            return new JSONObject()
                .put("type", "boolean")
                .put("description", description);
        } catch (JSONException e) {
            // Each helper follows this pattern: a JSONException from put is rethrown unchecked, so
            // the helpers can run inside the static initializer without a throws clause of their
            // own.
            throw rethrow(e);
        }
    }

    /**
     * Builds on stringSchema, so the fragment also carries minLength 1 and maxLength 10. The
     * pattern then requires four digits, two digits and two digits, separated by hyphens. It
     * checks the digit layout only, not calendar validity.
     */
    @NotNull
    public static final JSONObject dateSchema(@NotNull String description) {
        try {
            return stringSchema(description, 10)
                .put("pattern", "^\\d{4}-\\d{2}-\\d{2}$");
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Copies values into a JSON enum in list order. A duplicate value would appear twice in the
     * array. An empty list would give an enum that no string matches.
     */
    @NotNull
    public static final JSONObject enumSchema(@NotNull String description, @NotNull List<String> values) {
        try {
            JSONObject schema = new JSONObject()
                .put("type", "string")
                .put("description", description);
            JSONArray array = new JSONArray();
            // Iteration follows the List's own order, so the enum order seen by the model matches
            // the order of the source constants.
            for (String value : values) {
                array.put(value);
            }
            return schema.put("enum", array);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Scans TOOLS linearly with exact, case-sensitive equals and returns the first match, or null
     * when nothing matches. For example, "open_app" yields the nineteenth entry, while "Open_App"
     * yields null.
     */
    @Nullable
    public static final ToolSpec findTool(@NotNull String name) {
        // With this guard a null name throws right away; without it, equals would compare against
        // null and the method would return null.
        Intrinsics.checkNotNullParameter(name, "name");
        // No name index is kept, so lookup cost grows with the number of tools; at 31 entries a
        // scan is cheap.
        for (ToolSpec tool : TOOLS) {
            if (tool.name.equals(name)) {
                return tool;
            }
        }
        return null;
    }

    /**
     * Bounds come before the description, unlike the other helpers, and both are inclusive in JSON
     * Schema terms. For example, integerSchema(1, 50, ...) accepts 1 through 50. minimum and
     * maximum are not checked against each other.
     */
    @NotNull
    public static final JSONObject integerSchema(int minimum, int maximum, @NotNull String description) {
        try {
            return new JSONObject()
                .put("type", "integer")
                .put("description", description)
                .put("minimum", minimum)
                .put("maximum", maximum);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Uses the same ten-character date pattern as dateSchema but on a nullable string, which is
     * how a date argument becomes optional under the every-key-required rule. The nullable base
     * sets no minLength, but any non-null string shorter than ten characters still fails the
     * pattern.
     */
    @NotNull
    public static final JSONObject optionalDateSchema(@NotNull String description) {
        try {
            return nullableStringSchema(description, 10)
                .put("pattern", "^\\d{4}-\\d{2}-\\d{2}$");
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * The type array of number and null admits integers and decimals, such as 72.4 for a weight
     * entry, and uses null to mean no value. No minimum or maximum is set.
     */
    @NotNull
    public static final JSONObject numberOrNullSchema(@NotNull String description) {
        try {
            return new JSONObject()
                .put("type", new JSONArray().put("number").put("null"))
                .put("description", description);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Unlike stringSchema, this sets no minLength; maxLength applies only when the value is a
     * string. Callers often chain further keys onto the result, as get_monthly_report does with a
     * pattern and open_app does with an enum.
     */
    @NotNull
    public static final JSONObject nullableStringSchema(@NotNull String description, int maxLength) {
        try {
            return new JSONObject()
                .put("type", new JSONArray().put("string").put("null"))
                .put("description", description)
                .put("maxLength", maxLength);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Exports every definition in TOOLS order. Unlike the helpers, it declares JSONException to
     * its callers rather than rethrowing.
     */
    @NotNull
    public static final JSONArray toJsonArray() throws JSONException {
        JSONArray array = new JSONArray();
        for (ToolSpec tool : TOOLS) {
            // Each schema is serialized and parsed back, so the returned objects are separate
            // copies. Editing them does not change the definitions shared through TOOLS.
            array.put(new JSONObject(tool.schema.toString()));
        }
        return array;
    }

    /**
     * Wraps the property fragments into a function definition with type, name, description,
     * parameters and strict keys, then pairs it with approvalMode in a ToolSpec. The fragments are
     * inserted by reference, so those same JSONObject instances become part of the tool schema.
     */
    public static final ToolSpec buildTool(String name, String description, LinkedHashMap<String, JSONObject> properties, ApprovalMode approvalMode) {
        try {
            // The root of every parameters schema is an object, even for tools that take no
            // arguments.
            JSONObject parameters = new JSONObject().put("type", "object");
            JSONObject propertySchemas = new JSONObject();
            // Copies each name and fragment pair into the properties object. A key repeated in the
            // map is impossible, since map keys are unique.
            Iterator<Map.Entry<String, JSONObject>> iterator = properties.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, JSONObject> entry = iterator.next();
                propertySchemas.put(entry.getKey(), entry.getValue());
            }
            // put returns the receiver, so parametersWithProperties is the parameters object
            // itself; the later puts of required and additionalProperties add to it.
            JSONObject parametersWithProperties = parameters.put("properties", propertySchemas);
            // Every property is listed as required.
            JSONArray required = new JSONArray();
            // Key order comes from the LinkedHashMap, so required lists names in insertion order,
            // for example start_date then end_date for get_spend_summary. An empty map gives an
            // empty required array next to an empty properties object.
            Set<String> keys = properties.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            for (String key : keys) {
                required.put(key);
            }
            // With additionalProperties set to false, any argument key not declared is rejected.
            // Combined with every key being required, a conforming call supplies exactly the
            // declared keys, using null for the nullable ones it leaves unset.
            return new ToolSpec(name, new JSONObject()
                .put("type", "function")
                .put("name", name)
                .put("description", description)
                .put("parameters", parametersWithProperties
                    .put("required", required)
                    .put("additionalProperties", false))
                .put("strict", true), approvalMode);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * A non-null string of 1 to maxLength characters, used where text must be present, such as
     * habit_id, the memory key, or the query in open_app.
     */
    @NotNull
    public static final JSONObject stringSchema(@NotNull String description, int maxLength) {
        try {
            return new JSONObject()
                .put("type", "string")
                .put("description", description)
                .put("minLength", 1)
                .put("maxLength", maxLength);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast targets an erased type parameter, so no cast happens at run time and the
        // original Throwable is thrown as is. Because of the inferred T, the compiler asks for no
        // throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(e); the method never returns normally.
        throw (T) thrown;
    }
}
