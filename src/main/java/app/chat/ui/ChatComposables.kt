package app.chat.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import standin.compose.ComposerImpl

// The Kotlin call forms of the chat screens' composables.

/** A line of text in a style and a colour (a packed colour; 0 keeps the style's colour). */
@Composable
fun StyledText(text: CharSequence, modifier: Modifier, style: TextStyle, color: Long) {
    Texts.StyledText(text, modifier, style, color, 1f, null, Int.MAX_VALUE, 1, null, ComposerImpl.current(), 0, 0)
}

/** A titled section whose content shows while expanded; tapping the title calls onToggle. */
@Composable
fun ExpandableSection(title: String, expanded: Boolean, onToggle: () -> Unit, subtitle: String?, content: @Composable () -> Unit) {
    // The subtitle shows whether or not the section is expanded. Only the title takes taps.
    Column {
        Text(title, Modifier.clickable(onClick = onToggle))
        if (subtitle != null) Text(subtitle)
        if (expanded) content()
    }
}

/** A chip with its label; tapping it calls onClick, a long press onLongClick. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ControlChip(label: String, icon: Any?, onLongClick: () -> Unit, modifier: Modifier?, tag: String, badge: String?, onClick: () -> Unit) {
    // A null modifier falls back to Modifier. With a null indication the chip draws no press
    // ripple.
    Text(label, (modifier ?: Modifier).combinedClickable(null, null, onLongClick = onLongClick, onClick = onClick))
}
