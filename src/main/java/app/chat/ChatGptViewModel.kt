/*
 * Holds and drives the state of the AI chat screen: connecting the stored account, the guided bot
 * setup, streamed model turns with tool calls, usage limits and saved sessions. Each sent message
 * goes into two places: the transcript, which is what the model sees, and the UI message list.
 * runChatTurn then streams a reply through ChatEventHandler and passes any returned calls to
 * runToolCalls or applyToolCallResults, which call runChatTurn again until a turn ends without
 * tools. A call that needs approval parks the turn in pendingTool until resumePendingToolCall
 * continues it. reset, resetSession and clearTranscriptState cancel the shared job fields and
 * clear the transcript, buffers and session id together.
 */
package app.chat

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.reports.ReportGenerator
import app.codex.ChatFailure
import app.codex.ChatMessage
import app.chat.api.ChatModelInfo
import app.chat.api.ChatRepository
import app.codex.ChatRequest
import app.chat.api.ChatService
import app.chat.stream.ChatEventHandler
import app.codex.CodexResponseStream
import kotlin.jvm.internal.Ref
import app.codex.ToolResultMessage
import app.codex.TranscriptItem
import app.chat.api.UsageSnapshot
import app.chat.history.ChatHistoryRecord
import app.chat.history.ChatHistoryRepo
import app.chat.ui.AppUtils
import app.chat.ui.AssistantHelpers
import app.chat.ui.AppUtils.scheduleModelsRefresh
import app.chat.ui.FtwRootHelper
import app.chat.ui.AssistantHelpers.resolveContextSnapshot
import app.chat.ui.SetupSettings
import app.chat.ui.TranscriptCompaction
import app.memory.PromptBuilder
import app.model.AppSettings
import app.currency.CurrencyFormat
import network.ChatRequestFactory
import app.system.SystemActions
import app.assistant2.ToolRegistry
import app.usage.UsageFetcher
import auth.CodexAccount
import auth.RemoteDataSource
import auth.SessionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import u5.N_2
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * AI screen state: ChatGPT account connection, Meet Your Bot setup, streamed chat
 * with tool calls and approvals, usage limits and saved chat sessions.
 */
