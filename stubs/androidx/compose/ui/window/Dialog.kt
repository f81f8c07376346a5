// Stand-in for Jetpack Compose's androidx.compose.ui.window.Dialog (part of the Compose stand-in in
// stubs/standin/compose): the dialog's content is composed in place (standin.compose.Windows).
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import standin.compose.ComposerImpl
import standin.compose.Windows

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
    Windows.dialog(ComposerImpl.current(), onDismissRequest, properties, content)
}
