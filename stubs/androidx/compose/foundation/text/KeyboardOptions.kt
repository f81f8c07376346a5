// Stand-in for Jetpack Compose's androidx.compose.foundation.text KeyboardOptions,
// KeyboardActions and KeyboardActionScope (part of the Compose stand-in in stubs/standin/compose;
// see standin.compose.KeyboardOptionsImpl, KeyboardActionsImpl and TextFields).
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import standin.compose.KeyboardActionsImpl
import standin.compose.KeyboardOptionsImpl

/**
 * Compose's KeyboardOptions also takes keyboardType and other settings, while this stub accepts
 * only capitalization and imeAction.
 */
class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
    val imeAction: ImeAction = ImeAction.Unspecified,
) : KeyboardOptionsImpl(capitalization.value, 0, imeAction.value)

interface KeyboardActionScope {
    fun defaultKeyboardAction(imeAction: ImeAction)
}

class KeyboardActions(
    onDone: (KeyboardActionScope.() -> Unit)? = null,
    onGo: (KeyboardActionScope.() -> Unit)? = null,
    onNext: (KeyboardActionScope.() -> Unit)? = null,
    onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    onSearch: (KeyboardActionScope.() -> Unit)? = null,
    onSend: (KeyboardActionScope.() -> Unit)? = null,
) : KeyboardActionsImpl(onDone, onGo, onNext, onPrevious, onSearch, onSend)
