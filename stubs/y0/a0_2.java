// Stand-in for Compose's ClipboardManager (LocalClipboardManager's type) under the scrambled name the
// app's files use; see androidx.compose.ui.platform.ClipboardManager in the Compose stand-in.
package y0;

public interface a0_2 extends androidx.compose.ui.platform.ClipboardManager {
}
