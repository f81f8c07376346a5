// Stand-in for Compose's SpringSpec (damping ratio, stiffness, visibility threshold) under the
// scrambled name the app's files use.
package s;

public class Q_2<T> implements androidx.compose.animation.core.AnimationSpec<T> {
    public final float dampingRatio;
    public final float stiffness;
    public final T visibilityThreshold;

    public Q_2(float dampingRatio, float stiffness, T visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Q_2 && dampingRatio == ((Q_2) other).dampingRatio && stiffness == ((Q_2) other).stiffness
                && java.util.Objects.equals(visibilityThreshold, ((Q_2) other).visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(dampingRatio, stiffness, visibilityThreshold);
    }

    @Override
    public String toString() {
        return "SpringSpec(dampingRatio=" + dampingRatio + ", stiffness=" + stiffness + ")";
    }
}
