// Stand-in for Compose's FocusState under the scrambled name the app's files use: a = isFocused.
// The states are standin.compose.Focus.State.
package d0;

public interface r_2 {
    boolean a();
}
