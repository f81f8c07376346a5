// Stand-in for Compose's FocusTargetNode under a made-up name the app's files use: keeps its focus
// state; invalidating it re-reads nothing (the stand-in has no focus properties to apply).
package focus;

public class FocusTargetNode extends modifier.ModifierNode {
    public FocusStateImpl focusState = FocusStateImpl.Inactive;
    public int invalidations;

    public FocusStateImpl getFocusState() {
        return focusState;
    }

    public void invalidateFocus() {
        invalidations++;
    }
}
