// Stand-in for Jetpack Compose's BringIntoViewResponderNode (the modifier node of a scrollable that
// answers its children's bring-into-view requests through its responder) under the made-up name the
// app's bring-into-view files use. Its traversal key is the one of app.compose.relocation.ListDslKeys.
package app.bringintoview

import androidx.compose.ui.Modifier

class RolloverCoroutine(var responder: BringIntoViewResponder) : Modifier.Node() {
    companion object {
        val traverseKey: Any = app.compose.relocation.ListDslKeys.PARENT_KEY
    }
}
