@file:JvmMultifileClass
@file:JvmName("SearchScreenKt")

package app.launcher.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.core.graphics.PathParser
import app.habits.AppSelectorTextField
import app.habits.HabitListContent
import app.main.AppDrawerViewModel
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
import app.model.Currency2
import app.model.DateMath
import app.model.HabitItem
import app.model.HistoryAction
import app.model.NewChatAction
import app.model.PhoneCall
import app.model.QuickLog
import app.model.ReturnToApps
import app.model.SearchItem
import app.model.Settings2
import app.model.SubscriptionsList
import app.model.TimezoneItem
import app.model.WhatsAppItem
import app.search.SearchEngine
import app.settings.BackupRestoreContent
import app.vector.PathNode
import standin.compose.ComposerImpl

// The drawer's search screen and its result rows, the search settings screen and two helpers,
// in the SearchScreenKt facade the Java files call (composer and changed flags last; the
// composition runs through the current composer, so they are not read).

private typealias Cb = (Any?) -> Any?
private typealias Act = () -> Any?

/** Saved state had no valid value under the key. */
fun throwMissingSavedState(key: String): Nothing =
    throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")

/** A result's key in a list (the drawer's ranking key: app package, contact number, else its text). */
fun itemKey(item: SearchItem): String = com.quatedor.ftw.ui.AppDrawerFragment.itemKey(item)

/** The nodes of SVG path data (an easing curve given as "path(...)"). */
fun parsePathData(pathData: String): Array<PathNode> =
    PathParser.createNodesFromPathData(pathData).map { PathNode(it) }.toTypedArray()

/**
 * The drawer's search screen: the search field (its hint from AppSelectorTextField) over the
 * engine's results, one row per distinct key (HabitListContent). Submitting runs onQuerySubmit (a
 * blank query in mode 100 closes the drawer); in rename mode the text is the new name of the home
 * slot and Save runs onRenameClick. A long press on an app opens its action row (composeHost).
 */
@Composable
fun ResultItem(
    drawerState: SearchEngine, mode: Int, gravity: Int, renameMode: Boolean, searching: Boolean,
    drawerOption: Boolean, query: String, onQueryChange: Cb, onQuerySubmit: Cb, onRenameClick: Cb,
    onAppClick: Cb, onAppInfo: Cb, onAppDelete: Cb, onAppRename: (Any?, Any?) -> Any?,
    onAppSetAlias: (Any?, Any?) -> Any?, onContactClick: Cb, onCalculatorClick: Cb, onCurrencyClick: Cb,
    onTimezoneClick: Cb, onSettingsClick: Cb, onDateMathClick: Cb, onSystemCommandClick: Cb,
    onAppActionClick: Cb, onClipboardHistoryClick: Cb, onBackToApps: Act, onClipboardItemClick: Cb,
    onClipboardItemDelete: Cb, onAskAiClick: Cb, openNewChatGpt: Act, onChatGptPromptClick: Cb,
    openChatGptHistory: Act, onAiBack: Act, onAiFileClick: Cb, onSubscriptionsClick: Cb, onReturnToApps: Act,
    onPhoneCallClick: Cb, onWhatsAppClick: Cb, onQuickLogClick: Cb, onHabitClick: Cb,
    checkMessageAndExit: Act, noop: Act, composer: Any?, changed: Int,
) {
    // Seeded with the engine's current results so the first frame is not empty. Items that are not
    // SearchItem are dropped here and in the flow.
    val results = remember(drawerState) { mutableStateOf(drawerState.currentResults().filterIsInstance<SearchItem>()) }
    // Collection runs while the effect is composed. A new drawerState cancels it and starts over
    // with the new engine.
    LaunchedEffect(drawerState) { drawerState.queryFlow.collect { results.value = it.filterIsInstance<SearchItem>() } }
    // The index of the app whose action row is open (-1: none), and the height its row reports.
    val menuIndex = remember { M.d_2.K(-1) } as M.f0_2
    val rowHeight = remember { mutableStateOf<S0.e_2?>(null) }
    // The field's text as the hint reads it, and the hint's place from the drawer's gravity.
    val fieldText = remember(query) { mutableStateOf(M0.y_2(0, 0L, query)) }
    // Codes 3 and 6 each get their own hint alignment; every other code falls back to the third.
    val hintAlignment = when (app.chat.ui.ItemComposables.alignmentCode(gravity)) { 3 -> Y.b_2.m; 6 -> Y.b_2.n; else -> Y.b_2.l }
    val hint = AppSelectorTextField(hintAlignment, mode, fieldText as M.b0_2)
    Column {
        // The order matters. Rename mode comes first, then a blank query in mode 100 exits, and
        // only after that is the query submitted. A blank query in any other mode is still
        // submitted.
        val submit = {
            if (renameMode) onRenameClick(query)
            else if (mode == 100 && query.isBlank()) checkMessageAndExit()
            else onQuerySubmit(query)
        }
        // The field shows query as given and reports edits through onQueryChange, so its text
        // changes only when the caller passes a new query. Done on the keyboard runs submit.
        BasicTextField(query, { onQueryChange(it) }, singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { submit() }),
            decorationBox = { inner -> hint.i(g5.e_2 { _, _ -> inner() }, ComposerImpl.current(), 0) })
        if (renameMode) {
            Text("Save", Modifier.clickable { onRenameClick(query) })
            // In rename mode the results list is never shown; only the field and Save remain.
            return@Column
        }
        // The first result is the one a submit picks, so it is the selected row while typing.
        val selected = if (query.isBlank()) -1 else 0
        // HabitListContent takes its own function types. Each callback is wrapped by c, a or e
        // according to how many arguments it takes.
        val list = HabitListContent(results as M.b0_2, c(onAppDelete), e(onAppRename), c(onAppInfo), e(onAppSetAlias),
            selected, menuIndex, rowHeight as M.b0_2, 0, c(onAppClick), c(onContactClick), c(onCalculatorClick),
            c(onCurrencyClick), c(onTimezoneClick), c(onSettingsClick), c(onDateMathClick), c(onSystemCommandClick),
            c(onAppActionClick), c(onClipboardHistoryClick), a(onBackToApps), c(onClipboardItemClick),
            c(onClipboardItemDelete), c(onAskAiClick), a(openNewChatGpt), c(onChatGptPromptClick), a(openChatGptHistory),
            a(onAiBack), c(onAiFileClick), c(onSubscriptionsClick), a(onReturnToApps), c(onPhoneCallClick),
            c(onWhatsAppClick), c(onQuickLogClick), c(onHabitClick))
        LazyColumn { list.k(this) }
    }
}

