// Stand-in for Compose's FocusManager under the scrambled name the app's files use; a
// ComposeView's is androidx.compose.ui.focus.b_2.
package d0;

public interface g_2 {
}
