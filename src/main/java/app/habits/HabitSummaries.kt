package app.habits

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.habits2.HabitHomeHistory
import app.habits2.HabitOnHome
import app.habits2.HabitStatus
import app.launcher.tips.LauncherTips
import app.main.AppDrawerViewModel
import app.model.AppSettings
import app.taskplanner.AiSplit
import app.taskplanner.CreateTasksAction
import app.taskplanner.LocalSplit
import app.taskplanner.SingleSplit
import app.taskplanner.TaskDays
import app.taskplanner.TaskItem
import app.taskplanner.TaskPlanner
import app.taskplanner.TaskRepository
import app.taskplanner.TaskSplit
import app.taskplanner.WhitespacePatterns
import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The launcher's home screen. */
object HabitSummaries {

    /**
     * The home: the clock and date, the glance bar with today's screen time, the apps placed on
     * the home, the habits due today, a tip, and the way into the app drawer.
     *
     * A tap on a placed app launches it; a tap on an empty slot says how to place one.
     * [onNavigate] opens the drawer with (flag, rename): flag 100 launches the app picked there,
     * 1 to 8 places it in that slot. [onLongPress] opens the settings, [onDoubleTap] locks the
     * phone when that is switched on.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun HomeScreen(
        viewModel: AppDrawerViewModel,
        onNavigate: g5.e_2,
        onLongPress: g5.a_2,
        onDoubleTap: g5.a_2,
        composer: Any?,
        changed: Int,
    ) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // remember keeps one AppSettings for the composable's life rather than one per
        // recomposition.
        val settings = remember { AppSettings(context) }
        val scope = rememberCoroutineScope()

        // The clock moves on at each minute.
        var now by remember { mutableStateOf(System.currentTimeMillis()) }
        // Keyed on Unit, this starts once and is cancelled when the home leaves composition, which
        // ends the loop.
        LaunchedEffect(Unit) {
            while (true) {
                // The wait runs to the next whole minute, not a flat 60 s, so the clock turns over
                // on the minute. At 45 300 ms into a minute the wait is 60 000 − 45 300 = 14 700
                // ms.
                delay(60_000L - System.currentTimeMillis() % 60_000L)
                now = System.currentTimeMillis()
            }
        }

        // Today's screen time comes from the view model.
        var spentToday by remember { mutableStateOf(viewModel.spentToday.value ?: "") }
        // Keyed on lifecycleOwner: a new owner drops the old observer and registers again on the
        // new lifecycle.
        DisposableEffect(lifecycleOwner) {
            // The observer is kept in a val so onDispose removes the same instance it added. A
            // null value shows as empty.
            val spentObserver = Observer<String> { spentToday = it ?: "" }
            viewModel.spentToday.observe(lifecycleOwner, spentObserver)
            onDispose { viewModel.spentToday.removeObserver(spentObserver) }
        }

        // Today's spend from the spends database, re-read whenever its spends change.
        val spendTotal = remember { mutableStateOf(0.0) }
        val spendLimit = remember { mutableStateOf<Long?>(null) }
        val spendLabels = remember { mutableStateOf(emptyList<Any?>()) }
        LaunchedEffect(Unit) { SpentsTodayLoader(context, spendTotal, spendLimit, spendLabels).run() }

        // The states that the home's resume logic (HomeResumeObserver, which DisposableEffectHandler keeps on
        // the lifecycle) fills: progress, battery level, today's steps, glance items, summaries, the planner's
        // availability, the tip picked for this launch, the habits due today and their calendars.
        val progress = remember { s.d_2(0f, null) }
        val batteryLevel = remember { mutableStateOf(0.0) }
        val steps = remember { mutableStateOf<Long?>(null) }
        val glanceItems = remember { mutableStateOf<List<*>>(emptyList<Any?>()) }
        val summaries = remember { mutableStateOf<List<*>>(emptyList<Any?>()) }
        val plannerAvailable = remember { mutableStateOf(false) }
        val tipSeen = remember { mutableStateOf(false) }
        val tipIndex = remember { mutableStateOf<Int?>(null) }
        val habits = remember { mutableStateOf<List<*>>(emptyList<Any?>()) }
        val calendars = remember { mutableStateOf<List<*>>(emptyList<Any?>()) }
        val taskRepository = remember { TaskRepository(context) }
        val taskPlanner = remember { TaskPlanner(context) }
        // When the owner is not already a w_2, a wrapper forwards its lifecycle so the handler
        // still gets one.
        val owner = lifecycleOwner as? androidx.lifecycle.w_2
            ?: object : androidx.lifecycle.w_2 { override val lifecycle get() = lifecycleOwner.lifecycle }
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(lifecycleOwner, DisposableEffectHandler(owner, scope as r5.x_2, viewModel, settings, context, progress,
            batteryLevel as M.b0_2, steps as M.b0_2, glanceItems as M.b0_2, taskRepository, summaries as M.b0_2, taskPlanner,
            plannerAvailable as M.b0_2, tipSeen as M.b0_2, tipIndex as M.b0_2, habits as M.b0_2, calendars as M.b0_2,
        ) as DisposableEffectScope.() -> DisposableEffectResult)
        // The habits due today, read again on each check-in (HabitsLoader).
        LaunchedEffect(Unit) { HabitsLoader(context, habits, calendars).run(this) }
        // While the home is shown, a time tick, a battery or a next alarm change rebuilds the glance items
        // (TimeChangeReceiverEffect's StatusReceiver, which also keeps the battery, network and storage texts
        // and the charging state).
        val statusTexts = remember { List(3) { mutableStateOf("") } }
        val charging = remember { mutableStateOf(false) }
        val chargeNotice = remember { mutableStateOf(false) }
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(context, TimeChangeReceiverEffect(context, settings, statusTexts[0] as M.b0_2, statusTexts[1] as M.b0_2,
            statusTexts[2] as M.b0_2, charging as M.b0_2, chargeNotice as M.b0_2, batteryLevel as M.b0_2, steps as M.b0_2,
            glanceItems as M.b0_2) as DisposableEffectScope.() -> DisposableEffectResult)
        // The habit (id to name) whose check-in asks how it went (createHabitFileCheckJob), and the note typed.
        val pendingNote = remember { mutableStateOf<Pair<String, String>?>(null) }
        val note = remember { mutableStateOf("") }

        // Today's tasks (the planner), read again after each change (loadRepository).
        val tasks = remember { mutableStateOf<Any?>(emptyList<TaskItem>()) }
        val composingTasks = remember { mutableStateOf(false) }
        val planning = remember { mutableStateOf(false) }
        val planError = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(Unit) { loadRepository(taskRepository, tasks) }

        val prefs = settings.prefs
        // combinedClickable needs an onClick, so it gets an empty one. A null indication shows no
        // ripple across the whole home.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .combinedClickable(
                    interactionSource = null,
                    indication = null,
                    onLongClick = { onLongPress.b() },
                    onDoubleClick = { onDoubleTap.b() },
                    onClick = {},
                )
                .padding(24.dp),
        ) {
            // Clock and date: 0 hides both, 2 shows the date only. A tap opens the clock app, or the calendar
            // (ShortcutLauncher).
            val dateTimeVisibility = settings.dateTimeVisibility()
            if (dateTimeVisibility != 0) {
                // Any value other than 0 and 2 shows both the time and the date.
                if (dateTimeVisibility != 2) {
                    Text(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(now)),
                        Modifier.clickable { ShortcutLauncher(context, settings, viewModel, 0).invoke() })
                }
                // The format is built on each recomposition and follows the device locale.
                Text(SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(Date(now)),
                    Modifier.clickable { ShortcutLauncher(context, settings, viewModel, 1).invoke() })
                Spacer(Modifier.height(8.dp))
            }

            // Glance bar: battery, alarm and steps, with today's screen time as its "spend" item.
            val glance = glanceItems.value.map { it.toString() }.toMutableList()
            if (prefs.getBoolean(settings.keyGlanceShowSpend, true)) {
                // Only the first label is shown, and an empty list adds nothing.
                spendLabels.value.firstOrNull()?.let { glance.add("Spent $it") }
            }
            // Both items hang on the same switch, which is on unless it has been turned off.
            if (prefs.getBoolean(settings.keyGlanceShowSpend, true) && spentToday.isNotEmpty()) {
                glance.add("Screen time $spentToday")
            }
            if (glance.isNotEmpty()) {
                Row {
                    glance.forEachIndexed { index, item ->
                        if (index > 0) Spacer(Modifier.width(12.dp))
                        Text(item)
                    }
                }
                Spacer(Modifier.height(24.dp))
            }

            // The apps placed on the home: a tap launches one, a long press picks the slot's app
            // in the drawer.
            val appsNum = prefs.getInt(settings.keyHomeAppsNum, 4).coerceIn(0, 8)
            for (slot in 1..appsNum) {
                val label = settings.homeAppName(slot)
                Text(
                    text = label.ifBlank { context.getString(com.quatedor.ftw.R.string.long_press_to_set) },
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .combinedClickable(
                            interactionSource = null,
                            indication = null,
                            onLongClick = { SaveActionCallback(false, context, viewModel, settings, slot, onNavigate).b() },
                            onClick = { SaveActionCallback(true, context, viewModel, settings, slot, onNavigate).b() },
                        ),
                )
            }

            // The habits due today; a tap checks one in, and asks how it went when the habit says so.
            @Suppress("UNCHECKED_CAST") val dueHabits = habits.value as List<HabitOnHome>
            if (dueHabits.isNotEmpty()) {
                Spacer(Modifier.height(24.dp))
                for (habit in dueHabits) {
                    val done = habit.display.isDoneToday
                    Text(
                        text = (if (done) "\u2713 " else "\u25CB ") + habit.definition.name,
                        modifier = Modifier.clickable {
                            // A habit that cannot be tapped today ignores the tap.
                            if (habit.display.canTapToday) {
                                // The file work runs on IO. The remembered scope cancels it when
                                // the home leaves composition.
                                scope.launch { withContext(Dispatchers.IO) { createHabitFileCheckJob(context, habit, pendingNote) } }
                            }
                        },
                    )
                }
            }
            // The note's Done saves it for today (MultiActionFunction 0).
            pendingNote.value?.let { (habitId, _) ->
                BasicTextField(note.value, { note.value = it }, singleLine = true,
                    keyboardActions = KeyboardActions(onDone = {
                        MultiActionFunction(scope as r5.x_2, context, habitId, pendingNote as M.b0_2, 0).k(note.value)
                        note.value = ""
                    }),
                    decorationBox = { field -> if (note.value.isEmpty()) Text("How did it go?"); field() })
            }

            // Today's tasks: a day described in the list's input becomes tasks (SettingsActionHandler 0); a tap marks
            // a task done (or not), a long press deletes it (TaskResultHandler).
            @Suppress("UNCHECKED_CAST") val todaysTasks = tasks.value as List<TaskItem>
            val taskScope = scope as r5.x_2
            Spacer(Modifier.height(24.dp))
            // The all-done flag needs isNotEmpty because all() is true for an empty list. Without
            // it, a day with no tasks would count as finished.
            ContentBinder(todaysTasks, Y.l_2.a, true, standin.compose.Alignments.START, 0, todaysTasks.isNotEmpty(),
                todaysTasks.isNotEmpty() && todaysTasks.all { it.done }, composingTasks.value,
                object : g5.c_2 { override fun k(p1: Any?): Any? { composingTasks.value = p1 as Boolean; return Unit } },
                TaskResultHandler(taskScope, taskRepository, 0), TaskResultHandler(taskScope, taskRepository, 1),
                SettingsActionHandler(taskScope, taskPlanner, context, planning as M.b0_2, taskRepository, planError as M.b0_2), 0,
            ).invoke(standin.compose.ComposerImpl.current(), 0)

            // The tip picked for this launch.
            val tip = tipIndex.value?.let { LauncherTips.tips.getOrNull(it) }
            if (prefs.getBoolean(settings.tipsEnabledKey, true) && tip != null) {
                Spacer(Modifier.height(24.dp))
                Text(tip.title)
                Text(tip.body)
            }

            // The way into the drawer (a swipe up on a device).
            Spacer(Modifier.height(24.dp))
            Text(
                text = "All apps",
                modifier = Modifier.clickable { onNavigate.j(100, false) },
            )
        }
    }

    /** A row laid out with [content] (given the row's scope); a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun Row(changed: Int, composer: Any?, onClick: () -> Any?, content: (Any?) -> Any?) {
        // The library Row is named in full because this object's own Row would otherwise be
        // chosen.
        androidx.compose.foundation.layout.Row(modifier = Modifier.clickable { onClick() }) { content(this) }
    }

    /** A habit due today on the home: its mark (done or not) and name; a tap and a long press call back. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun HabitOnHomeCard(habit: HabitOnHome, onClick: g5.a_2, onLongClick: g5.a_2, composer: Any?, changed: Int) {
        Text(
            text = (if (habit.display.isDoneToday) "\u2713 " else "\u25CB ") + habit.definition.name,
            modifier = Modifier.combinedClickable(
                interactionSource = null,
                indication = null,
                onLongClick = { onLongClick.b() },
                onClick = { onClick.b() },
            ),
        )
    }

    /**
     * A habit's week so far: its name, days done of days elapsed, and one mark per day (done,
     * missed, today pending, off); a tap and a long press call back.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun HabitHistoryCard(history: HabitHomeHistory, alignment: Any?, onClick: g5.a_2, onLongClick: g5.a_2, composer: Any?, changed: Int) {
        Column(
            modifier = Modifier.combinedClickable(
                interactionSource = null,
                indication = null,
                onLongClick = { onLongClick.b() },
                onClick = { onClick.b() },
            ),
        ) {
            // This reads as done of elapsed, e.g. 3/5 for three days done in five so far.
            Text("${history.definition.name} ${history.display.doneDays}/${history.display.elapsedDays}")
            Text(history.recent.joinToString(" ") {
                when (it) {
                    HabitStatus.DONE -> "\u2713"
                    HabitStatus.MISSED -> "\u2717"
                    HabitStatus.TODAY_PENDING -> "\u25CB"
                    else -> "\u00B7"
                }
            })
        }
    }

    /**
     * The planner's add (WidgetUpdateRunner): [text] becomes today's tasks by its split ([splitTasks]). A
     * description goes to the model; when the model fails (not signed in, timed out) [error] gets its message
     * and the description's local split is used. [busy] is up while it runs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun loadPickerState(text: String, planner: TaskPlanner, context: Context, busy: M.b0_2, repository: TaskRepository, error: M.b0_2) {
        (busy as MutableState<Boolean>).value = true
        // Any split other than AiSplit or LocalSplit is cast to SingleSplit, so a new TaskSplit
        // kind would fail here.
        val tasks = when (val job = splitTasks(text)) {
            is AiSplit -> planner.planTasks(job.text, 8).getOrElse { (error as MutableState<String?>).value = it.message; job.fallback as List<String> }
            is LocalSplit -> job.texts as List<String>
            else -> listOf((job as SingleSplit).text)
        }
        // Saving runs on IO, and busy is cleared only after it, so the busy state covers the
        // write.
        withContext(Dispatchers.IO) {
            val scope = this
            // CreateTasksAction runs with this coroutine's continuation, so withContext waits
            // until it finishes.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (CreateTasksAction(tasks, repository, TaskDays.currentDate(), null) as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
            }
        }
        busy.value = false
    }

    // Clause ends in a description: a semicolon, a line break, a sentence's full stop, or "(, and) then".
    private val CLAUSE_BREAK = Regex("[;\n]|\\.\\s|,?\\s+(?:and\\s+)?then\\s+")

    /**
     * How [text] is split into tasks: lines are the tasks as written (a local split), a short single clause
     * is one task, anything else goes to the model with its clauses as the fallback.
     */
    @JvmStatic
    fun splitTasks(text: String): TaskSplit {
        // Clauses are worked out every time, even when the line check below decides the split.
        val clauses = TaskPlanner.parseList(text.replace(CLAUSE_BREAK, "\n"))
        return when {
            // The text is trimmed first, so a trailing line break alone does not make a list.
            // Written lines are kept as they are, never split by clause.
            text.trim().contains('\n') -> LocalSplit(ArrayList(TaskPlanner.parseList(text.trim())))
            // Both rules must hold: "call the dentist" is one clause of 3 words and stays one
            // task. Ten words or more go to the model even as a single clause.
            clauses.size <= 1 && text.trim().split(WhitespacePatterns.WHITESPACE).size < 10 -> SingleSplit(text.trim())
            else -> AiSplit(text.trim(), clauses)
        }
    }
}
