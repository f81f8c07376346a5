// Stand-in for Compose's FocusEventModifierNode under a made-up name the app's files use.
package focus;

public interface FocusEventNode {
    void onFocusEvent(FocusStateImpl focusState);
}
