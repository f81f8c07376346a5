/*
 * Dispatches a one-argument callback to one of many actions, picked by actionId, after casting the
 * bound receiver and p1 to the types that action expects. The receiver is the app drawer fragment,
 * the chat setup view model, the setup fragment or a key input holder, depending on the action.
 * Drawer actions launch apps, shortcuts, settings and commands, copy or purge clipboard entries,
 * share files and save logs, and most of them pop the drawer off the navigation stack once they
 * succeed. Chat setup actions check a model or reasoning effort against the current UI state
 * before storing it and publishing it. Action 0 turns hardware key events into typed text or
 * editing commands, and action 6 builds a second handler bound to the same fragment to reuse the
 * app-click path.
 */
package app.chat.stream

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.LauncherApps
import android.net.Uri
import android.os.Build
import android.os.Process
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quatedor.ftw.MainActivity
import com.quatedor.ftw.R
import app.model.AiFileItem
import app.model.AppAction
import app.model.AppItem
import app.model.AppInfo as AppModel
import app.model.ClipboardItem
import app.model.CommandItem
import app.model.Contact
import app.model.NewChatAction
import app.model.QuickLog
import app.model.ResultSource
import app.model.Settings2
import com.quatedor.ftw.finance.MoneyLogOverlayService
import com.quatedor.ftw.ui.AppDrawerFragment
import com.quatedor.ftw.ui.SetupFragment
import app.habit.QuickLogParser
import app.filter.PermissionType
import app.drawer.resetDrawerState
import app.drawer.purgeClipboard
import app.currency.TransactionParser
import app.actions.DeviceActions
import app.actions.DeviceHelper
import app.settings.AiSettings
import app.chat.ChatSetupViewModel
import app.chat.copy
import app.chat.ui.FtwRootHelper
import work.PersonaPresetParser
import app.usage.tracker.TaskRunner
import app.scroll.ShortcutHelper
import D.M0_2
import D.N0_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Bound function references for the drawer, chat setup, setup screen and key input, selected by actionId.
class DrawerActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val actionId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?>, g5.c_2 {
    /**
     * k forwards to invoke, so both entry points share the same dispatch.
     */
    override fun k(p1: Any?): Any? = invoke(p1)
    /**
     * Each branch casts receiver and p1 without checking, so a mismatched actionId or argument
     * type fails with a ClassCastException. Branch 0 returns whether the key event was consumed,
     * most branches return Unit, and branches 20 and above return the result of their call.
     */
    override fun invoke(p1: Any?): Any? = when (actionId) {
        0 -> {
            // Hardware key handling: dead-key combination first, then mapped editing commands.
            val event = (p1 as p0.b_2).a
            val input = receiver as N0_2
            var editEvent: M0.a_2? = null
            // Only key-down events whose unicode character is not a control character can produce
            // text; every other event falls through to the command lookup below.
            if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                val deadKeys = input.i
                val unicodeChar = event.unicodeChar
                val codePoint: Int?
                if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    deadKeys.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    codePoint = null
                } else {
                    val pending = deadKeys.a
                    // A pending accent is used exactly once and is combined with this character.
                    // getDeadChar returns 0 when the pair has no combined form, so the plain
                    // character is typed and the accent is dropped.
                    if (pending != null) {
                        deadKeys.a = null
                        val combined = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                        codePoint = if (combined == 0) unicodeChar else combined
                    } else codePoint = unicodeChar
                }
                // appendCodePoint turns code points above U+FFFF into a surrogate pair instead of
                // cutting them down to one char.
                if (codePoint != null) editEvent = M0.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
            }
            val slot = input.f
            val editable = input.d
            if (editEvent != null) {
                // Typed text is committed only when the input is editable; slot.a is cleared after
                // the commit, and true reports the event as consumed.
                if (editable) {
                    input.a(listOf(editEvent))
                    slot.a = null
                    true
                } else false
            } else if (p0.c_2.p(event) == 2) {
                val op = input.j.a(event)
                if (op != 0) {
                    // Ops 18 to 25 and 44 to 48 count as text edits and are refused on a
                    // non-editable input. Ops 1 to 17 and 26 to 43 run on any input.
                    val editsText = when (op) {
                        in 1..17, in 26..43 -> false
                        in 18..25, in 44..48 -> true
                        else -> throw NullPointerException()
                    }
                    if (!editsText || editable) {
                        // consumed starts true and is passed into the command block, which may
                        // change it; its final value is what this branch returns.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val commandBlock = M0_2(op, input, consumed)
                        val layoutResult = input.a.d()
                        val value = input.c
                        val offsetMapping = input.g
                        // The command runs against a selection prepared from the current value,
                        // the offset mapping, the layout result and the slot.
                        val preparedSelection = H.o0_2(value, offsetMapping, layoutResult, slot)
                        commandBlock.invoke(preparedSelection)
                        // A new value is emitted through input.k only when the command changed the
                        // selection range or the text, so a command that changes nothing sends no
                        // update.
                        if (!G0.J_2.a(preparedSelection.f_2, value.b) || preparedSelection.g != value.a) {
                            input.k.invoke(M0.y_2.a(value, preparedSelection.g, preparedSelection.f_2, 4))
                        }
                        // input.h, when present, has e set to true after every command that runs,
                        // even one that changed nothing.
                        input.h?.e = true
                        consumed.element
                    } else false
                } else false
            } else false
        }
        1 -> {
            AppDrawerFragment.onQueryChanged(receiver as AppDrawerFragment, p1 as String)
            Unit
        }
        2 -> {
            val it: Settings2 = p1 as Settings2
            val fragment = receiver as AppDrawerFragment
            // Starting the settings intent and popping the back stack share one try block, so a
            // failure in either one shows the same toast.
            try { fragment.requireContext().startActivity(it.intent); fragment.findNavController().popBackStack(2131296498, false) } catch (e2: Exception) { DeviceHelper.showToast(fragment.requireContext(), "Unable to open settings") }
            Unit
        }
        3 -> {
            val it: CommandItem = p1 as CommandItem
            val fragment = receiver as AppDrawerFragment
            val ctx = fragment.requireContext()
            // runAction's result decides the outcome: success pops the drawer, and failure shows a
            // toast with the command's title. The deep_mode_off command also clears pendingState.
            if (DeviceActions.runAction(ctx, it.id)) {
                if (it.id == "deep_mode_off") fragment.getViewModel().pendingState.k(null)
                fragment.findNavController().popBackStack(2131296498, false)
            } else DeviceHelper.showToast(fragment.requireContext(), "Couldn't run ${it.title}")
            Unit
        }
        4 -> {
            val it: AppAction = p1 as AppAction
            val fragment = receiver as AppDrawerFragment
            val ctx = fragment.requireContext()
            val opened = try {
                // A shortcut result is started through LauncherApps only on API 25 or later, with
                // both extras non-blank and the op allowed. Every other case starts the intent
                // directly with an added flag.
                if (it.source == ResultSource.SHORTCUT && Build.VERSION.SDK_INT >= 25) {
                    val packageId = it.intent.getStringExtra("ftw_shortcut_pkg")
                    val shortcutId = it.intent.getStringExtra("ftw_shortcut_id")
                    if (!packageId.isNullOrBlank() && !shortcutId.isNullOrBlank()) {
                        // An exception from the permission check counts as not allowed, so the
                        // launch falls back to the plain intent.
                        val allowed = try { DeviceHelper.isOpAllowed(ctx) } catch (e2: Exception) { false }
                        if (allowed) {
                            // If the service is not a LauncherApps, the safe call skips the launch
                            // silently, yet opened is still true and the drawer pops.
                            val svc = ctx.getSystemService("launcherapps")
                            (svc as? LauncherApps)?.let { ShortcutHelper.startShortcut(it, packageId, shortcutId, Process.myUserHandle()) }
                        } else { it.intent.addFlags(268435456); ctx.startActivity(it.intent) }
                    } else { it.intent.addFlags(268435456); ctx.startActivity(it.intent) }
                } else { it.intent.addFlags(268435456); ctx.startActivity(it.intent) }
                // opened is true whenever no exception escaped the launch, and only then is the
                // drawer popped.
                true
            } catch (e3: Exception) { e3.printStackTrace(); DeviceHelper.showToast(fragment.requireContext(), "Unable to open ${it.label}"); false }
            if (opened) fragment.findNavController().popBackStack(2131296498, false)
            Unit
        }
        5 -> {
            val it: ClipboardItem = p1 as ClipboardItem
            val fragment = receiver as AppDrawerFragment
            val clipboardManager = fragment.requireContext().getSystemService("clipboard") as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("clip", it.text))
            // The toast preview replaces newlines with spaces, trims the text and keeps at most 40
            // characters; for example, "a\nb " is shown as "Copied: a b".
            DeviceHelper.showToast(fragment.requireContext(), "Copied: ${it.text.replace('\n', ' ').trim().take(40)}")
            fragment.resetQuery()
            Unit
        }
        6 -> {
            val it: String = p1 as String
            val fragment = receiver as AppDrawerFragment
            // Manual money entries are tried only in mode 100 (both parsers need a space).
            if (fragment.mode == 100) {
                // Text submitted in mode 100 is tried in this order: money entry, quick log, new
                // chat action, single app launch, then web search. The first match wins.
                val entry = TransactionParser.parseManualEntry(it, System.currentTimeMillis())
                if (entry != null) {
                    TaskRunner(fragment.requireContext()).save(entry)
                    val act = fragment.activity as? MainActivity
                    // Inside MainActivity the pending entry is shown in place; any other host
                    // starts the overlay service instead.
                    if (act != null) act.showPendingEntry() else fragment.requireContext().startService(Intent(fragment.requireContext(), MoneyLogOverlayService::class.java))
                    fragment.findNavController().popBackStack(2131296498, false)
                } else {
                    val ql = QuickLogParser.parseQuickLog(it)
                    // Chat is launched instead of a search only when the current results contain a
                    // NewChatAction.
                    if (ql != null) fragment.saveLogEntry(QuickLog(ql.kind, ql.value, ql.note, ql.preview, ql.exercise)) else if (fragment.drawerState.currentResults().any { result -> result is NewChatAction }) PersonaPresetParser.launchChatGpt(28, fragment.requireContext(), null) else {
                        // This handler is built with actionId 15 and bound to the fragment, so
                        // calling it runs onAppClick exactly as branch 15 does.
                        val onAppClick = DrawerActionHandler(1, fragment, AppDrawerFragment::class.java, "onAppClick", "onAppClick(Lcom/quatedor/ftw/data/AppModel;)V", 0, 15)
                        val ranked = fragment.drawerState.queryFlow.value as List<*>
                        // Only a single app match is launched directly; otherwise fall back to a web search.
                        var launched = true
                        // For example, a single AppItem result is launched as an AppModel with a
                        // null second field. Two results, or one result that is not an app, fall
                        // through to the web search.
                        if (ranked.size == 1) {
                            val app = ranked[0] as? AppItem
                            if (app != null) onAppClick(AppModel(app.label, null, app.appPackage, app.activityClassName, false, app.user)) else launched = false
                        } else launched = false
                        // Blank text never starts a web search.
                        if (!launched && !it.isBlank()) {
                            val ctx = fragment.requireContext()
                            val webIntent = Intent("android.intent.action.WEB_SEARCH")
                            webIntent.putExtra("query", it)
                            ctx.startActivity(webIntent)
                        }
                    }
                }
            }
            Unit
        }
        7 -> {
            val it: ClipboardItem = p1 as ClipboardItem
            val fragment = receiver as AppDrawerFragment
            // The purge runs on the IO dispatcher in the view lifecycle scope, so it is cancelled
            // if the view is destroyed first.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = { fragment.purgeClipboard(it) })
            Unit
        }
        8 -> {
            val it: AiFileItem = p1 as AiFileItem
            val fragment = receiver as AppDrawerFragment
            // A path that starts with "log-kind" selects the log folder named by its second
            // element (null if there is none), clears the query and resets the drawer state in a
            // coroutine.
            if (it.path.firstOrNull() == "log-kind") {
                fragment.drawerState.logFolder = it.path.getOrNull(1) as String?
                fragment.setQuery("")
                fragment.lifecycleScope.launch(block = { fragment.resetDrawerState() })
            } else {
                val ctx = fragment.requireContext()
                // The fold walks the path from the root, looking up each segment in the previous
                // result. A missing root or any missing segment gives null, and it stays null to
                // the end.
                val target = it.path.fold(FtwRootHelper.getRootFile(ctx)) { base, child -> base?.findFile(child as String) }
                if (target == null) DeviceHelper.showToast(ctx, "${it.path.lastOrNull()} not found") else {
                    val uri = FtwRootHelper.toShareableUri(ctx, target)
                    if (uri == null) DeviceHelper.showToast(ctx, "Could not open ${it.path.lastOrNull()}") else {
                        val options = AiSettings.installedApps
                        // With exactly one installed app the file is shared directly. Otherwise
                        // the uri is stored in pendingState and flagState is set so the user can
                        // choose.
                        if (options.size == 1) fragment.shareText(options.first(), uri) else { fragment.pendingState.value = uri; fragment.flagState.value = true }
                    }
                }
            }
            Unit
        }
        9 -> {
            val it: String = p1 as String
            val fragment = receiver as AppDrawerFragment
            val trimmed = it.trim()
            // A label that is empty after trimming is rejected with a toast and the screen stays
            // open.
            if (trimmed.isEmpty()) DeviceHelper.showToast(fragment.requireContext(), fragment.requireContext().resources.getString(R.string.home_kind_bucket)) else {
                // Modes 1 to 8 choose which slot label is saved. Any other mode saves nothing but
                // still pops the back stack below.
                when (fragment.mode) { 1 -> fragment.prefs.setSlot1Label(trimmed); 2 -> fragment.prefs.setSlot2Label(trimmed); 3 -> fragment.prefs.setSlot3Label(trimmed); 4 -> fragment.prefs.setSlot4Label(trimmed); 5 -> fragment.prefs.setSlot5Label(trimmed); 6 -> fragment.prefs.setSlot6Label(trimmed); 7 -> fragment.prefs.setSlot7Label(trimmed); 8 -> fragment.prefs.setSlot8Label(trimmed) }
                fragment.findNavController().popBackStack()
            }
            Unit
        }
        10 -> {
            val it: QuickLog = p1 as QuickLog
            val fragment = receiver as AppDrawerFragment
            fragment.saveLogEntry(it)
            Unit
        }
        11 -> {
            val it: AppModel = p1 as AppModel
            AppDrawerFragment.onAppClick(receiver as AppDrawerFragment, it)
            Unit
        }
        12 -> {
            val it: AppModel = p1 as AppModel
            val fragment = receiver as AppDrawerFragment
            val ctx = fragment.requireContext()
            val userHandle = it.user
            val launcher = it.packageName
            val launcherApps = ctx.getSystemService("launcherapps") as LauncherApps
            val launchIntent = ctx.getPackageManager().getLaunchIntentForPackage(launcher)
            // The details screen opens for the component of the package's launch intent. A package
            // with no launch intent gets a toast, and the drawer pops in either case.
            if (launchIntent != null) launcherApps.startAppDetailsActivity(launchIntent.component, userHandle, null, null) else DeviceHelper.showToast(ctx, ctx.getString(R.string.find_address_not_found))
            fragment.findNavController().popBackStack(2131296498, false)
            Unit
        }
        13 -> {
            val it: AppModel = p1 as AppModel
            val ctx = (receiver as AppDrawerFragment).requireContext()
            val pkg = it.packageName
            // System apps are refused with a toast; any other package gets a DELETE intent with a
            // package: uri.
            if (DeviceHelper.isSystemApp(ctx, pkg)) DeviceHelper.showToast(ctx, ctx.getString(R.string.chat_plain_print_error)) else {
                val uninstallIntent = Intent("android.intent.action.DELETE").apply { data = Uri.parse("package:$pkg") }
                ctx.startActivity(uninstallIntent)
            }
            Unit
        }
        14 -> {
            val it: Contact = p1 as Contact
            val fragment = receiver as AppDrawerFragment
            val number = it.phoneNumber
            // In mode 100 the tap is first recorded with the key "contact:<number>". It also
            // carries the index of the first contact with that number (-1 if none) and the keys of
            // all current results. The number is dialed in every mode.
            if (fragment.mode == 100) {
                val selected = "contact:$number"
                val selectedIndex = fragment.drawerState.currentResults().indexOfFirst { item -> item is Contact && item.phoneNumber == number }
                val selectedItemsValue = fragment.drawerState.currentResults()
                fragment.recordSelection(selected, "contact", fragment.ftwVisibilityHelper(), selectedIndex, selectedItemsValue.map { item -> AppDrawerFragment.itemKey(item) })
            }
            fragment.dialNumber(number)
            Unit
        }
        15 -> {
            val it: AppModel = p1 as AppModel
            AppDrawerFragment.onAppClick(receiver as AppDrawerFragment, it)
            Unit
        }
        16 -> {
            val it: String = p1 as String
            val vm = receiver as ChatSetupViewModel
            val uiState = vm.uiState
            val currentState = uiState.value
            // A model is ignored unless it is in availableModels, no response is in progress and
            // no approval is pending.
            if (currentState.availableModels.any { option -> option.id == it }) {
                if (!currentState.isResponding && currentState.pendingApproval == null) {
                    val label = vm.modelLabel(it, uiState.value.reasoningEffort)
                    // When the view model has a selectedModel, the change stays in its fields;
                    // otherwise the model and effort label are saved to prefs.
                    if (vm.selectedModel != null) { vm.selectedModel = it; vm.reasoningEffort = label } else {
                        val prefs = vm.prefs
                        prefs.setChatGptModel(it)
                        prefs.setChatGptReasoningEffort(label)
                    }
                    // update swaps in a copy of the state with the new model, its display name,
                    // the effort label and the efforts allowed for that model.
                    uiState.update { state ->
                        state.copy(model = it, modelLabel = vm.displayNameFor(it), reasoningEffort = label, availableReasoningEfforts = vm.reasoningEffortsFor(it))
                    }
                }
            }
            Unit
        }
        17 -> {
            val it: String = p1 as String
            val vm = receiver as ChatSetupViewModel
            // The effort is lowercased before the check, so "High" matches an allowed "high".
            val effort = it.lowercase()
            val uiState = vm.uiState
            if (uiState.value.availableReasoningEfforts.contains(effort)) {
                val label = vm.modelLabel(uiState.value.model, effort)
                // The effort label is stored in the view model when a selectedModel is set and is
                // saved to prefs otherwise, the same split used for models.
                if (vm.selectedModel != null) vm.reasoningEffort = label else vm.prefs.setChatGptReasoningEffort(label)
                uiState.update { state -> state.copy(reasoningEffort = label) }
            }
            Unit
        }
        // Actions 18 and 19 both forward the capability to the same setup handler.
        18 -> { val cap = p1 as PermissionType; SetupFragment.handleCapabilityRequest(receiver as SetupFragment, cap); Unit }
        19 -> { val cap = p1 as PermissionType; SetupFragment.handleCapabilityRequest(receiver as SetupFragment, cap); Unit }
        20 -> {
            // Any boxed Number is widened to Double before the call; for example, Int 3 becomes
            // 3.0.
            X1.a_2.a((p1 as Number).toDouble())
        }
        21 -> {
            X1.a_2.a((p1 as Number).toDouble())
        }
        22 -> {
            X1.h_2.a((p1 as Number).toDouble())
        }
        23 -> {
            X1.h_2.a((p1 as Number).toDouble())
        }
        24 -> {
            X1.h_2.a((p1 as Number).toDouble())
        }
        25 -> {
            X1.h_2.a((p1 as Number).toDouble())
        }
        26 -> {
            X1.h_2.a((p1 as Number).toDouble())
        }
        27 -> {
            // This action also passes LITERS along with the converted value.
            X1.I_2((p1 as Number).toDouble(), X1.H_2.LITERS)
        }
        28 -> {
            X1.p_2.a((p1 as Number).toDouble())
        }
        else -> {
            // The else branch covers actionId 29 and any id not listed above.
            X1.p_2.a((p1 as Number).toDouble())
        }
    }
}