// The callbacks under the function types HabitListContent takes.
private fun c(f: Cb) = g5.c_2 { f(it) }
private fun a(f: Act) = g5.a_2 { f() }
private fun e(f: (Any?, Any?) -> Any?) = g5.e_2 { x, y -> f(x, y) }

/**
 * Only label, package, activity and user carry over. The remaining fields are null or false.
 */
private fun appOf(item: AppItem) = AppInfo(item.label, null, item.appPackage, item.activityClassName, false, item.user)

/**
 * One result row (through HabitListContent): its text, and the callback of its kind runs on a tap
 * (an app gets its launch entry, a long press opens its action row; a clipboard entry has Delete).
 * onMeasured would take the row's height; this row reports none.
 */
@Composable
fun ResultItem(
    item: SearchItem, index: Int, selectedIndex: Int, itemCount: Int, onAppClick: Cb, onAppMenu: Act,
    onMeasured: Cb, onContactClick: Cb, onCalculatorClick: Cb, onCurrencyClick: Cb, onTimezoneClick: Cb,
    onSettingsClick: Cb, onDateMathClick: Cb, onSystemCommandClick: Cb, onAppActionClick: Cb,
    onClipboardHistoryClick: Cb, onBackToApps: Act, onClipboardItemClick: Cb, onClipboardItemDelete: Cb,
    onAskAiClick: Cb, openNewChatGpt: Act, onChatGptPromptClick: Cb, openChatGptHistory: Act, onAiBack: Act,
    onAiFileClick: Cb, onSubscriptionsClick: Cb, onReturnToApps: Act, onPhoneCallClick: Cb,
    onWhatsAppClick: Cb, onQuickLogClick: Cb, onHabitClick: Cb, composer: Any?, changed: Int,
) {
    // Contacts, calls and WhatsApp entries show their name or label followed by the number. Any
    // other item shows its label, or "" when it has none.
    val text = when (item) {
        is Contact -> item.name + " " + item.phoneNumber
        is PhoneCall -> item.label + " " + item.display
        is WhatsAppItem -> item.label + " " + item.display
        else -> item.label ?: ""
    }
    // Each kind calls only its own callback. An app is passed as an AppInfo built from the item,
    // not as the item itself. A kind that is not listed does nothing on a tap.
    val onClick: () -> Unit = {
        when (item) {
            is AppItem -> onAppClick(appOf(item))
            is Contact -> onContactClick(item)
            is Calculator -> onCalculatorClick(item)
            is Currency2 -> onCurrencyClick(item)
            is TimezoneItem -> onTimezoneClick(item)
            is Settings2 -> onSettingsClick(item)
            is DateMath -> onDateMathClick(item)
            is CommandItem -> onSystemCommandClick(item)
            is AppAction -> onAppActionClick(item)
            is ClipboardHistory -> onClipboardHistoryClick(item)
            is BackToApps -> onBackToApps()
            is ClipboardItem -> onClipboardItemClick(item)
            is AskAi -> onAskAiClick(item)
            is NewChatAction -> openNewChatGpt()
            is ChatGptPrompt -> onChatGptPromptClick(item)
            is HistoryAction -> openChatGptHistory()
            is AiBackItem -> onAiBack()
            is AiFileItem -> onAiFileClick(item)
            is SubscriptionsList -> onSubscriptionsClick(item)
            is ReturnToApps -> onReturnToApps()
            is PhoneCall -> onPhoneCallClick(item)
            is WhatsAppItem -> onWhatsAppClick(item)
            is QuickLog -> onQuickLogClick(item)
            is HabitItem -> onHabitClick(item)
        }
    }
    Row {
        if (item is AppItem) {
            // The app's row (ItemComposables.AppRow), marked while it is the selected result.
            app.chat.ui.ItemComposables.AppRow(item, 0, index == selectedIndex, g5.a_2 { onClick() },
                g5.a_2 { onAppMenu() }, Y.l_2.a, ComposerImpl.current() as M.p_2, 0)
        } else {
            Text(text, Modifier.clickable(onClick = onClick))
        }
        // Delete has its own click, so tapping it runs only onClipboardItemDelete and never the
        // entry's own click.
        if (item is ClipboardItem) Text("Delete", Modifier.clickable { onClipboardItemDelete(item) })
    }
}

