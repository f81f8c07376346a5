// Stand-in for Jetpack Compose's androidx.compose.ui.Modifier (part of the Compose stand-in in
// stubs/standin/compose): an ordered chain of elements. The companion object is the one empty
// modifier that every scrambled companion name (Y.l_2.a, ui.ModifierCompanion.INSTANCE, ...) hands
// out.
package androidx.compose.ui

import standin.compose.CombinedModifier
import standin.compose.EmptyModifier

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    fun <R> foldOut(initial: R, operation: (Element, R) -> R): R

    fun any(predicate: (Element) -> Boolean): Boolean

    fun all(predicate: (Element) -> Boolean): Boolean

    infix fun then(other: Modifier): Modifier =
        if (other is EmptyModifier) this else if (this is EmptyModifier) other else CombinedModifier(this, other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = operation(this, initial)

        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)

        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /**
     * Compose's Modifier.Node, the node a modifier element keeps in the layout node's chain. The
     * stand-in keeps elements, not nodes (LayoutNode), so no node is attached to a layout node.
     */
    abstract class Node : androidx.compose.ui.node.DelegatableNode {
        var isAttached: Boolean = false
            private set

        override val node: Node get() = this

        /** Compose's node callbacks: whether a change of its element invalidates it, and attach/detach (no node is attached here) */
        open val shouldAutoInvalidate: Boolean
            get() = true

        open fun onAttach() {
        }

        open fun onDetach() {
        }
    }

    companion object : EmptyModifier()
}
