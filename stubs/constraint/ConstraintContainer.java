// Stand-in for ConstraintLayout's solver ConstraintWidgetContainer under a made-up name the app's
// files use.
package constraint;

public class ConstraintContainer extends ConstraintWidget {
    public int minWidth;
    public int minHeight;
    public int layoutUpdates;

    /** Re-runs the container's layout; the stand-in counts the requests. */
    public void updateLayout() {
        layoutUpdates++;
    }
}
