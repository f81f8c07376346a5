// Stand-in for Jetpack Compose's foundation modifiers as Kotlin code names them (clickable,
// combinedClickable, Indication, ExperimentalFoundationApi), part of the Compose stand-in in
// stubs/standin/compose; see standin.compose.Clickables.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import standin.compose.Clickables

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFoundationApi

/** What a clickable shows while pressed (a ripple); the stand-in draws nothing. */
interface Indication

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    Clickables.clickable(this, enabled, onClick)

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit,
): Modifier = Clickables.clickable(this, enabled, onClick)

/**
 * onDoubleClick is ignored here; Compose runs it on a double tap.
 */
fun Modifier.combinedClickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = Clickables.combinedClickable(this, enabled, onLongClick, onClick)