/**
 * The search settings: app shortcuts in the drawer (on/off), their scope (all apps, or only the
 * selected ones) and the app list to pick them from (BackupRestoreContent's mode 1 card).
 */
@Composable
fun SearchSettingsScreen(settings: AppSettings, viewModel: AppDrawerViewModel, composer: Any?, changed: Int) {
    val context = viewModel.appContext
    // The installed apps as the view model last loaded them.
    val entries = remember { W.s_2().apply { viewModel.apps.value?.let { addAll(it) } } }
    // Shortcuts are off when the key has never been written.
    val enabled = remember { mutableStateOf(settings.sharedPreferences.getBoolean(settings.keyDrawerShortcutsEnabled, false)) as M.b0_2 }
    val showPicker = remember { mutableStateOf(false) as M.b0_2 }
    val showList = remember { mutableStateOf(false) as M.b0_2 }
    val scope = remember { mutableStateOf(settings.drawerShortcutScope()) as M.b0_2 }
    val count = remember { mutableStateOf(0) as M.b0_2 }
    // The card gets every state created above, so its toggles and visibility survive recomposition
    // of this screen.
    BackupRestoreContent(settings, context, entries, viewModel, enabled, showPicker, showList, scope, count)
        .j(standin.compose.ComposerImpl.current(), 0)
    // The AI apps that the drawer's files are shared to (AiSettingsRow).
    val aiOpen = remember { mutableStateOf(false) }
    // The tap flips aiOpen, and the row reads the new value on the next composition.
    app.settings.AiSettings.AiSettingsRow(aiOpen.value, g5.a_2 { aiOpen.value = !aiOpen.value }, settings,
        standin.compose.ComposerImpl.current() as compose.runtime.Composer, 0)
}

/**
 * The apps of the shortcut scope, each with a check: in scope "selected" a checked app is one of
 * the selected packages, in scope "all" one not excluded. A tap flips it and runs onChanged.
 */
@Composable
fun ResultList(entries: List<*>, settings: AppSettings, onChanged: Act, composer: Any?, changed: Int) {
    // Any scope other than "selected" is treated as "all".
    val selectedScope = settings.drawerShortcutScope() == "selected"
    // The two scopes keep separate package sets, so switching scope keeps the choices of each.
    val key = if (selectedScope) settings.keyDrawerShortcutEnabledPackages else settings.keyDrawerShortcutDisabledPackages
    Column {
        for (entry in entries) {
            // Entries that are not AppInfo are skipped.
            val app = entry as? AppInfo ?: continue
            // The set is read for each row on every composition, so a saved tap shows once the
            // screen recomposes.
            val stored = if (selectedScope) settings.selectedItems() else settings.allItems()
            val inSet = app.appPackage in stored
            // In "all" the stored set lists excluded apps, so an app missing from it counts as
            // checked.
            val checked = if (selectedScope) inSet else !inSet
            Text((if (checked) "☑ " else "☐ ") + app.appLabel, Modifier.clickable {
                // A new set is built and written, so the set that was read stays as it was.
                val next = HashSet(stored)
                if (inSet) next.remove(app.appPackage) else next.add(app.appPackage)
                // apply updates the preferences in memory straight away, so onChanged right after
                // this already reads the new set.
                settings.sharedPreferences.edit().putStringSet(key, next).apply()
                onChanged()
            })
        }
    }
}
