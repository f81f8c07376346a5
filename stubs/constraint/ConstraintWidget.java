// Stand-in for ConstraintLayout's solver ConstraintWidget (androidx.constraintlayout.core) under a
// made-up name the app's files use, with its dimension behaviours as ints (R8-unboxed enums:
// 0 fixed, 1 wrap content, 2 match parent, 3 match constraint).
package constraint;

public class ConstraintWidget {
    public final int[] dimensionBehaviors = new int[2];
    public final int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * No clamp to a minimum width here, unlike ConstraintWidget.setWidth.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