open class ChatGptViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Saved preferences, read for the model, effort, persona and onboarding flag, and written by
     * applyPersonaToSettings.
     */
    @JvmField val settings: AppSettings
    /**
     * Session manager that reads the stored account; readSession returning null is treated
     * everywhere as signed out.
     */
    internal val chatClient: SessionManager
    /**
     * Source of the model catalog, read first from cache and then fetched over the network.
     */
    private val chatRepository: ChatRepository
    /**
     * Fetches the plan and usage windows shown by refreshAccount.
     */
    private val usageFetcher: UsageFetcher
    /**
     * Streaming chat client built on the client without a read timeout.
     */
    val chatService: ChatService
    /**
     * Runs tool calls by name with their JSON arguments and returns a JSON result string.
     */
    val toolExecutor: ReportGenerator
    /**
     * Stores saved chat sessions and serves the history pages loaded into the history panel.
     */
    val sessionStore: ChatHistoryRepo
    /**
     * Builds the device and memory context that is folded into the instructions of each turn.
     */
    private val deviceState: PromptBuilder

    init {
        // Short timeouts for ordinary API calls, so a stalled request fails instead of hanging the
        // caller.
        val apiClient = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .build()
        // Streamed responses stay open for a long time, so reads never time out.
        val streamingClient = OkHttpClient.Builder()
            .readTimeout(0L, TimeUnit.MILLISECONDS)
            .build()
        // Both request factories share one session manager, so the streaming and the API calls use
        // the same account.
        settings = AppSettings(application)
        chatClient = SessionManager(RemoteDataSource(application), apiClient)
        val streamingHttp = ChatRequestFactory(streamingClient, chatClient)
        val apiHttp = ChatRequestFactory(apiClient, chatClient)
        chatRepository = ChatRepository(application, apiHttp)
        // Usage and model requests go through the client with timeouts; only chat replies use the
        // streaming client.
        usageFetcher = UsageFetcher(0, apiHttp)
        chatService = ChatService(streamingHttp)
        toolExecutor = ReportGenerator(application, SystemActions())
        sessionStore = ChatHistoryRepo(application)
        deviceState = PromptBuilder(application)
    }

    /**
     * Model-facing history of user messages, replies and tool results. It is kept apart from the
     * UI messages and can be cut back during retries or cleared on handoff.
     */
    @JvmField val transcript = ArrayList<TranscriptItem>()
    /**
     * Single source of the screen state; every change is made with update or by assigning a
     * freshly built state.
     */
    private val _uiState = N_2<ChatGptUiState>(buildInitialState())
    @JvmField val uiState: N_2<ChatGptUiState> = _uiState
    /**
     * History panel state: hidden, with an empty query and an empty list until loadVoices fills
     * it.
     */
    private val _voiceState = N_2<ChatHistoryUiState>(ChatHistoryUiState(false, "", emptyList<Any?>(), false, false, false))
    val voiceStateFlow: StateFlow<ChatHistoryUiState> = _voiceState.asStateFlow()
    // The history panel's state, under the names the screen, activity and loaders use.
    @JvmField val voiceState: N_2<ChatHistoryUiState> = _voiceState
    @JvmField val historyState: N_2<ChatHistoryUiState> = _voiceState
    val history: N_2<ChatHistoryUiState> get() = _voiceState
    // The pending approval round and the connection check job, under the names the loaders use.
    var pendingToolCall: PendingRound?
        get() = pendingTool
        set(value) { pendingTool = value }
    var connectJob: Job?
        get() = reconnectJob
        set(value) { reconnectJob = value }
    // Completes once the running account connection check has finished.
    val localSync: Deferred<Unit>
        get() = viewModelScope.async { reconnectJob?.join(); Unit }
    // The sign-in client (the same session manager) and the sign-out job that sign-in waits for.
    internal val authClient: SessionManager get() = chatClient
    /**
     * Sign-out job tracked here and exposed read-only as queuedJob.
     */
    @JvmField var sessionJob: Job? = null
    val queuedJob: Job? get() = sessionJob
    // Paging position of the history panel: entries loaded so far and the total stored.
    var historyLoadedCount = 0
    var historyTotalCount = 0
    val promptBuilder: PromptBuilder get() = deviceState
    // Where the restored transcript's window starts (the entries compacted away before it).
    var transcriptCursor: Int
        get() = compactedCount
        set(value) { compactedCount = value }
    /**
     * Model list used to pick the selection and the effort options; it starts with the repository
     * defaults until setModels replaces it.
     */
    private var models: List<ChatModelInfo> = ChatRepository.DEFAULT_MODELS
    /**
     * Text received so far for each streaming reply bubble, keyed by bubble id. finishStreaming
     * removes the entry when it splits the text into bubbles.
     */
    val streamingText = LinkedHashMap<String, StringBuilder>()
    /**
     * Insertion-ordered ids passed as pins to the title generator; reset clears them.
     */
    val pendingRequestIds = LinkedHashSet<String>()
    /**
     * PromptBuilder write count at the last prompt build. It is -1 until a prompt is built, so a
     * changed count forces the context to be gathered again.
     */
    var lastCounter: Long = -1L
    /**
     * Persona used to build prompts; it follows setup answers and is reloaded from settings
     * whenever the chat resets.
     */
    @JvmField var draftSetup: ChatGptPersona = AppUtils.loadPersona(settings)
    @JvmField var pendingTool: PendingRound? = null
    /**
     * Last built prompt snapshot. Setting it to null forces the next turn to rebuild the
     * instructions, which is done after every persona change.
     */
    @JvmField var cooldown: ChatGptPromptSnapshot? = null
    var accountId: String? = null
    var selectedModel: String? = null
    var reasoningEffort: String? = null
    @JvmField var currentSetup: ChatGptPersona? = null
    /**
     * Text held during setup and sent as the first normal message once the HANDOFF stage finishes.
     */
    @JvmField var pendingPrompt: String? = null
    /**
     * Lets maybeStartIntro run the intro again even after onboarding is marked done.
     */
    @JvmField var introRequested = false
    /**
     * Number of leading transcript entries left out of the request window;
     * TranscriptCompaction.startIndex advances it.
     */
    var compactedCount = 0
    // Index of the first message that belongs to the current chat session.
    private var sessionMessageOffset = 0
    var startJob: Job? = null
    @JvmField var replyJob: Job? = null
    @JvmField var reconnectJob: Job? = null
    @JvmField var summaryJob: Job? = null
    @JvmField var voiceJob: Job? = null
    /**
     * Session id, created lazily by ensureSessionId and used both for requests and for the saved
     * history record.
     */
    var sessionId: String? = null
    var sessionStartedAt: Long? = null
    /**
     * Set once per session, so maybeSummarize asks for a title from the summary only one time.
     */
    var summaryPosted = false
    /**
     * While true, title generation and summarizing are skipped; reset clears it.
     */
    @JvmField var sending = false

    init {
        // Fills the model picker from the cache right away, without waiting for a network fetch.
        viewModelScope.launch {
            setModels(withContext(Dispatchers.IO) { chatRepository.cachedModels() })
        }
        // The account is checked now and again whenever a sign-in or sign-out elsewhere changes the stored credentials.
        viewModelScope.launch { SetupStepDispatcher(this@ChatGptViewModel).dispatch() }
    }

    /**
     * A signed-in user starts as SIGNED_OUT, and only the connection check raises this to READY.
     * Without sign-in the screen is DISABLED. The effort options stay low and medium until
     * setModels knows the model's list.
     */
    fun buildInitialState(): ChatGptUiState {
        val ready = settings.isSignedIn()
        return ChatGptUiState(
            if (ready) AccountState.SIGNED_OUT else AccountState.DISABLED,
            null,
            null,
            null,
            settings.selectedModel(),
            ChatTextUtils.formatModelName(settings.selectedModel()),
            emptyList(),
            settings.reasoningEffort(),
            listOf("low", "medium"),
            null,
            null,
            null,
            null,
            null,
            AppUtils.loadPersona(settings),
            null,
            "",
            emptyList(),
            false,
            null,
            null,
            null,
            false,
            buildSuggestions()
        )
    }

    /** Answers the setup tool calls of one model turn, then continues the turn. */
    suspend fun applyToolCallResults(toolCalls: List<ToolCall>, depth: Int, setupAnswered: Boolean)
    {
        // Tracks whether a setup answer has been saved, across the calls of this turn and from
        // earlier rounds.
        var answered = setupAnswered
        // Every call gets a result message, even a rejected one, so each call id in the transcript
        // is paired with a tool result.
        toolCalls.forEach { call ->
            val result = runCatching {
                require(call.name == "update_bot_setup") { "Only the setup tool is available." }
                // Only one answer is saved per model turn. A second call in the same round, or one
                // after setupAnswered is set, gets an error result telling the model not to call
                // again.
                require(!answered) { "The answer is already saved. Reply with the next question without another tool call." }
                val state = _uiState.value
                val stage = state.meetYourBotStage ?: throw IllegalStateException("Setup is no longer active.")
                // The current year is passed in, likely for checking a birth year or an age in the
                // answer.
                val answer = SetupSettings.applySetupAnswer(
                    stage,
                    state.persona,
                    JSONObject(call.arguments),
                    Calendar.getInstance().get(Calendar.YEAR)
                )
                val persona = answer.persona
                // The answer is written to settings at once, so it persists even if the
                // continuation turn fails.
                applyPersonaToSettings(persona)
                currentSetup = persona
                draftSetup = persona
                // Dropping the cached prompt makes the next turn use the updated persona.
                cooldown = null
                val next = answer.stage
                // Reaching HANDOFF ends setup: onboarding is marked done and no intro is pending
                // any more.
                if (next == MeetYourBotStage.HANDOFF) {
                    settings.setOnboardingDone(true)
                    introRequested = false
                    currentSetup = null
                }
                _uiState.update {
                    it.copy(
                        persona = persona,
                        meetYourBotStage = next
                    )
                }
                answered = true
                // The success result tells the model which question comes next and not to read the
                // same user message again.
                JSONObject()
                    .put("ok", true)
                    .put("persona", persona.toJson())
                    .put("next_question", next.name)
                    .put("instruction", "The answer is saved. Respond in the updated voice and ask the next question. Do not interpret the same user message again.")
            }.getOrElse { error ->
                JSONObject().put("ok", false).put("error", error.message ?: "Invalid setup answer.")
            }
            transcript += ToolResultMessage(call.callId, result.toString())
        }
        // The continuation runs with setupAnswered true after a saved answer, so runChatTurn sends
        // no setup tools and the model can only reply in text.
        runChatTurn(depth, setupAnswered = answered)
    }

    /** Runs tool calls one at a time; calls that need approval pause the turn. */
    suspend fun runToolCalls(toolCalls: List<ToolCall>, depth: Int)
    {
        // End of recursion: once every call has run, the model is asked to continue the same turn.
        if (toolCalls.isEmpty()) {
            runChatTurn(depth)
            return
        }
        val first = toolCalls.first()
        val tool = ToolRegistry.findTool(first.name)
        // Arguments that fail to parse become null, and requiresApproval decides from that.
        val arguments = runCatching { JSONObject(first.arguments) }.getOrNull()
        // Pausing keeps the rest of the calls in order. The call waiting for approval and the
        // calls after it are kept in PendingRound together with the depth, so
        // resumePendingToolCall can continue from the same point.
        if (tool != null && tool.requiresApproval(arguments)) {
            val remaining = toolCalls.drop(1)
            pendingTool = PendingRound(first, remaining, depth)
            // Clearing isResponding while approval is pending blocks sendMessage only through the
            // pendingTool check, not through the responding flag.
            _uiState.update {
                it.copy(
                    isResponding = false,
                    responsePhase = null,
                    pendingToolApproval = PendingToolApprovalUi(first.name, approvalSummary(first.name, first.arguments)),
                    statusMessage = "Review this before FTW runs it"
                )
            }
            return
        }
        _uiState.update { it.copy(responsePhase = null) }
        // A random id lets the running row be found again and updated with its outcome once the
        // tool returns.
        val runningId = UUID.randomUUID().toString()
        _uiState.update {
            it.copy(messages = it.messages + ChatGptMessageUi(
                runningId, ChatRole.TOOL, toolRunningLabel(first.name), first.name,
                ToolCallStatus.RUNNING, 8
            ))
        }
        val result = toolExecutor.execute(first.name, first.arguments, false)
        transcript += ToolResultMessage(first.callId, result)
        // A result that is not JSON, or has no ok field, counts as failed.
        val ok = runCatching { JSONObject(result).optBoolean("ok", false) }.getOrDefault(false)
        val status = if (ok) ToolCallStatus.COMPLETE else ToolCallStatus.FAILED
        _uiState.update {
            it.copy(
                messages = it.messages.map { message ->
                    if (message.id != runningId) message
                    else message.copy(
                        text = if (ok) "Completed" else "Could not complete",
                        toolCallStatus = status
                    )
                }
            )
        }
        // Calls run strictly one after another; each step drops the call that just ran.
        runToolCalls(toolCalls.drop(1), depth)
    }

    /**
     * Builds the one-line text shown on the approval card. Unparsable arguments fall back to the
     * tool name with underscores turned into spaces, for example set_alarm becomes "Run set
     * alarm".
     */
    private fun approvalSummary(name: String, arguments: String): String {
        val args = runCatching { JSONObject(arguments) }.getOrNull()
            ?: return "Run ${name.replace('_', ' ')}"
        return when (name) {
            "append_log" -> buildString {
                // Kind defaults to quick, and a note longer than 120 characters is cut to its
                // first 120.
                append("Add a " + args.optString("kind", "quick") + " log")
                val note = args.optString("note").takeUnless { it.isBlank() }
                if (note != null) append(": " + note.take(120))
            }
            "start_timer" -> "Send ${args.optInt("seconds")}-second timer to Clock"
            "set_deep_mode" -> if (args.optBoolean("active")) {
                "Start deep mode: Do Not Disturb on, social apps blocked"
            } else {
                "End the running deep mode session"
            }
            "update_task" -> {
                // Task text is cut to 60 characters; a missing action reads as update.
                val action = args.optString("action").takeUnless { it.isBlank() } ?: "update"
                val text = args.optString("text").takeUnless { it.isBlank() }?.take(60)
                when (action) {
                    "delete" -> "Delete a task"
                    "rename" -> if (text != null) "Rename a task to: $text" else "Rename a task"
                    "reopen" -> "Reopen a task"
                    "complete" -> "Mark a task complete"
                    else -> "Update a task"
                }
            }
            "open_app" -> {
                // Any profile value other than personal or work is left out of the label.
                val profile = args.optString("profile").takeIf { it == "personal" || it == "work" }
                val query = args.optString("query")
                "Open $query" + (profile?.let { " ($it)" } ?: "")
            }
            "manage_subscription" -> {
                val subscription = args.optString("name").takeUnless { it.isBlank() }?.take(60)
                when (args.optString("action")) {
                    "add" -> {
                        // The amount shows only when it is positive and a name is given. Otherwise
                        // the label is generic.
                        val amount = args.optDouble("amount", 0.0)
                        if (subscription != null && amount > 0.0) {
                            "Add subscription: " + subscription + ", " + CurrencyFormat.format2(settings, amount, 2)
                        } else {
                            "Add a subscription"
                        }
                    }
                    "delete" -> "Delete a subscription"
                    "record_debit" -> "Record a subscription debit"
                    else -> "Update a subscription"
                }
            }
            "run_system_command" -> when (args.optString("command")) {
                "lock" -> "Lock the screen"
                "screenshot" -> "Take a screenshot"
                else -> "Run ${name.replace('_', ' ')}"
            }
            "add_tasks" -> {
                // Blank or missing entries are dropped before counting.
                val array = args.optJSONArray("tasks")
                val tasks = (0 until (array?.length() ?: 0)).mapNotNull { index ->
                    array?.optString(index)?.trim()?.takeUnless { it.isBlank() }
                }
                if (tasks.isEmpty()) {
                    "Add tasks"
                } else {
                    // With five tasks a to e, the label reads "Add 5 tasks: a, b, c +2 more".
                    val preview = tasks.take(3).joinToString(", ") { it }
                    val more = tasks.size - 3
                    buildString {
                        append(if (tasks.size == 1) "Add 1 task: " else "Add ${tasks.size} tasks: ")
                        append(preview)
                        if (more > 0) append(" +$more more")
                    }
                }
            }
            "set_alarm" -> {
                // An unknown or missing period is shown as 24-hour time.
                val period = when (args.optString("period")) {
                    "am" -> "AM"
                    "pm" -> "PM"
                    "nearest" -> "(next AM or PM)"
                    else -> "(24-hour)"
                }
                val hour = args.optInt("hour")
                // The minute is padded to two digits, so hour 7, minute 5 and period am read "Send
                // 7:05 AM alarm to Clock".
                val minute = args.optInt("minute").toString().padStart(2, '0')
                "Send $hour:$minute $period alarm to Clock"
            }
            "mark_habit" -> if (args.optString("action") == "unmark") {
                "Unmark today for a habit"
            } else {
                "Mark today done for a habit"
            }
            else -> "Run ${name.replace('_', ' ')}"
        }
    }

    /**
     * Label of the tool row while the call runs; names not listed read as "Using" plus the name
     * with spaces.
     */
    private fun toolRunningLabel(name: String): String = when (name) {
        "add_tasks" -> "Adding tasks"
        "list_tasks" -> "Reading tasks"
        "update_task" -> "Updating task"
        "get_device_glance" -> "Checking the device"
        "get_screen_time" -> "Reading screen time"
        "get_app_usage_patterns" -> "Reading app usage"
        "parse_quick_log" -> "Parsing a log entry"
        "get_steps" -> "Reading steps"
        "read_logs" -> "Reading logs"
        "append_log" -> "Writing log"
        "list_log_kinds" -> "Reading logs"
        "list_transactions" -> "Reading transactions"
        "get_spend_breakdown" -> "Breaking down spend"
        "get_spend_summary" -> "Reading spend summary"
        "get_budget_overview" -> "Reading budget"
        "list_habits" -> "Reading habits"
        "get_habit_history" -> "Reading habits"
        "mark_habit" -> "Updating a habit"
        "list_subscriptions" -> "Reading subscriptions"
        "manage_subscription" -> "Updating subscriptions"
        "get_monthly_report" -> "Building the monthly report"
        "recall_memories" -> "Checking memory"
        "remember_memory" -> "Updating memory"
        "forget_memory" -> "Forgetting memory"
        "get_deep_work_history" -> "Reading deep work sessions"
        "set_deep_mode" -> "Updating deep mode"
        "list_installed_apps" -> "Reading installed apps"
        "run_system_command" -> "Running a system command"
        else -> "Using ${name.replace('_', ' ')}"
    }

    /**
     * When the model is unknown or lists no efforts, all three levels are offered.
     */
    fun effortLevelsFor(modelId: String): List<String> {
        return models.find { it.id == modelId }?.efforts?.takeIf { it.isNotEmpty() } ?: listOf("low", "medium", "high")
    }

    /** Refreshes entitlement and model catalog when the Compose screen opens. */
    fun refreshState() {
        // Called when the screen opens. It re-derives the account state from settings and either
        // continues or starts the connection check.
        val signedIn = settings.isSignedIn()
        AppUtils.scheduleModelsRefresh(getApplication<Application>())
        // The persona is reloaded from settings only when no chat or setup is in progress, so a
        // draft is not overwritten mid-chat.
        if (sessionId == null && transcript.isEmpty() && _uiState.value.meetYourBotStage == null) draftSetup = AppUtils.loadPersona(settings)
        _uiState.update {
            // Losing sign-in disables the screen. A screen disabled earlier but now signed in
            // moves to SIGNED_OUT until the check below confirms the account.
            val state = when {
                !signedIn -> AccountState.DISABLED
                it.accountState == AccountState.DISABLED -> AccountState.SIGNED_OUT
                else -> it.accountState
            }
            it.copy(
                accountState = state,
                model = selectedModel ?: settings.selectedModel(),
                modelLabel = modelLabel(selectedModel ?: settings.selectedModel()),
                reasoningEffort = reasoningEffort ?: settings.reasoningEffort(),
                persona = draftSetup,
                starters = buildSuggestions()
            )
        }
        // Without sign-in, every running job is stopped and the transcript state is cleared before
        // returning.
        if (!signedIn) {
            reconnectJob?.cancel(); reconnectJob = null
            clearTranscriptState()
            summaryJob?.cancel(); summaryJob = null
            return
        }
        // A CONNECTING state goes straight to the intro check; any other state re-runs the
        // connection check.
        if (_uiState.value.accountState == AccountState.CONNECTING) maybeStartIntro() else startConnectionCheck()
    }

    /** Reloads models, account and usage limits; a missing account resets the screen. */
    suspend fun refreshAccount(forceRefresh: Boolean) {
        // Cached models are shown first, so the picker is filled even if the network fetch below
        // fails or is slow.
        setModels(withContext(Dispatchers.IO) { chatRepository.cachedModels() })
        setModels(chatRepository.fetchModels(forceRefresh))
        val account = chatClient.readSession()
        // Stops here if the check was cancelled while the session was read, so a stale result is
        // never written.
        currentCoroutineContext().ensureActive()
        if (account == null) {
            clearTranscriptState()
            resetSession()
            return
        }
        // A failed usage fetch leaves the labels empty instead of failing the refresh;
        // cancellation is still passed on.
        val usage: UsageSnapshot? = try {
            usageFetcher.fetchUsage()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        currentCoroutineContext().ensureActive()
        // The session is read again because sign-out can happen while usage is being fetched.
        if (chatClient.readSession() == null) {
            clearTranscriptState()
            resetSession()
            return
        }
        _uiState.update {
            // A snapshot counts as available only when it is allowed and its limit is not reached.
            val available = usage != null && !usage.limitReached && usage.allowed
            it.copy(
                planLabel = usage?.planType?.takeUnless(String::isBlank) ?: it.planLabel,
                usageLabel = when {
                    usage == null -> null
                    // With 30 percent of the primary window used this shows "30% used" and 70
                    // remaining. When the limit is reached it shows "Limit reached" and 0.
                    available -> usage.primary?.let { window -> "${window.usedPercent}% used" } ?: "Available"
                    else -> "Limit reached"
                },
                primaryRemainingPercent = when {
                    usage == null -> null
                    available -> usage.primary?.let { window -> (100 - window.usedPercent).coerceIn(0, 100) }
                    else -> 0
                },
                primaryWindowLabel = usage?.primary?.let { window -> formatUsageLimit(window.limitWindowSeconds) },
                secondaryRemainingPercent = usage?.secondary?.let { window -> (100 - window.usedPercent).coerceIn(0, 100) },
                secondaryWindowLabel = usage?.secondary?.let { window -> formatUsageLimit(window.limitWindowSeconds) }
            )
        }
    }

    /** Adds a hidden setup event to the transcript and asks the model to react to it. */
    fun sendOnboardingEvent(input: String, reconnect: Boolean) {
        // The event goes to the model as a tagged user message but is never added to the visible
        // messages.
        transcript += ChatMessage(
            "user",
            "<ftw_onboarding_event>$input</ftw_onboarding_event>"
        )
        // When reconnect is true the caller has already set the responding state, so it is not set
        // a second time.
        if (!reconnect) _uiState.update {
            it.copy(isResponding = true, responsePhase = ResponsePhase.WAITING, statusMessage = null)
        }
        replyJob = viewModelScope.launch { runChatTurn(0) }
    }

    /** Continues the turn that stopped for the user's approval of a tool call. */
    fun resumePendingToolCall(continueAfterApproval: Boolean) {
        // Clearing pendingTool first means a second tap finds nothing and does nothing.
        val p = pendingTool ?: return
        pendingTool = null
        _uiState.update { it.copy(isResponding = true, responsePhase = ResponsePhase.WAITING, pendingToolApproval = null) }
        replyJob = viewModelScope.launch {
            val call = p.call
            // The user's choice is passed as the third argument, and the tool result is recorded
            // either way.
            val result = toolExecutor.execute(call.name, call.arguments, continueAfterApproval)
            transcript += ToolResultMessage(call.callId, result)
            // The remaining calls continue through the same one-by-one path.
            runToolCalls(p.remaining, p.nextRound)
        }
    }

    fun startConnectionCheck() {
        // Only one check runs at a time; a new call cancels the previous one.
        reconnectJob?.cancel()
        reconnectJob = viewModelScope.launch {
            // A read error is treated the same as having no account.
            val account = runCatching { chatClient.readSession() }.getOrNull()
            if (account == null) {
                _uiState.update { it.copy(accountState = AccountState.SIGNED_OUT) }
            } else {
                accountId = account.accountId
                _uiState.update {
                    it.copy(
                        accountState = AccountState.READY,
                        accountLabel = account.email ?: "Connected account",
                        planLabel = account.planType
                    )
                }
                // Models and usage load before the intro starts, so the first turn has a resolved
                // model.
                refreshAccount(false)
                maybeStartIntro()
            }
        }
    }

    /** Streams one model turn, runs its tool calls and retries transient failures. */
    suspend fun runChatTurn(depth: Int, attempt: Int = 0, setupAnswered: Boolean = false) {
        // Caps nested tool rounds. Each tool round adds one to depth, so the ninth model call in
        // one turn stops with an error.
        if (depth >= 8) {
            reportError("AI used too many tool steps")
            return
        }
        val toolCalls = ArrayList<ToolCall>()
        // The reply bubble's id, set by the collector at the first text.
        val assistantId = Ref.ObjectRef<String?>()
        // Transcript length before this attempt; a retry cuts the transcript back to it.
        val transcriptSize = transcript.size
        val stage = _uiState.value.meetYourBotStage
        // Shows the waiting phase only when a response is under way and no other phase is shown.
        _uiState.update {
            if (it.isResponding && it.responsePhase == null) it.copy(responsePhase = ResponsePhase.WAITING) else it
        }
        try {
            val now = System.currentTimeMillis()
            // The write count is read once, so the cache check and the saved lastCounter use the
            // same value.
            val counter = PromptBuilder.writeCount.get()
            // The built instructions are reused while fresh and while the device context is unchanged.
            val cached = cooldown?.takeIf { it.isValidAt(now) && lastCounter == counter }
            // With a valid cached prompt, no device context is gathered and an empty context is
            // passed.
            val context = if (cached != null) "" else withContext(Dispatchers.IO) { app.memory.MemoryContextJob(deviceState)() }
            val prompt = resolveContextSnapshot(getApplication<Application>(), cached, now, context, draftSetup, stage)
            cooldown = prompt
            lastCounter = counter
            // Compaction is recalculated before each request, and the start index is kept within
            // the transcript for the window.
            compactedCount = TranscriptCompaction.startIndex(compactedCount, transcript)
            val model = _uiState.value.model
            val window = transcript.drop(compactedCount.coerceIn(0, transcript.size))
            // Outside setup, every tool is offered. During setup only the setup tools are offered
            // until an answer is saved, and after that none are.
            val tools = when {
                stage == null -> ToolRegistry.toJsonArray()
                !setupAnswered -> SetupSettings.setupTools(stage)
                else -> JSONArray()
            }
            val request = ChatRequest(model, prompt.text, window, tools, _uiState.value.reasoningEffort, ensureSessionId())
            // The stream's events go through the chat's collector (ChatEventHandler kind 3): the reply's bubbles (the
            // first text also sends the finished tool rows away), the transcript and the calls to run.
            CodexResponseStream(chatService, request)().collect(ChatEventHandler(this, assistantId, stage, toolCalls, 3))
            // The streamed text is split into final bubbles before any tool runs.
            assistantId.element?.let { finishStreaming(it) }
            if (toolCalls.isNotEmpty()) {
                // Setup calls are answered in place, while ordinary calls run through the
                // approval-aware path; both go one level deeper.
                if (stage != null) {
                    applyToolCallResults(toolCalls, depth + 1, setupAnswered)
                } else {
                    runToolCalls(toolCalls, depth + 1)
                }
                return
            }
            _uiState.update {
                it.copy(isResponding = false, responsePhase = null, statusMessage = null, canRetry = false)
            }
            // Advances setup after a turn with no tool calls, for example INTRO to BOT_NAME.
            onStageChanged(stage)
            // Summarizing, saving and the usage refresh happen only for ordinary chat turns, never
            // during setup.
            if (stage == null) maybeSummarize()
            if (stage == null) saveSessionLog()
            if (stage == null) refreshAccount(false)
        } catch (e: CancellationException) {
            assistantId.element?.let { finishStreaming(it) }
        } catch (e: Throwable) {
            // ChatFailure decides retryability itself; any other error is retried only when it is
            // an IOException.
            val retryable = if (e is ChatFailure) e.retryable else e is IOException
            // Attempts 0, 1 and 2 can be retried, so a turn is tried at most four times.
            if (!retryable || attempt >= 3) {
                assistantId.element?.let { finishStreaming(it) }
                handleChatFailure(e)
                return
            }
            // Drop the partial reply and everything this attempt added before trying again.
            assistantId.element?.let { id ->
                streamingText.remove(id)
                _uiState.update { state ->
                    state.copy(messages = state.messages.filter { it.id != id && !it.id.startsWith("$id:") })
                }
            }
            while (transcript.size > transcriptSize) {
                transcript.removeAt(transcript.lastIndex)
            }
            val nextAttempt = attempt + 1
            _uiState.update {
                it.copy(responsePhase = ResponsePhase.WAITING, statusMessage = "Retrying $nextAttempt/3\u2026")
            }
            // The delay grows with the attempt: 1.5, 3 and 6 seconds before retries one, two and
            // three.
            delay(RETRY_DELAYS_MS[attempt])
            runChatTurn(depth, nextAttempt, setupAnswered)
        }
    }

    /** Sends the typed input as a chat message or as a setup answer. */
    fun sendMessage() {
        val state = _uiState.value
        val text = state.input.trim()
        // Input is ignored while a reply runs, while approval is pending, or when the account is
        // not ready.
        if (text.isEmpty() || state.accountState != AccountState.READY || state.isResponding || pendingTool != null) return
        val stage = state.meetYourBotStage
        if (stage == null) {
            val title = state.chatTitle
            // A title is requested from the first message only when the chat has no title and no
            // title job is running.
            val needsTitle = (title == null || title.isBlank()) && summaryJob == null
            transcript += ChatMessage("user", text)
            _uiState.update {
                it.copy(
                    input = "",
                    messages = it.messages + ChatGptMessageUi(UUID.randomUUID().toString(), ChatRole.USER, text, null, null, 56),
                    isResponding = true,
                    responsePhase = ResponsePhase.WAITING,
                    statusMessage = null
                )
            }
            if (needsTitle) sendSystemNote(text, false)
            replyJob = viewModelScope.launch { runChatTurn(0) }
            return
        }
        // In the INTRO and HANDOFF stages typed input is not sent.
        if (stage != MeetYourBotStage.INTRO && stage != MeetYourBotStage.HANDOFF) {
            transcript += ChatMessage("user", text)
            _uiState.update {
                it.copy(
                    input = "",
                    messages = it.messages + ChatGptMessageUi(UUID.randomUUID().toString(), ChatRole.USER, text, null, null, 56),
                    isResponding = true,
                    responsePhase = ResponsePhase.WAITING,
                    statusMessage = null,
                    canRetry = false
                )
            }
            replyJob = viewModelScope.launch { runChatTurn(0) }
        }
    }

    /** Starts first-run Meet Your Bot with a deterministic setup instruction. */
    fun startIntro() {
        // Requires a connected account. reset clears any earlier chat first, so the intro starts
        // in an empty session.
        if (_uiState.value.accountState != AccountState.READY) return
        reset()
        val initial = AppUtils.loadPersona(settings)
        currentSetup = initial; draftSetup = initial; cooldown = null
        _uiState.update { it.copy(persona = initial, meetYourBotStage = MeetYourBotStage.INTRO) }
        sendOnboardingEvent("Begin the live Meet Your Bot introduction.", reconnect = false)
    }

    /** Generates the chat title from the given text in the background. */
    fun sendSystemNote(title: String, settingsChanged: Boolean)
    {
        // Skipped when there is no text, a title job is already running, or sending is set.
        if (title.isBlank() || summaryJob != null || sending) return
        // Without settingsChanged, an existing title is kept; maybeSummarize passes true to
        // replace it.
        if (!settingsChanged && !(_uiState.value.chatTitle.isNullOrBlank())) return
        val id = ensureSessionId()
        val persona = draftSetup
        // The ids and persona are copied now, so later changes do not reach the running job.
        val pins = pendingRequestIds.toList()
        summaryJob = viewModelScope.launch {
            ChatTitleGenerator(this@ChatGptViewModel, id, settingsChanged, persona, pins, title).generate()
            // Clearing the job when it ends lets a later summary request a new title.
            summaryJob = null
        }
    }

    /**
     * Only the first three suggestions have conditions. With no root file, a zero balance and a
     * blank setup value, only the last two remain.
     */
    fun buildSuggestions(): List<String> = listOf(
        "Where did my money go this month?", "How am I tracking against my budget?",
        "How are my habits going?", "How much am I on my phone?", "What should I focus on today?"
    ).filterIndexed { index, _ ->
        when (index) {
            0 -> FtwRootHelper.getRootFile(getApplication<Application>()) != null
            1 -> settings.balance() > 0.0
            2 -> settings.lastSetupValue().isNotBlank()
            else -> true
        }
    }.take(3)

    /**
     * Full sign-out reset: the account and every session field are dropped and the whole state is
     * rebuilt from settings.
     */
    fun resetSession() {
        accountId = null
        transcript.clear(); streamingText.clear()
        pendingPrompt = null; introRequested = false; currentSetup = null; pendingTool = null
        sessionId = null; sessionStartedAt = null; cooldown = null
        compactedCount = 0; sessionMessageOffset = 0
        selectedModel = null; reasoningEffort = null
        draftSetup = AppUtils.loadPersona(settings)
        _uiState.value = buildInitialState()
    }

    /** Replaces exactly one generated bubble with its validated segments. */
    fun replaceAssistantMessage(oldId: String, segments: List<String>, streaming: Boolean) {
        // Works on the state inside update, so it sees the latest messages even while streaming
        // writes them.
        _uiState.update { state ->
            val index = state.messages.indexOfFirst { it.id == oldId }
            // An unknown id leaves the state unchanged.
            if (index < 0) return@update state
            val old = state.messages.first { it.id == oldId }
            // The first segment keeps the original id and the rest get id:1, id:2 and so on. Three
            // segments of bubble a become a, a:1 and a:2.
            val newMessages = segments.mapIndexed { i, text ->
                old.copy(
                    id = if (i == 0) oldId else "$oldId:$i",
                    text = text,
                    isStreaming = streaming && i == segments.lastIndex
                )
            }
            val base = state.messages.filterNot { it.id == oldId }.toMutableList()
            // The new bubbles replace the old one at the same position.
            base.addAll(index, newMessages)
            state.copy(messages = base)
        }
    }

    /** Keeps the requested effort when the model supports it, else picks a supported one. */
    fun resolveEffort(modelId: String, effort: String): String {
        // With the model unknown, the requested effort is kept as it is.
        val model = models.find { it.id == modelId } ?: return effort
        val efforts = model.efforts
        if (efforts.isEmpty() || efforts.contains(effort)) return effort
        // For a model offering low and high, a request for medium returns the model's default if
        // it is one of those. Otherwise it returns medium if offered, or else the first level,
        // here low.
        model.defaultEffort?.takeIf { efforts.contains(it) }?.let { return it }
        return efforts.firstOrNull { it == "medium" } ?: efforts.first()
    }

    /**
     * Catalog label first; otherwise the id is formatted.
     */
    fun modelLabel(modelId: String): String = models.find { it.id == modelId }?.label ?: ChatTextUtils.formatModelName(modelId)

    fun setModels(items: List<ChatModelInfo>) {
        models = items
        // The selection is picked in order: the in-session choice, then the saved model if it is
        // in the list, then the first model listed, then a fixed id when the list is empty.
        val selectedId = selectedModel
            ?: settings.selectedModel().takeIf { saved ->
                items.isNotEmpty() && items.any { it.id == saved }
            }
            ?: items.firstOrNull()?.id
            ?: "gpt-5.6-terra"
        // An effort chosen in the session wins over the saved one, which is fitted to the selected
        // model.
        val currentEffort = reasoningEffort ?: resolveEffort(selectedId, settings.reasoningEffort())
        _uiState.update {
            it.copy(
                model = selectedId,
                modelLabel = modelLabel(selectedId),
                availableModels = items.map { item -> ChatGptModelOption(item.id, item.label) },
                reasoningEffort = currentEffort,
                availableReasoningEfforts = effortLevelsFor(selectedId)
            )
        }
    }

    /**
     * Creates the id on first use and keeps the existing start time, so a saved session keeps its
     * original start.
     */
    fun ensureSessionId(): String {
        return sessionId ?: UUID.randomUUID().toString().also {
            sessionId = it
            sessionStartedAt = sessionStartedAt ?: System.currentTimeMillis()
        }
    }

    fun clearTranscriptState() {
        // Stops the reply and drops any pending approval; the turn's transcript entries stay.
        replyJob?.cancel(); replyJob = null; pendingTool = null
        // Bubbles that were streaming are marked finished, and the stop notice shows only if a
        // reply was running.
        _uiState.update { s ->
            s.copy(
                messages = s.messages.map { it.copy(isStreaming = false) },
                isResponding = false,
                responsePhase = null,
                pendingToolApproval = null,
                statusMessage = if (s.isResponding) "Response stopped" else s.statusMessage
            )
        }
    }

    /**
     * Cancels any history-panel job and hides the panel.
     */
    fun resetVoiceState() { voiceJob?.cancel(); voiceJob = null; _voiceState.update { it.copy(visible = false) } }

    fun confirmBotName() {
        val state = _uiState.value
        // Works only at the BOT_NAME stage and while no reply runs.
        if (state.meetYourBotStage != MeetYourBotStage.BOT_NAME || state.isResponding) return
        // The name is trimmed and cut to 40 characters; a blank name falls back to the default.
        val name = state.persona.botName.trim().take(40).ifBlank { "Ponshi" }
        val updated = state.persona.copy(botName = name).normalized()
        // The name is also added to the transcript as a user message, so the model sees the
        // choice.
        applyPersonaToSettings(updated); currentSetup = updated; draftSetup = updated; cooldown = null; transcript += ChatMessage("user", name)
        _uiState.update {
            it.copy(
                persona = updated,
                meetYourBotStage = MeetYourBotStage.VOICE,
                input = "",
                messages = it.messages + ChatGptMessageUi(UUID.randomUUID().toString(), ChatRole.USER, name, null, null, 56),
                isResponding = true,
                responsePhase = ResponsePhase.WAITING
            )
        }
        sendOnboardingEvent("The user chose to keep your name as $name. Invite them to choose your voice.", reconnect = true)
    }

    fun loadVoices(forced: Boolean) {
        // A load already running blocks a second one.
        if (_voiceState.value.isSearching) return
        _voiceState.update { it.copy(isSearching = true) }
        viewModelScope.launch {
            // Loads the first page of saved chats; any failure leaves the list empty.
            val items = runCatching { (kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> app.chat.history.LoadHistoryPageJob(sessionStore, 0, null).invoke(this, cont) } as app.chat.history.ChatHistoryPage).items as List<*> }.getOrDefault(emptyList<Any?>())
            _voiceState.update { it.copy(items = items, isSearching = false) }
        }
    }

    fun maybeSummarize() {
        val items = _uiState.value.messages
        // Summarizes once per session, after the screen holds at least eight messages.
        if (sending || summaryPosted || summaryJob != null || items.size < 8) return
        summaryPosted = true
        // Tool rows and empty bubbles are skipped, and the first eight remaining texts form the
        // summary.
        val recent = items.filter { it.role != ChatRole.TOOL && it.text.isNotBlank() }.take(8)
        val summary = recent.joinToString("\n\n") { it.text }
        if (summary.isNotBlank()) sendSystemNote(summary, settingsChanged = true)
    }

    fun maybeStartIntro() {
        val state = _uiState.value
        // The intro starts only on a ready, idle, empty screen with no setup running.
        if (state.accountState != AccountState.READY || state.isResponding || state.meetYourBotStage != null || state.messages.isNotEmpty()) return
        // After onboarding is done the intro runs again only when introRequested is set.
        if (!introRequested && settings.onboardingDone()) return
        startIntro()
    }

    /** Clears the chat and setup state and returns to the saved model settings. */
    fun reset()
    {
        // Every job is cancelled before the fields are cleared, so a running turn cannot write
        // into the new session.
        startJob?.cancel()
        startJob = null
        replyJob?.cancel()
        replyJob = null
        summaryJob?.cancel()
        summaryJob = null
        pendingTool = null
        streamingText.clear()
        transcript.clear(); sessionId = null; sessionStartedAt = null; cooldown = null
        compactedCount = 0; sessionMessageOffset = 0; selectedModel = null; reasoningEffort = null
        draftSetup = AppUtils.loadPersona(settings)
        sending = false; summaryPosted = false
        pendingRequestIds.clear()
        val persona = draftSetup
        _uiState.update { it.copy(
            chatTitle = null,
            model = settings.selectedModel(),
            modelLabel = ChatTextUtils.formatModelName(settings.selectedModel()),
            reasoningEffort = resolveEffort(settings.selectedModel(), settings.reasoningEffort()),
            availableReasoningEfforts = effortLevelsFor(settings.selectedModel()),
            persona = persona,
            meetYourBotStage = null, input = "", messages = emptyList(),
            isResponding = false, responsePhase = null, pendingToolApproval = null,
            statusMessage = null, canRetry = false
        ) }
        // Re-applies the model list, so the picker and effort options match the cleared selection.
        setModels(models)
    }

    fun onStageChanged(step: MeetYourBotStage?) {
        when (step) {
            // When the intro reply finishes, setup moves on to asking the bot's name.
            MeetYourBotStage.INTRO -> {
                cooldown = null
                _uiState.update { it.copy(meetYourBotStage = MeetYourBotStage.BOT_NAME) }
            }
            MeetYourBotStage.HANDOFF -> {
                // Setup is over: the first real chat starts from an empty transcript.
                transcript.clear()
                streamingText.clear()
                sessionId = null
                sessionStartedAt = null
                cooldown = null
                compactedCount = 0
                // Messages shown before this point belong to setup; saveSessionLog skips them.
                sessionMessageOffset = _uiState.value.messages.size
                _uiState.update { it.copy(chatTitle = null, meetYourBotStage = null) }
                val input = pendingPrompt?.takeUnless { it.isBlank() }
                // Text held during setup is sent as the first message of the new chat.
                if (input != null) {
                    pendingPrompt = null
                    _uiState.update { it.copy(input = input) }
                    sendMessage()
                }
            }
            else -> Unit
        }
    }

    /**
     * Puts the account in the error state with the error text cut to 180 characters, or a fixed
     * notice when it is blank.
     */
    fun reportConnectError(e: Throwable) {
        _uiState.update {
            it.copy(
                accountState = AccountState.ERROR,
                statusMessage = e.message?.takeIf(String::isNotBlank)?.take(180) ?: "ChatGPT account connection did not finish"
            )
        }
    }

    /** Opens the ChatGPT OAuth page in the browser. */
    fun openSignInPage(url: String)
    {
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        val page = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            getApplication<Application>().startActivity(page)
        } catch (e: Exception) {
            // Any failure to start the browser becomes a single error with a readable message.
            throw IllegalStateException("No browser is available for ChatGPT sign in")
        }
    }

    /** Ends Meet Your Bot with the current persona and asks for the first normal greeting. */
    fun finishSetup() {
        // Completes setup with the persona as it stands, skipping any questions left.
        val current = _uiState.value.persona
        val persona = _uiState.value.persona.copy(birthYear = current.birthYear).normalized()
        applyPersonaToSettings(persona)
        settings.setOnboardingDone(true)
        introRequested = false
        currentSetup = null
        draftSetup = persona
        cooldown = null
        // Setting HANDOFF means that once the greeting turn ends, onStageChanged clears the setup
        // transcript.
        _uiState.update {
            it.copy(
                persona = persona,
                meetYourBotStage = MeetYourBotStage.HANDOFF,
                isResponding = true,
                responsePhase = ResponsePhase.WAITING
            )
        }
        sendOnboardingEvent("Setup is done. Give the first normal greeting.", reconnect = true)
    }

    /**
     * Writes each persona field to settings; prompts and buildSuggestions later read settings.
     */
    fun applyPersonaToSettings(persona: ChatGptPersona) {
        settings.setBotName(persona.botName)
        settings.setChatGptPersonaPreset(persona.preset.label)
        settings.setChatGptCustomPersona(persona.customInstructions)
        settings.setChatGptUserName(persona.userName)
        // A birth year outside 1900 to 2100 is stored as 0.
        settings.setBotBirthYear(persona.birthYear.takeIf { it in 1900..2100 } ?: 0)
    }

    /** Shows a terminal response error without adding a persisted transcript row. */
    fun reportError(message: String) {
        // Retry is offered only when the transcript holds at least one user message to resend.
        val canRetry = transcript.any { it is ChatMessage && it.role == "user" }
        _uiState.update {
            it.copy(
                isResponding = false,
                responsePhase = null,
                pendingToolApproval = null,
                statusMessage = message,
                canRetry = canRetry
            )
        }
    }

    /** Never applies trimming to deltas; trims only the final accumulated segment. */
    private fun finishStreaming(itemId: String) {
        // Uses the buffered text, and falls back to the bubble's shown text when the buffer has no
        // entry for this id.
        val finalText = streamingText.remove(itemId)?.toString() ?: _uiState.value.messages.firstOrNull { it.id == itemId }?.text.orEmpty()
        // Splits on the bubble marker, trims each part and drops empty ones. An empty result still
        // gives one empty bubble, so the streaming bubble is always replaced.
        val segments = finalText.split("<|ftw_bubble|>")
            .map(String::trim)
            .filter(String::isNotEmpty)
            .let(AssistantHelpers::mergeBubbles)
            .ifEmpty { listOf("") }
        replaceAssistantMessage(itemId, segments, streaming = false)
    }

    /** Decides whether the failed request still has an account to retry. */
    suspend fun handleChatFailure(error: Throwable)
    {
        // A read error counts as a missing account.
        val account = runCatching { chatClient.readSession() }.getOrNull()

        if (account == null) {
            // With no account, the transcript and every account and usage label are cleared and
            // the screen asks to connect again.
            transcript.clear()

            _uiState.update {
                it.copy(
                    accountState = AccountState.SIGNED_OUT,
                    accountLabel = null,
                    planLabel = null,
                    usageLabel = null,
                    primaryRemainingPercent = null,
                    primaryWindowLabel = null,
                    secondaryRemainingPercent = null,
                    secondaryWindowLabel = null,
                    isResponding = false,
                    responsePhase = null,
                    pendingToolApproval = null,
                    statusMessage = "Your ChatGPT account connection expired. Connect again."
                )
            }
        } else {
            // With an account still present, the error text is cut to 180 characters and shown, or
            // a fixed notice when it is blank.
            val message = error.message
                ?.takeIf(String::isNotBlank)
                ?.take(180)
                ?: "AI could not complete the response"

            reportError(message)
        }
    }

    suspend fun onAccountConnected(account: CodexAccount)
    {
        // Called after a new sign-in: the account is marked ready and models and usage are fetched
        // again without using the cache.
        accountId = account.accountId
        _uiState.update {
            it.copy(
                accountState = AccountState.READY,
                accountLabel = account.email ?: "Connected account",
                planLabel = account.planType,
                statusMessage = null
            )
        }

        Toast.makeText(getApplication<Application>(), "ChatGPT account connected", Toast.LENGTH_SHORT).show()
        AppUtils.scheduleModelsRefresh(getApplication<Application>())
        refreshAccount(true)
        maybeStartIntro()
    }

    /** Saves the current session once it has both a user message and a reply. */
    fun saveSessionLog()
    {
        // No session is saved without the root folder.
        if (FtwRootHelper.getRootFile(sessionStore.application) == null) return
        val state = _uiState.value
        val messages = state.messages
        // Only messages after the setup offset belong to this session; the offset is kept within
        // the list.
        val recent = messages.drop(sessionMessageOffset.coerceIn(0, messages.size))
        val hasReply = recent.any { it.role == ChatRole.ASSISTANT && it.text.isNotBlank() }
        val hasQuestion = recent.any { it.role == ChatRole.USER && it.text.isNotBlank() }
        // A session is saved only once it has a user message and a reply with text.
        if (!hasReply || !hasQuestion) return
        // Creates the id and start time if the chat never had them, so later saves update the same
        // record.
        val id = sessionId ?: UUID.randomUUID().toString().also { sessionId = it }
        val startedAt = sessionStartedAt ?: System.currentTimeMillis().also { sessionStartedAt = it }
        val title = (state.chatTitle ?: "").take(120)

        val record = ChatHistoryRecord(
            id,
            title,
            startedAt,
            System.currentTimeMillis(),
            state.model,
            state.reasoningEffort,
            state.persona,
            transcript.toList(),
            ArrayList(recent.map { it.copy(isStreaming = false, animate = false) }),
            cooldown?.renderedAtMs ?: 0L,
            compactedCount
        )
        // The record is built on the caller's thread and handed to a coroutine that persists it.
        viewModelScope.launch { ChatMemoryReset(this@ChatGptViewModel, record)() }
    }

    /** Runs the turn again after a retry; setupAnswered when a setup answer was already saved. */
    suspend fun loadUsage(setupAnswered: Boolean) = runChatTurn(0, 0, setupAnswered)

    /** Reloads models, account and usage limits. */
    suspend fun refreshUsage(forceRefresh: Boolean) = refreshAccount(forceRefresh)

    /** Stops the reply in progress. */
    fun stopReply() = clearTranscriptState()

    companion object {
        // Wait before each of the three retries of a failed turn.
        private val RETRY_DELAYS_MS = longArrayOf(1500L, 3000L, 6000L)

        // 604800 seconds or more reads "Weekly limit", 172800 reads "2 day limit", 18000 reads "5
        // hour limit", and anything under an hour reads "Usage limit".
        fun formatUsageLimit(seconds: Long): String = when {
            seconds >= 604_800L -> "Weekly limit"
            seconds >= 86_400L -> "${seconds / 86_400L} day limit"
            seconds >= 3_600L -> "${seconds / 3_600L} hour limit"
            else -> "Usage limit"
        }
    }
}
