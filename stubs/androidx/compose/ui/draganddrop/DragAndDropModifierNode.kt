// Stand-in for Jetpack Compose's androidx.compose.ui.draganddrop.DragAndDropModifierNode (part of
// the Compose stand-in in stubs/standin/compose): a modifier node taking part in drag and drop.
package androidx.compose.ui.draganddrop

import androidx.compose.ui.node.DelegatableNode

interface DragAndDropModifierNode : DelegatableNode
