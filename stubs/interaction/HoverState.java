// Stand-in for Compose's FocusRequester under a made-up name the app's files use: a link of the chain
// androidx.compose.ui.focus.FocusRequester < interaction.HoverState < d0.o_2; clear() is
// requestFocus() (the task input takes focus when it opens).
package interaction;

public class HoverState extends androidx.compose.ui.focus.FocusRequester {
    public void clear() {
        requestFocus();
    }
}
