// Stand-in for activity-compose's ComponentActivity.setContent (part of the Compose stand-in):
// shows content in the activity's ComposeView (made and set as content view if there is none yet).
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import standin.compose.ComposeRoots

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    ComposeRoots.setContent(this, ComposeRoots.content(content))
}
