@file:JvmName("AuthComposables")

package auth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.actions.DeeplinkCache
import app.model.AppInfo
import app.model.AppItem
import app.search.AnimatedActionsContent
import app.search.KeyboardDoneLambda
import standin.compose.ComposerImpl

// The drawer's app-actions composables (composer and changed flags last; the composition runs
// through the current composer).

/**
 * One labelled action button (UNINSTALL, RENAME, ...): a tap runs onClick. Bit 8 of defaults means
 * enabled was left at its default (true); the icon and alpha are not drawn.
 */
@Composable
fun actionButton(label: String, iconRes: Int, alpha: Float, enabled: Boolean, onClick: () -> Any?, composer: M.p_2?, changed: Int, defaults: Int) {
    // With bit 8 of defaults set, the button is always clickable and enabled is ignored; only when
    // that bit is clear does enabled decide.
    Text(label, Modifier.clickable(enabled = (defaults and 8) != 0 || enabled) { onClick() })
}

/** The keyboard's Done (and the confirm button): KeyboardDoneLambda's confirm of the trimmed, non-blank text, then onClick. */
fun keyboardDone(onConfirm: (Any?, Any?) -> Any?, app: AppInfo, onClick: () -> Any?, queryState: M.b0_2) {
    KeyboardDoneLambda(onConfirm, app, onClick, queryState, 1).invoke()
}

/**
 * The app whose action row is open, in place of its result: its label (a tap closes the row), the
 * row (AnimatedActionsContent: uninstall, rename, alias, info, close), and under RENAME or ALIAS a
 * field whose Save confirms through KeyboardDoneLambda. The aliases are added comma-separated; a
 * tap on a shown alias removes it.
 */
@Composable
fun composeHost(
    host: AppItem, onUninstall: (Any?) -> Any?, onRename: (Any?, Any?) -> Any?, onInfo: (Any?) -> Any?,
    onSetAliases: (Any?, Any?) -> Any?, onClose: () -> Any?, height: S0.e_2?, flags: Int, composer: M.p_2?, changed: Int,
) {
    // The row works on an AppInfo built from the item, with a null second field and false flag.
    val app = AppInfo(host.label, null, host.appPackage, host.activityClassName, false, host.user)
    // Remembered across recompositions; the field below is shown while either flag is set.
    val renaming = remember { mutableStateOf(false) }
    val aliasing = remember { mutableStateOf(false) }
    // Starts empty each time the host enters composition.
    val field = remember { mutableStateOf(M0.y_2(0, 0L, "")) }
    val context = LocalContext.current
    Column {
        Text(host.label, Modifier.clickable { onClose() })
        AnimatedVisibility(true) {
            AnimatedActionsContent(renaming.value || aliasing.value, object : g5.Function1 { override fun invoke(p1: Any?) = onUninstall(p1) },
                app, object : g5.Function1 { override fun invoke(p1: Any?) = onInfo(p1) }, onClose,
                renaming as M.b0_2, aliasing as M.b0_2).invoke(this, ComposerImpl.current(), 0)
        }
        if (renaming.value || aliasing.value) {
            // The cache is loaded before it is read on the next line.
            DeeplinkCache.INSTANCE.ensureLoaded(context)
            // A package with no entry, or an entry that isn't a list, has no aliases.
            val aliases = ((DeeplinkCache.cache.get() as Map<*, *>)[host.appPackage] as? List<*>).orEmpty()
            val confirm: (Any?, Any?) -> Any? =
                if (renaming.value) onRename else { target, text -> onSetAliases(target, aliases + (text as String).split(",")) }
            val done = KeyboardDoneLambda(confirm, app, onClose, field as M.b0_2, 1)
            BasicTextField(field.value, { field.value = it as M0.y_2 }, singleLine = true,
                keyboardActions = KeyboardActions(onDone = { done.invoke() }))
            Text("Save", Modifier.clickable { done.invoke() })
            if (aliasing.value) {
                // List minus drops only the first equal alias, so one tap removes one copy, then
                // the row closes.
                for (alias in aliases) Text(alias.toString(), Modifier.clickable { onSetAliases(app, aliases - alias); onClose() })
            }
        }
    }
}
