// Stand-in for Jetpack Compose's foundation-layout composables and scopes as Kotlin code names them
// (Row, Column, Box, Spacer, RowScope, ColumnScope, BoxScope), part of the Compose stand-in in
// stubs/standin/compose: each emits a node with its measure policy whose children its content
// composes (standin.compose.Layouts); nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import standin.compose.ComposerImpl
import standin.compose.LayoutModifiers
import standin.compose.LayoutPolicy
import standin.compose.Layouts

/**
 * Compose's RowScope also declares alignBy and alignByBaseline; this one has only weight and
 * align, each with a body that hands the modifier to LayoutModifiers.
 */
interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = LayoutModifiers.weight(this, weight, fill)

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = LayoutModifiers.align(this, alignment)
}

/**
 * Compose's ColumnScope also declares alignBy; this one has only weight and align.
 */
interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = LayoutModifiers.weight(this, weight, fill)

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = LayoutModifiers.align(this, alignment)
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = LayoutModifiers.align(this, alignment)

    fun Modifier.matchParentSize(): Modifier = LayoutModifiers.matchParentSize(this)
}

private object RowScopeInstance : RowScope

private object ColumnScopeInstance : ColumnScope

private object BoxScopeImpl : BoxScope

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    Layouts.layout(ComposerImpl.current(), modifier, LayoutPolicy.row(horizontalArrangement, verticalAlignment)) {
        RowScopeInstance.content()
    }
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    Layouts.layout(ComposerImpl.current(), modifier, LayoutPolicy.column(verticalArrangement, horizontalAlignment)) {
        ColumnScopeInstance.content()
    }
}

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    Layouts.layout(ComposerImpl.current(), modifier, LayoutPolicy.box(contentAlignment, propagateMinConstraints)) {
        BoxScopeImpl.content()
    }
}

@Composable
fun Box(modifier: Modifier) {
    Layouts.box(ComposerImpl.current(), modifier)
}

@Composable
fun Spacer(modifier: Modifier) {
    Layouts.spacer(ComposerImpl.current(), modifier)
}
