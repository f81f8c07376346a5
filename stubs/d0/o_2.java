// Stand-in for Compose's FocusRequester under the scrambled name the app's files use: b =
// requestFocus(). See standin.compose.Focus.
package d0;

public class o_2 extends interaction.HoverState {
    public void b() {
        requestFocus();
    }
}
