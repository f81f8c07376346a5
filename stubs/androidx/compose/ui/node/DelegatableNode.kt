// Stand-in for Jetpack Compose's modifier node API (androidx.compose.ui.node: DelegatableNode,
// DrawModifierNode, TraversableNode, requireLayoutCoordinates, findNearestAncestor,
// invalidateDraw), part of the Compose stand-in in stubs/standin/compose. The stand-in attaches no
// modifier nodes to layout nodes and lays nothing out, so a node has no coordinates and no
// ancestors, and there is nothing to redraw.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

interface DelegatableNode {
    val node: Modifier.Node
}

interface DrawModifierNode : DelegatableNode

interface TraversableNode : DelegatableNode {
    val traverseKey: Any
}

fun DelegatableNode.requireLayoutCoordinates(): LayoutCoordinates {
    check(node.isAttached) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }
    // Throws even on an attached node, unlike Compose, which returns its coordinates.
    throw IllegalStateException("LayoutCoordinates are not available: the Compose stand-in lays nothing out")
}

fun DelegatableNode.findNearestAncestor(key: Any?): TraversableNode? {
    check(node.isAttached) { "visitAncestors called on an unattached node" }
    return null
}

fun DrawModifierNode.invalidateDraw() {
}
