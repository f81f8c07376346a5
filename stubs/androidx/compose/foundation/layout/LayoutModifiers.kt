// Stand-in for Jetpack Compose's foundation-layout modifiers as Kotlin code names them (padding,
// size, width, height, heightIn, fillMax*, the window insets paddings), part of the Compose
// stand-in in stubs/standin/compose; see standin.compose.LayoutModifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import standin.compose.LayoutModifiers

/**
 * Compose also has padding(PaddingValues); this stub has only the Dp forms.
 */
fun Modifier.padding(all: Dp): Modifier = LayoutModifiers.padding(this, all.value)

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    LayoutModifiers.padding(this, horizontal.value, vertical.value)

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    LayoutModifiers.padding(this, start.value, top.value, end.value, bottom.value)

fun Modifier.width(width: Dp): Modifier = LayoutModifiers.width(this, width.value)

fun Modifier.height(height: Dp): Modifier = LayoutModifiers.height(this, height.value)

fun Modifier.size(size: Dp): Modifier = LayoutModifiers.size(this, size.value)

fun Modifier.size(width: Dp, height: Dp): Modifier = LayoutModifiers.size(this, width.value, height.value)

fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    LayoutModifiers.heightIn(this, min.value, max.value)

fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    LayoutModifiers.widthIn(this, min.value, max.value)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = LayoutModifiers.fillMaxWidth(this, fraction)

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = LayoutModifiers.fillMaxHeight(this, fraction)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = LayoutModifiers.fillMaxSize(this, fraction)

fun Modifier.statusBarsPadding(): Modifier = LayoutModifiers.insetsPadding(this, "statusBars")

fun Modifier.navigationBarsPadding(): Modifier = LayoutModifiers.insetsPadding(this, "navigationBars")

fun Modifier.imePadding(): Modifier = LayoutModifiers.insetsPadding(this, "ime")
