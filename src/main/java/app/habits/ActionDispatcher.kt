/*
 * Bundles many unrelated UI actions into one callable object. Each constructor stores up to four
 * untyped slots plus a case number, and invoke casts the slots back to whatever that case expects
 * and runs it. The cases cover removing, dating and tapping habits, sharing a stored file with an
 * assistant app, choosing font and ink options, toggling the budget reminder, editing budget
 * items, saving text and order settings, and moving a worker to the foreground. The same slot
 * holds different things in different cases, so a constructor's arguments must match the casts of
 * its case; a mismatch only fails when invoked, with a ClassCastException. b forwards to invoke,
 * so both entry points behave the same.
 */
package app.habits

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.documentfile.provider.DocumentFile
import androidx.work.impl.foreground.SystemForegroundService
import app.actions.DeviceHelper
import app.backup3.PeriodRange
import app.chat.ChatGptUiState
import app.chat.ConnectionState
import app.chat.ui.AssistantHelpers
import app.chat.ui.FlagStates
import app.chat.ui.FtwRootHelper
import app.chat.ui.OverlayUtils
import app.currency.ReminderScheduler
import app.habits2.HabitDateUtils
import app.habits2.HabitDefinition
import app.habits2.HabitHomeHistory
import app.habits2.HabitOnHome
import app.lists.ItemFormatter
import app.model.AppSettings
import app.model.BudgetItem
import app.model.AppInfo as AiApp
import app.settings.AiFile
import app.settings.AiSettings
import app.settings.ItemIdMatcher
import app.theme.FontOption as AppFont
import app.theme.FontSelection as FontState
import app.theme.ColorOption as InkColor
import app.theme.ColorSelection as InkState
import com.quatedor.ftw.finance.BudgetReminderReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

// Shared click handler; the behaviour is selected by caseIndex.
class ActionDispatcher : () -> Any?, g5.Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 13 each have their own case, and any other value
     * runs the worker-foreground branch.
     */
    val caseIndex: Int
    /**
     * Usually a Context, but cases 5, 6, 9, 10, 11 and 12 cast it to a state object instead, which
     * is why it is typed Any?.
     */
    val context: Any?
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(context: Context, first: Any?, second: Any?, third: MutableState<*>, caseIndex: Int) {
        // General constructor: the caller picks caseIndex and must pass slot values that match
        // what that case casts. third is always a MutableState here.
        this.caseIndex = caseIndex
        this.context = context
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Always builds case 1. value goes into second and habit into third, the reverse of the
     * parameter order, to match the casts in case 1. With a null habit, the past-date check there
     * is skipped.
     */
    constructor(
        context: Context,
        format: SimpleDateFormat,
        habit: HabitDefinition?,
        value: MutableState<String>
    ) {
        caseIndex = 1
        this.context = context
        this.first = format
        this.third = habit
        this.second = value
    }

    /**
     * Lets context carry any object, which cases 5, 6 and 9 to 12 need because they cast it to a
     * state rather than a Context.
     */
    constructor(first: Any?, second: Any?, third: Any?, context: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.context = context
    }

    /**
     * Always builds case 8. second is the permission launcher, used only while notifications are
     * not yet allowed, and third is the counter bumped after each toggle.
     */
    constructor(prefs: AppSettings, context: Context, permissionLauncher: H1.p_2<String>, counter: MutableState<Int>) {
        caseIndex = 8
        this.first = prefs
        this.context = context
        this.second = permissionLauncher
        this.third = counter
    }

    /**
     * Always builds case 2, with the scope in first and the home entry in second.
     */
    constructor(home: HabitHomeHistory, scope: CoroutineScope, context: Context, state: MutableState<Boolean>) {
        caseIndex = 2
        this.second = home
        this.first = scope
        this.context = context
        this.third = state
    }

    /**
     * Always builds case 3. The view in third supplies haptic feedback before the coroutine
     * starts.
     */
    constructor(home: HabitOnHome, view: View, scope: CoroutineScope, context: Context) {
        caseIndex = 3
        this.second = home
        this.third = view
        this.first = scope
        this.context = context
    }

    /** The scrambled name of invoke that Java click handlers (g5.a_2) call. */
    override fun b(): Any? = invoke()

    /**
     * Each branch casts the stored slots for its own case, so wrong constructor arguments fail
     * here rather than at construction. Every numbered case returns Unit, while the fallback
     * branch returns null.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val habit = third as HabitDefinition
                val ctx = context as Context
                // The removal runs in the stored scope, so invoke returns before it finishes.
                // onFinished is called from that coroutine only after removeHabit completes.
                val onFinished = second as () -> Unit
                (first as CoroutineScope).launch {
                    removeHabit(ctx, habit, onFinished)
                }
                return Unit
            }

            1 -> {
                val state = second as MutableState<String>
                val value = state.value
                val hasHabit = third != null
                // Built on the same state as value, so a date chosen in the dialog is written back
                // into that state.
                val onDateSet = StateUpdater(state as runtime.StateHolder, 0)
                val today = HabitDateUtils.todayKey()
                val ctx = context as Context
                // This is a string comparison, so "past" means the stored key sorts before today's
                // key. Only an existing habit is blocked: with a habit and an earlier value, the
                // toast shows and no dialog opens.
                if (hasHabit && value < today) {
                    DeviceHelper.showToast(ctx, "Start date can't be changed once it has passed")
                } else {
                    val instance = Calendar.getInstance()
                    val format = first as SimpleDateFormat
                    // An unparsable value leaves the calendar at the current time, so the dialog
                    // opens on today instead of failing.
                    val date = try { format.parse(value) } catch (e: java.text.ParseException) { null }
                    instance.time = if (date == null) {
                        instance.time
                    } else {
                        date
                    }
                    val listener = DateSetHandler(instance, format, today, ctx, onDateSet)
                    // Calendar's month is zero-based, which is also what DatePickerDialog takes,
                    // so the fields pass through unchanged.
                    val year = instance.get(1)
                    val month = instance.get(2)
                    val day = instance.get(5)
                    DatePickerDialog(ctx, listener, year, month, day).apply {
                        // The minimum is today's key parsed with the same format, so days before
                        // today can't be picked in the dialog.
                        val minCal = Calendar.getInstance()
                        val date1 = format.parse(today)
                        minCal.time = if (date1 == null) {
                            minCal.time
                        } else {
                            date1
                        }
                        this.datePicker.minDate = minCal.timeInMillis
                    }.show()
                }
                return Unit
            }

            2 -> {
                val home = second as HabitHomeHistory
                // Taps are ignored unless today is tappable for this entry, and then nothing else
                // changes.
                if (home.display.canTapToday) {
                    val flow = third as MutableState<Boolean>
                    val ctx = context as Context
                    (first as CoroutineScope).launch {
                        refreshWidget(ctx, home, flow)
                    }
                }
                return Unit
            }

            3 -> {
                val home = second as HabitOnHome
                // Same guard as case 2. Haptic feedback fires synchronously, before the sync job
                // is launched.
                if (home.display.canTapToday) {
                    (third as View).performHapticFeedback(0)
                    val ctx = context as Context
                    (first as CoroutineScope).launch {
                        createHabitFileSyncJob(ctx, home)
                    }
                }
                return Unit
            }

            4 -> {
                val ctx = context as Context
                val list = first as AiFile
                val uriState = second as MutableState<Uri?>
                val flagState = third as MutableState<Boolean>
                // Walks the path one segment at a time from the root. Once a segment is missing,
                // folder stays null for the rest of the path, and an empty path resolves to the
                // root itself.
                var folder: DocumentFile? = FtwRootHelper.getRootFile(ctx)
                for (segment in list.path as List<String>) {
                    folder = if (folder != null) folder.findFile(segment) else null
                }
                if (folder == null) {
                    DeviceHelper.showToast(ctx, "${T4.o_2.j0(list.path)} not found")
                } else {
                    // Two failures are told apart: a missing path gives a "not found" toast, while
                    // a found file with no shareable uri gives "Could not open".
                    val uri = FtwRootHelper.toShareableUri(ctx, folder)
                    if (uri == null) {
                        DeviceHelper.showToast(ctx, "Could not open " + T4.o_2.j0(list.path))
                    } else {
                        val appList = AiSettings.installedApps as List<*>
                        // With exactly one installed app the file is shared to it directly. With
                        // zero or several, the uri is stored and the flag raised for the observing
                        // UI; unlike case 13, an empty list gets no toast of its own.
                        if (appList.size == 1) {
                            AssistantHelpers.shareToApp(
                                ctx,
                                T4.o_2.c0(appList) as AiApp,
                                uri,
                            )
                        } else {
                            uriState.value = uri
                            flagState.value = true
                        }
                    }
                }
                return Unit
            }

            5 -> {
                val fontState = FontState.selected
                val current = fontState.value as AppFont
                val font = first as AppFont
                // Identity comparison: choosing the option that is already selected skips saving,
                // and only the flag in context is set to false.
                if (current !== font) {
                    val prefs = second as AppSettings
                    val fontId = font.id
                    val editor = prefs.sharedPreferences.edit()
                    editor.putString(prefs.fontKey, fontId).apply()
                    editor.apply()
                    // The shared selection changes after the preference write, and the label state
                    // in third mirrors the new choice.
                    fontState.value = font
                    val label = font.label
                    (third as MutableState<String>).value = label
                }
                (context as MutableState<Boolean>).value = false
                return Unit
            }

            6 -> {
                val inkState = InkState.selected
                val current = inkState.value as InkColor
                val ink = first as InkColor
                // Follows the font flow: a different ink is saved under inkKey, published to the
                // shared selection, and its label copied into third.
                if (current !== ink) {
                    val prefs = second as AppSettings
                    val inkId = ink.id
                    val editor = prefs.sharedPreferences.edit()
                    editor.putString(prefs.inkKey, inkId).apply()
                    editor.apply()
                    inkState.value = ink
                    (third as MutableState<String>).value = ink.label
                }
                (context as MutableState<Boolean>).value = false
                return Unit
            }

            7 -> {
                val ctx = context as Context
                val list = first as List<*>
                val prefs = second as AppSettings
                // Case 7 only forwards its slots to the overlay helper, passing null as the fourth
                // argument.
                OverlayUtils.showListOverlay(
                    third as MutableState<String>,
                    ctx,
                    list,
                    null,
                    prefs,
                )
                return Unit
            }

            8 -> {
                val prefs = first as AppSettings
                val key = prefs.budgetReminderKey
                // The stored flag decides which way the toggle goes, and it reads as off when the
                // key is absent.
                val enabled = prefs.sharedPreferences.getBoolean(key, false)
                val ctx = context as Context
                val counter = third as MutableState<Int>
                if (enabled) {
                    // The flag is cleared first. The alarm is then cancelled by rebuilding a
                    // broadcast PendingIntent with the same request code and receiver, since
                    // cancel matches on those and not on extras.
                    prefs.setBudgetReminderEnabled(false)
                    val manager =
                        ctx.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val appCtx = ctx.applicationContext
                    val broadcast = PendingIntent.getBroadcast(
                        appCtx,
                        724334,
                        Intent(appCtx, BudgetReminderReceiver::class.java),
                        201326592,
                    )
                    manager.cancel(broadcast)
                    // Bumping the counter gives observers of that state a change to react to after
                    // each toggle.
                    counter.value = counter.value + 1
                    DeviceHelper.showToast(ctx, ctx.getString(2131820638))
                } else if (Build.VERSION.SDK_INT >= 33 &&
                    androidx.core.content.ContextCompat.checkSelfPermission(
                        ctx,
                        "android.permission.POST_NOTIFICATIONS",
                    ) != 0
                ) {
                    (second as H1.p_2<String>).a("android.permission.POST_NOTIFICATIONS")
                } else {
                    // Reached on API levels below 33 or once the notification permission is
                    // granted. Without it on API 33 and above, the branch above only launches the
                    // request, and the setting stays off.
                    prefs.setBudgetReminderEnabled(true)
                    ReminderScheduler.scheduleBudgetReminder(ctx)
                    counter.value = counter.value + 1
                    DeviceHelper.showToast(ctx, ctx.getString(2131820639))
                }
                return Unit
            }

            9 -> {
                val item = third as BudgetItem
                val list = first as MutableList<BudgetItem>
                // The list is passed along with a matcher built from this item before anything is
                // saved. The JSON below reflects the list as it stands after that call.
                T4.u_2.T(
                    list,
                    ItemIdMatcher(item, 1),
                )
                // Each item becomes an object with id, label and amount, in list order. For
                // example, two items give a two-element array, and an empty list gives [].
                val array = JSONArray()
                for (c in list) {
                    val obj = JSONObject()
                    obj.put("id", c.id)
                    obj.put("label", c.label)
                    obj.put("amount", c.amount)
                    array.put(obj)
                }
                val json = array.toString()
                (second as AppSettings).setBudgetItemsJson(json)
                // The counter only increments after the JSON has been handed to the settings.
                val counter = context as MutableState<Int>
                counter.value = counter.value + 1
                return Unit
            }

            10 -> {
                val value = (third as MutableState<String>).value
                val prefs = first as AppSettings
                // The text is saved and marked confirmed before the context flag is cleared and
                // the callback in second runs.
                prefs.setSavedText(value)
                prefs.setTextConfirmed(true)
                (context as MutableState<Boolean>).value = false
                (second as () -> Unit).invoke()
                return Unit
            }

            11 -> {
                // Nothing changes unless three checks pass: FlagStates.isEnabled accepts the state
                // in second, the account is READY, and at least one message exists. Only then does
                // third flip and the context flag become false.
                if (FlagStates.isEnabled(second as MutableState<Boolean>)) {
                    val state = first as ChatGptUiState
                    if (state.accountState == ConnectionState.READY && !state.messages.isEmpty()) {
                        val flag = third as MutableState<Boolean>
                        flag.value = !flag.value
                        (context as MutableState<Boolean>).value = false
                    }
                }
                return Unit
            }

            12 -> {
                // The items from second are joined into one string with a comma separator, and
                // that string is written under orderKey.
                val items = (second as W.s_2).i().c
                val joined = T4.o_2.i0(items, ",", null, null, ItemFormatter(22), 30)
                val prefs = first as AppSettings
                androidx.health.platform.client.proto.Y_2.y(prefs.sharedPreferences.edit(), prefs.orderKey, joined)
                (third as M.f0_2).i(-1)
                j5.a_2.d(context as M.e0_2, 0.0f)
                return Unit
            }

            13 -> {
                val ctx = context as Context
                val state = first as State<PeriodRange>
                val uriState = second as MutableState<Uri?>
                val flagState = third as MutableState<Boolean>
                // Looks only in a folder named finance directly under the root. A missing root or
                // folder leaves file null and ends in the not-found toast.
                var root = FtwRootHelper.getRootFile(ctx)
                var financeDir: DocumentFile? = null
                if (root != null) {
                    financeDir = root.findFile("finance")
                }
                val range = state.value
                // The file name joins the range ends with an underscore; for example, start 1 and
                // end 3 give 1_3.json.
                val name = "${range.start}_${range.end}.json"
                var file: DocumentFile? = null
                if (financeDir != null) {
                    file = financeDir.findFile(name)
                }
                if (file == null) {
                    DeviceHelper.showToast(ctx, name + " not found")
                } else {
                    val uri = FtwRootHelper.toShareableUri(ctx, file)
                    if (uri == null) {
                        DeviceHelper.showToast(ctx, "Could not open " + name)
                    } else {
                        val apps = AiSettings.installedApps as List<*>
                        // With zero apps a toast shows, with exactly one the file is shared
                        // directly, and with several the uri is stored and the flag raised for the
                        // observing UI.
                        if (apps.isEmpty()) {
                            DeviceHelper.showToast(ctx, "No AI apps found")
                        } else if (apps.size == 1) {
                            AssistantHelpers.shareToApp(
                                ctx,
                                T4.o_2.c0(apps) as AiApp,
                                uri,
                            )
                        } else {
                            uriState.value = uri
                            flagState.value = true
                        }
                    }
                }
                return Unit
            }

            else -> {
                // Moves the running worker to the foreground and posts its notification.
                val registry = first as c3.n_2
                val id = second as UUID
                val info = third as S2.n_2
                val ctx = context as Context
                val key = id.toString()
                val work = registry.c.j(key)
                // Throws before any state changes when no entry is found for the key, or when the
                // check on that entry's field passes.
                if (work == null || D.i0_2.b(work.b)) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                val lock = registry.b
                // Holding lock.k keeps the removal from g, the wake-lock setup and the insert into
                // f_2 together. Only the thread that removes the entry starts the service for it.
                synchronized(lock.k) {
                    S2.x_2.e().f(T2.g_2.l, "Moving WorkSpec (" + key + ") to the foreground")
                    val pending = lock.g.remove(key) as T2.I_2?
                    if (pending != null) {
                        // The wake lock is created and acquired only while lock.a is still null,
                        // and is then kept in that field.
                        if (lock.a == null) {
                            val wakeLock = c3.j.a(
                                lock.b,
                                "ProcessorForegroundLck",
                            )
                            lock.a = wakeLock
                            wakeLock.acquire()
                        }
                        lock.f_2.put(key, pending)
                        val intent = a3.a_2.a(lock.b, T1.z_2.g(pending.a), info)
                        val appContext = lock.b
                        // On API 26 and above the intent is started through g1.c_2.b; below that,
                        // startService is used.
                        if (Build.VERSION.SDK_INT >= 26) {
                            g1.c_2.b(appContext, intent)
                        } else {
                            appContext.startService(intent)
                        }
                    }
                }
                val info2 = T1.z_2.g(work)
                // Built outside the lock and sent even when no pending entry was removed, so these
                // notification extras go out on every call that passes the check above.
                val intent = Intent(
                    ctx,
                    SystemForegroundService::class.java,
                )
                intent.action = "ACTION_NOTIFY"
                intent.putExtra("KEY_NOTIFICATION_ID", info.a)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b)
                intent.putExtra("KEY_NOTIFICATION", info.c)
                // The id and generation come from the value derived from the work entry, not from
                // the key string.
                intent.putExtra("KEY_WORKSPEC_ID", info2.a)
                intent.putExtra("KEY_GENERATION", info2.b)
                ctx.startService(intent)
                return null
            }
        }
    }
}
